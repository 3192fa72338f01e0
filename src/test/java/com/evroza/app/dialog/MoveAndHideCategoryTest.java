/*
 * Checks the dialog that reorders and hides live TV categories, reached through the settings grid
 * after home has selected a server. openLiveCategories() walks that path, passes the intent the
 * button starts into a fresh dialog and waits for its two rows from the backend. names() reads the
 * row labels in display order, and touch() sends single motion events to a row's move handle. The
 * tests move rows by D-pad and by drag, then either save, which checks the backend order, the
 * hidden flag and a reloaded live streams screen, or cancel, which checks that the backend order
 * is unchanged.
 */
package com.evroza.app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.evroza.app.App;
import com.evroza.app.activity.LiveStreamsActivity;
import com.evroza.app.activity.SettingsActivity;
import com.evroza.oneori.R;
import com.garmenix.lib.api.model.SortedCategory;

import harness.Device;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Sorting and hiding a playlist's categories from the settings screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class MoveAndHideCategoryTest {
    @BeforeClass
    public static void servers() throws Exception {
        Device.start();
    }

    @Before
    public void boot() {
        Device.boot();
    }

    /** Opens Settings, Sort And Hide, Live TV categories, and waits for the rows. */
    private static MoveAndHideCategoryDialog openLiveCategories() throws Exception {
        // Home is opened first so that a server is selected; its name keys the saved-order lookups
        // in the tests.
        Device.openHome();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Waits the 100 ms the screen needs to open its first section before position 4 is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settings.sectionsGrid.performClickAt(null, 4, 4);
        Device.settle(() -> settings.findViewById(R.id.btnLiveCat) != null);
        settings.findViewById(R.id.btnLiveCat).performClick();
        Intent next = Device.nextActivity();
        // The button asks for the live categories through the TYPE extra.
        assertEquals("LIVE", next.getStringExtra("TYPE"));
        MoveAndHideCategoryDialog dialog = Robolectric.buildActivity(MoveAndHideCategoryDialog.class, next).setup().get();
        // The rows come from the backend, so the dialog is polled until there are exactly two.
        assertTrue(Device.settle(() -> rows(dialog).getChildCount() == 2));
        return dialog;
    }

    private static LinearLayout rows(MoveAndHideCategoryDialog dialog) {
        return dialog.findViewById(R.id.categoryContainer);
    }

    /**
     * Reads txtName from each row, top to bottom, giving the order the dialog shows.
     */
    private static List<String> names(MoveAndHideCategoryDialog dialog) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows(dialog).getChildCount(); i++) {
            names.add(((TextView) rows(dialog).getChildAt(i).findViewById(R.id.txtName)).getText().toString());
        }
        return names;
    }

    @Test
    public void movedAndHiddenCategoriesAreSavedAndFollowed() throws Exception {
        MoveAndHideCategoryDialog dialog = openLiveCategories();
        assertEquals(List.of("News", "Sports"), names(dialog));

        // D-pad: select the row's move handle, then move it down.
        View news = rows(dialog).getChildAt(0);
        news.findViewById(R.id.btnMove).performClick();
        news.findViewById(R.id.btnMove).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        // The move is handled through the main looper, so it is drained before the order is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Sports", "News"), names(dialog));
        // Hides News, which is now the second row.
        news.findViewById(R.id.btnVisibility).performClick();

        // A live streams screen is open before the save so the test can see how it reacts to the
        // save.
        ActivityController<LiveStreamsActivity> live = Robolectric.buildActivity(LiveStreamsActivity.class).setup();
        LiveStreamsActivity before = live.get();
        dialog.findViewById(R.id.btnSave).performClick();
        assertTrue(Device.settle(dialog::isFinishing));

        List<SortedCategory> saved = App.instance.getApiClient().api.getSortedCategories(App.instance.readServer().name, "LIVE").execute().body();
        assertEquals("Sports", saved.get(0).getName());
        assertEquals("News", saved.get(1).getName());
        // The backend now stores Sports then News, with the hidden flag on News.
        assertTrue(saved.get(1).isHidden());
        // The open category screen comes back with the visible categories in the new order.
        assertTrue(Device.settle(() -> live.get() != before && live.get().adapter != null));
        ListAdapter categories = live.get().adapter;
        // The new screen's adapter holds five items, with Sports at index 4, the last one.
        assertEquals(5, categories.getCount());
        assertEquals("Sports", ((SortedCategory) categories.getItem(4)).getName());
    }

    /** Sends one touch event to a row's move handle. */
    private static void touch(View handle, int action, float y) {
        // Only y matters to the handle here; x and both timestamps are 0. Each event is recycled
        // after it is dispatched.
        MotionEvent event = MotionEvent.obtain(0, 0, action, 0, y, 0);
        handle.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void dragAndKeysMoveRowsWithinTheList() throws Exception {
        MoveAndHideCategoryDialog dialog = openLiveCategories();
        View news = rows(dialog).getChildAt(0).findViewById(R.id.btnMove);
        // A drag of one and a half rows down ends at the last row.
        touch(news, MotionEvent.ACTION_DOWN, 0);
        // A y of row height × 1.5 + 10 passes the middle of the second row, so News is dropped
        // after Sports.
        touch(news, MotionEvent.ACTION_MOVE, rows(dialog).getChildAt(0).getHeight() * 1.5f + 10);
        touch(news, MotionEvent.ACTION_UP, rows(dialog).getChildAt(0).getHeight() * 1.5f + 10);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Sports", "News"), names(dialog));

        // Keys move a row only in move mode (a tap on its handle) and not past the ends.
        View sports = rows(dialog).getChildAt(0).findViewById(R.id.btnMove);
        // Outside move mode the handle does not consume DPAD_DOWN, so dispatchKeyEvent returns
        // false and nothing moves.
        assertFalse(sports.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)));
        touch(sports, MotionEvent.ACTION_DOWN, 0);
        touch(sports, MotionEvent.ACTION_UP, 0);
        // Up on the first row is ignored, so the order stays Sports, News.
        sports.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Sports", "News"), names(dialog));
        sports.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        shadowOf(Looper.getMainLooper()).idle();
        // Down moves Sports past News, back to the backend's original order.
        assertEquals(List.of("News", "Sports"), names(dialog));

        // Cancel leaves the saved order as it was.
        dialog.findViewById(R.id.btnCancel).performClick();
        assertTrue(dialog.isFinishing());
        List<SortedCategory> saved = App.instance.getApiClient().api.getSortedCategories(App.instance.readServer().name, "LIVE").execute().body();
        // The backend order still starts with News, as it did before the test.
        assertEquals("News", saved.get(0).getName());
    }
}
