/*
 * Launches the app as the launcher would and follows up to six screens. For each screen it prints
 * the class, the latest toast and the visible text, and saves a rough PNG. Device.start runs
 * before the class so the backend URL property exists when the app is created. Device.boot runs
 * inside the test, where the main looper exists. Each step first waits for the next started
 * activity, then records the current screen, then builds the next screen from that intent. The
 * walk ends when no activity starts within 20 s.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evroza.app.SplashActivity;

import harness.Device;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


/**
 * Not a test: the host's part of README's start command. It starts the replacement servers, points
 * the app's backend setting at the backend, and launches the app from its launcher activity as Android
 * would, then follows the activities the app starts, printing each screen's text and writing its
 * screenshot to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class StartApp {
    @BeforeClass
    public static void startServers() throws Exception {
        Device.start();
    }

    @Test
    public void start() throws Exception {
        Device.boot();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity screen = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // The cap of six keeps a screen that keeps restarting activities from looping forever.
        // Waiting for the successor first means each screen is recorded after the looper has
        // settled.
        for (int step = 1; step <= 6; step++) {
            Intent next = Device.nextActivity();
            show(step, screen);
            if (next == null) {
                return;
            }
            // The intent names its activity only by string, so the class is loaded by reflection;
            // asSubclass throws ClassCastException if the class is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    private static void show(int step, Activity screen) throws Exception {
        System.out.println("== " + step + ": " + screen.getClass().getName());
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
        View root = screen.getWindow().getDecorView();
        // BufferedImage rejects a zero width or height, which a decor view that was never laid out
        // would give, so each side is at least 1 pixel.
        BufferedImage image = new BufferedImage(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), BufferedImage.TYPE_INT_RGB);
        Graphics2D canvas = image.createGraphics();
        draw(root, canvas, 0, 0);
        // Names lead with the step so the files sort in visit order, e.g. 1-SplashActivity.png;
        // mkdirs creates the folder on the first write.
        File file = new File("target/screens/" + step + "-" + screen.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        ImageIO.write(image, "png", file);
        System.out.println("   screenshot: " + file);
    }

    /** Prints the shown text and draws each shown view: its background colour, outline and text. */
    private static void draw(View view, Graphics2D canvas, int left, int top) {
        // A view that is invisible or gone is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Absolute positions build up down the tree. With no scrolling, a child at left 5, top 8
        // inside a parent drawn at (10, 20) lands at (15, 28).
        int x = left + view.getLeft() - view.getScrollX();
        int y = top + view.getTop() - view.getScrollY();
        // Only plain colour backgrounds are filled, with the colour's alpha kept; any other
        // drawable gets just the outline.
        if (view.getBackground() instanceof ColorDrawable) {
            canvas.setColor(new Color(((ColorDrawable) view.getBackground()).getColor(), true));
            canvas.fillRect(x, y, view.getWidth(), view.getHeight());
        }
        canvas.setColor(Color.DARK_GRAY);
        // Width and height minus one make the outline cover exactly the view's own pixels.
        canvas.drawRect(x, y, view.getWidth() - 1, view.getHeight() - 1);
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString();
            System.out.println("   " + text);
            canvas.setColor(new Color(((TextView) view).getCurrentTextColor(), true));
            // The baseline is at most 16 pixels below the top, so text in a view shorter than that
            // is drawn on its bottom edge.
            canvas.drawString(text, x + 4, y + Math.min(view.getHeight(), 16));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                draw(group.getChildAt(i), canvas, x, y);
            }
        }
    }
}
