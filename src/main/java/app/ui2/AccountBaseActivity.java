/*
 * Runs one of two screens chosen by the int passed to the constructor. Mode 0 is an account
 * screen: onCreate sets up the window controller, onStart wires optional buttons and account
 * fields, and onResume shows the playlist URL and expiry. Any other mode is the move-and-hide
 * categories dialog. It needs a selected server, loads its own layout, and lets moveCategory
 * reorder rows. The shared container field changes type with mode and lifecycle: the constructor
 * stores the value returned by u (used by showSortMenu), and onCreate replaces it with the
 * category LinearLayout in non-zero modes.
 */
package app.ui2;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialogs.FinishOrSaveClickListener;
import app.ui.common.ViewPostAction;
import app.ui.ResultHandler;
import app.ui.base.BaseActivity;
import com.evroza.app.App;
import com.evroza.app.dialog.ItemListDialog;
import com.evroza.oneori.R;
import com.calroria.xtream.api.model.IBaseStream;
import com.calroria.xtream.api.model.SimpleLiveStream;
import com.calroria.xtream.api.model.SimpleSeries;
import com.calroria.xtream.api.model.SimpleVodStream;

import java.util.LinkedHashMap;

import favorites.FavoriteManager;
import p0.u1_2;
import p0.v1_2;

public abstract class AccountBaseActivity extends BaseActivity {

    /**
     * Mode 0 selects the account branches of onCreate, onResume and onStart, and any other value
     * selects the dialog branches. Mode 1 also skips the registration in the constructor.
     */
    public final int mode;

    /**
     * Holds the value returned by u from the constructor, or the category LinearLayout after
     * onCreate in non-zero modes. Mode 1 leaves it null until onCreate. Because of this, only mode
     * 0 still holds the constructor's value once onCreate has run.
     */
    public Object container;

    public AccountBaseActivity(int mode) {
        super();
        this.mode = mode;
        switch (mode) {
            case 1:
                break;
            default:
                // The value returned by u is what showSortMenu later casts to e.g_2 and calls D
                // on. The ResultHandler is built with this activity as its argument.
                f.b_2 contract = new f.b_2(1);
                this.container = u(new ResultHandler(29, this), contract);
                break;
        }
    }

    /**
     * Records the builder length before appending so the span covers exactly the new text. For
     * example, "ab" plus "cd" colors offsets 2 to 4 and leaves "ab" untouched.
     */
    public static void appendGrayText(SpannableStringBuilder spannableString, String text) {
        int len = spannableString.length();
        spannableString.append(text);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#AAAAAA")), len, spannableString.length(), 0);
    }

    /**
     * Uses the same start-offset technique as appendGrayText, but applies two spans over the same
     * range: bold style and white color.
     */
    public static void appendBoldWhiteText(SpannableStringBuilder spannableString, String text) {
        int len = spannableString.length();
        spannableString.append(text);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), len, spannableString.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), len, spannableString.length(), 0);
    }

    /**
     * onStart in mode 0 writes this into txtTitle when that view exists, so a subclass overrides
     * it to give the screen a title.
     */
    public String getScreenTitle() {
        return "";
    }

    /**
     * newIndex is a relative offset, not a position. The row moved is folder's parent, which must
     * be a direct child of the container. The target is the row's current index plus the offset.
     * With 5 rows, a row at 4 with +1 gives 5, which exceeds the last index 4, so nothing moves. A
     * row at 2 with -1 gives 1, so the row moves up.
     */
    public void moveCategory(View folder, int newIndex) {
        // Only meaningful once onCreate's non-zero-mode branch has stored the category
        // LinearLayout here.
        if ((LinearLayout) this.container != null) {
            View in = (View) folder.getParent();
            int targetIdx = ((LinearLayout) this.container).indexOfChild(in) + newIndex;
            // A move down is bounded by the last child index and a move up by 0. When the check
            // passes, the row is removed and re-added at the target, and a ViewPostAction for
            // folder is posted to run after the layout change.
            if ((newIndex >= 0 ? targetIdx <= ((LinearLayout) this.container).getChildCount() - 1 : targetIdx >= 0)) {
                ((LinearLayout) this.container).removeView(in);
                ((LinearLayout) this.container).addView(in, targetIdx);
                ((LinearLayout) this.container).post(new ViewPostAction(folder, 2));
            }
        }
    }

    /**
     * Empty hook for subclasses; this class never calls it.
     */
    public void onOptionSelected(int action, String item) {
    }

    /**
     * Empty hook for subclasses; this class never calls it.
     */
    public void onSelectionChanged(int action, int item) {
    }

    /**
     * Builds an ordered map of option keys to labels and hands it to ItemListDialog. LinkedHashMap
     * keeps insertion order, so the favorite toggle comes first and the four sort options follow.
     * The stream's concrete type picks the preference key. That key's stored value is passed as
     * the current choice, and the intent is launched through the container stored in the
     * constructor.
     */
    public void showSortMenu(IBaseStream res) {
        LinkedHashMap req = new LinkedHashMap();
        FavoriteManager favoriteManager = App.instance.getRepository();
        String type = res.getType();
        int id = res.getId();
        // getClass throws NullPointerException at this point if the repository is null. isFavorite
        // is static, so it would not reach the instance itself.
        favoriteManager.getClass();
        // For id 42, a stream already in favorites gets the key "fav|42|remove" and any other gets
        // "fav|42|add".
        if (FavoriteManager.isFavorite(id, type)) {
            req.put("fav|" + res.getId() + "|remove", "Remove Favorite");
        } else {
            req.put("fav|" + res.getId() + "|add", "Add Favorite");
        }
        req.put("0|0", "Default Sort");
        req.put("2|1", "Recently Added First");
        req.put("1|0", "Sort By Name (A -> Z)");
        req.put("1|1", "Sort By Name (Z -> A)");
        String category = "";
        if (res instanceof SimpleLiveStream) {
            category = "LIVE_STREAM_ORDER";
        } else if (res instanceof SimpleVodStream) {
            category = "VOD_STREAM_ORDER";
        } else if (res instanceof SimpleSeries) {
            category = "SERIES_STREAM_ORDER";
        }

        // Any IBaseStream that is not live, VOD or series leaves the category empty, so no dialog
        // opens.
        if (category.trim().isEmpty()) return;

        ((e.g_2) this.container).D(ItemListDialog.createIntent(category, res.getName(), req, App.instance.getPrefsStore().getString(category)));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The mode decides whether the window controller setup or the dialog layout runs. Both
        // branches call super.onCreate first.
        switch (this.mode) {
            case 0:
                super.onCreate(bundle);
                a.a_2.w(getWindow(), false);
                Window window = getWindow();
                View decorView = getWindow().getDecorView();
                l3.f_2 insetsController = new l3.f_2(decorView);
                // Chooses one of three ways to build the controller. API level R and up wraps the
                // window's own insets controller, O up to R uses v1_2, and older levels use u1_2
                // with the window. Each then calls x and o before returning.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    u1_2 controller = new u1_2(window.getInsetsController(), insetsController);
                    controller.c = window;
                    controller.x();
                    controller.o();
                    return;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    u1_2 controller = new v1_2(window, insetsController);
                    controller.x();
                    controller.o();
                    return;
                } else {
                    u1_2 controller = new u1_2(window, insetsController);
                    controller.x();
                    controller.o();
                    return;
                }
            default:
                super.onCreate(bundle);
                // With no selected server the activity closes before any layout is set, so none of
                // the views below are touched.
                if (App.instance.readServer() == null) {
                    showToast("Please select a playlist first");
                    finish();
                    return;
                }
                setContentView(R.layout.dialog_move_and_hide);
                findViewById(R.id.btnCancel).setOnClickListener(new FinishOrSaveClickListener(this, 0));
                findViewById(R.id.btnSave).setOnClickListener(new FinishOrSaveClickListener(this, 1));
                ((TextView) findViewById(R.id.txtTitle)).setText("Move And Hide Categories");
                // Replaces whatever the constructor stored, so moveCategory can operate on the
                // category rows.
                this.container = (LinearLayout) findViewById(R.id.categoryContainer);
                return;
        }
    }

    @Override
    public void onResume() {
        // In mode 0 each field is updated only if the current layout has it. Any exception is
        // swallowed, so a null server leaves the text unchanged instead of crashing.
        switch (this.mode) {
            case 0:
                super.onResume();
                TextView view = (TextView) findViewById(R.id.txtPlaylistName);
                if (view != null) {
                    try {
                        view.setText(App.instance.readServer().url);
                    } catch (Exception ignored) {
                    }
                }
                TextView expirationView = (TextView) findViewById(R.id.txtPlaylistExpiration);
                if (expirationView != null) {
                    try {
                        expirationView.setText(App.instance.readServer().formatDate());
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                return;
            default:
                super.onResume();
                return;
        }
    }

    @Override
    public void onStart() {
        switch (this.mode) {
            case 0:
                // Each view is looked up and wired only when present, so a subclass layout may
                // leave out any of them. NavClickListener modes 0 to 4 map to finish, subscribe,
                // language, settings and search.
                super.onStart();
                View view = findViewById(R.id.btnBack);
                if (view != null) {
                    view.setOnClickListener(new NavClickListener(this, 0));
                }
                TextView view2 = (TextView) findViewById(R.id.txtTitle);
                if (view2 != null) {
                    view2.setText(getScreenTitle());
                }
                TextView view3 = findViewById(R.id.txtDeviceId);
                if (view3 != null) {
                    try {
                        view3.setText(App.instance.login.getDeviceId());
                    } catch (Exception ignored) {
                    }
                }
                TextView view4 = findViewById(R.id.txtDevicePin);
                if (view4 != null) {
                    try {
                        view4.setText(App.instance.login.getDevicePin());
                    } catch (Exception ignored) {
                    }
                }
                TextView view5 = findViewById(R.id.txtEmail);
                if (view5 != null) {
                    try {
                        view5.setText(App.instance.login.getMail());
                    } catch (Exception ignored) {
                    }
                }
                View view6 = findViewById(R.id.btnSubscribe);
                if (view6 != null) {
                    view6.setOnClickListener(new NavClickListener(this, 1));
                }
                View view7 = findViewById(R.id.btnLanguage);
                if (view7 != null) {
                    view7.setOnClickListener(new NavClickListener(this, 2));
                }
                View view8 = findViewById(R.id.btnHelp);
                if (view8 != null) {
                    view8.setOnClickListener(new TelegramHelpClickListener());
                }
                View view9 = findViewById(R.id.btnSettings);
                if (view9 != null) {
                    view9.setOnClickListener(new NavClickListener(this, 3));
                }
                View view10 = findViewById(R.id.btnSearch);
                if (view10 != null) {
                    view10.setOnClickListener(new NavClickListener(this, 4));
                }
                View view11 = findViewById(R.id.layoutTrialRemaining);
                if (view11 != null) {
                    // Subscribed users see the trial panel hidden. Anyone else sees it with the
                    // remaining days, so 7 shows "7 Days left". The returns end the method because
                    // nothing follows the panel.
                    if (App.instance2.login != null && App.instance2.login.getSubscribed()) {
                        view11.setVisibility(View.GONE);
                        return;
                    } else {
                        view11.setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.txtRemainingDays)).setText(App.instance.login.getRemainingDays() + " Days left");
                        return;
                    }
                }
                return;
            default:
                super.onStart();
                return;
        }
    }
}
