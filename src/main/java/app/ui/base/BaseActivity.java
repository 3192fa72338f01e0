/*
 * Base for the app's activities. Before creation it applies the saved language and a fixed font
 * scale to the context, then sets the saved theme. It registers one receiver for eight broadcast
 * actions on the application context and adds BackPressCallback. onResume recreates the activity
 * when the stored language changes, and calls onUserChanged() when the server's user name differs
 * from the one read in onCreate. Shared helpers cover toasts, a progress HUD built by DialogTask,
 * custom and bottom-sheet dialogs, keyboard control, fragment switching and reflective calls of
 * handlers on every fragment.
 */
package app.ui.base;

import app.tasks.DispatchReceiver;
import app.tasks.ReceiverCompat;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import c.i0_2;

import com.evroza.oneori.R;
import app.ui.f_2;

import h.h_2;
import h.n_2;

import h1.e0_2;
import h1.j;
import h1.p_2;

import j6.g_2;
import j6.i;

import app.core2.BaseApp;

import app.xtream.sync.ServerConfig;

import app.ui.common.ViewPostAction;

import app.ui.fragment.FragmentTarget;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

public abstract class BaseActivity extends h_2 {
    public static final int DEFAULT_MODE = 0;

    /**
     * Holds the server user name read in onCreate. onResume compares the current name against it.
     */
    public String savedUser;
    /**
     * Null until the first onResume fills it. A later resume that finds a different stored value
     * triggers recreate().
     */
    public String savedLanguage;
    /**
     * Only the latest toast is kept, so a new message can cancel the one before it.
     */
    public Toast toast;
    /**
     * progressHud is replaced by DialogTask mode 0. customDialog is set by showCustomDialog and
     * cleared to null by DialogDismissListener mode 0.
     */
    public f_2 progressHud;
    public Dialog customDialog;
    public i bottomSheet;

    /**
     * One receiver per activity. It is registered in onCreate and unregistered in onDestroy.
     */
    public final DispatchReceiver actionReceiver = new DispatchReceiver(4, this, false);

    public BaseActivity() {
    }

    /**
     * Calls the named handler on each top-level fragment of the manager from w(), and on all of
     * their children. A failure while listing the fragments ends the whole broadcast silently.
     */
    public static void broadcastToFragments(BaseActivity host, String methodName, Intent intent) {
        try {
            e0_2 fragmentManager = host.w();
            for (p_2 frag : (List<p_2>) fragmentManager.c.t()) {
                dispatchToFragment(frag, methodName, intent);
            }
        } catch (Exception ignored) {
        }
    }

    // Calls the public method with the given name on the fragment and, recursively, on its child fragments.
    public static void dispatchToFragment(p_2 fragment, String methodName, Intent intent) {
        if (fragment != null) {
            try {
                // getMethod finds only public methods, including inherited ones, that take exactly
                // one Intent. A fragment lacking one throws, the exception is ignored, and its
                // children are still visited.
                Method method = fragment.getClass().getMethod(methodName, Intent.class);
                method.invoke(fragment, intent);
            } catch (Exception ignored) {
            }
            for (p_2 child : (List<p_2>) fragment.i().c.t()) {
                dispatchToFragment(child, methodName, intent);
            }
        }
    }

    /**
     * True only when the activity is neither finishing nor destroyed and the manager's G flag is
     * false.
     */
    public final boolean isActivityAlive() {
        boolean activitySafe = !isFinishing() && !isDestroyed();
        e0_2 fm = w();
        return activitySafe && !fm.G;
    }

    public final void showToast(String message) {
        if (toast != null) {
            toast.cancel();
        }
        // The old toast is cancelled first, so a null or blank message just clears whatever was
        // showing.
        if (message == null || message.trim().isEmpty()) {
            return;
        }
        toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Subclasses return true to make BackPressCallback ignore back presses.
     */
    public boolean isBackNavigationBlocked() {
        return false;
    }

    /**
     * Handler hooks, empty here. Subclasses override the ones they need.
     */
    public void onMoviesWatchingStatusRequired(Intent intent) {
    }

    public void onSeriesWatchingStatusRequired(Intent intent) {
    }

    public void onSimpleLiveStreamsLoad(Intent intent) {
    }

    public void onSimpleVodLoad(Intent intent) {
    }

    /**
     * Called from onResume when the server user name differs from the one saved in onCreate.
     */
    public void onUserChanged() {
    }

    public void onSimpleSeriesLoad(Intent intent) {
    }

    public void onAllStreamsLoadComplete(Intent intent) {
    }

    public void onFavoriteLoad(Intent intent) {
    }

    public final void switchFragment(FragmentTarget fragmentTarget) {
        try {
            // If the first listed fragment already has the target's class, nothing is replaced.
            // With an empty list, get(0) throws, the exception is printed and the switch still
            // goes ahead.
            p_2 currentFragment = (p_2) w()
                    .c.t().get(0);
            if (fragmentTarget.getClass() == currentFragment.getClass()) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        e0_2 fragmentManager = w();
        h1.a_2 transaction = new h1.a_2(fragmentManager);
        transaction.b = R.anim.fade_in;
        transaction.c = R.anim.fade_out;
        transaction.d = R.anim.fade_in;
        transaction.e = R.anim.fade_out;
        transaction.e(
                R.id.fragmentContainer,
                fragmentTarget,
                null, 2
        );

        transaction.d(true);
    }

    public final void showProgress(boolean visible) {
        // Posts a DialogTask in mode 0, so the HUD is dismissed or built on the UI thread whatever
        // thread calls this.
        runOnUiThread(new DialogTask(0, this, visible));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        try {
            Intent intent = getIntent();
            // A launcher start (ACTION_MAIN with CATEGORY_LAUNCHER) skips both the language change
            // and the font-scale change.
            if (intent != null && Intent.ACTION_MAIN.equals(intent.getAction()) && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                // The launcher keeps the device's language, but its context must still be attached.
                super.attachBaseContext(newBase);
                return;
            }
        } catch (Exception ignored) {
        }
        String languageCode = BaseApp.instance.getPrefsStore().getLanguage();
        if (languageCode != null && !languageCode.isEmpty()) {
            try {
                // From API 33 the language goes through n_2.i with the value from l0.i.a. Below
                // that, the default locale, the layout direction and newBase's resources are
                // rewritten to it. Any error leaves newBase as it was.
                if (Build.VERSION.SDK_INT >= 33) {
                    n_2.i(l0.i.a(languageCode));
                } else {
                    Locale locale = new Locale(languageCode);
                    Locale.setDefault(locale);
                    Resources resources = newBase.getResources();
                    Configuration config = new Configuration(resources.getConfiguration());
                    config.setLocale(locale);
                    config.setLayoutDirection(locale);
                    newBase = newBase.createConfigurationContext(config);
                    Resources updatedResources = newBase.getResources();
                    updatedResources.updateConfiguration(config, updatedResources.getDisplayMetrics());
                }
            } catch (Exception ignored) {
            }
        }
        // Every non-launcher start pins font scale to 1.0, so the system text-size setting does
        // not resize layouts.
        Configuration overrideConfig = new Configuration(newBase.getResources().getConfiguration());
        overrideConfig.fontScale = 1.0f;
        super.attachBaseContext(newBase.createConfigurationContext(overrideConfig));
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null view does nothing; otherwise the keyboard is hidden for the view's window.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // KEY_THEME holds a style resource id; -1 or 0 keeps the default theme. setTheme has to
        // run before super.onCreate for the theme to take effect.
        int selectedTheme = BaseApp.instance.getPrefsStore().preferences.getInt("KEY_THEME", -1);
        if (selectedTheme > 0) {
            setTheme(selectedTheme);
        }
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_MOVIE_WATCHING_STATUS_REQUIRED");
        filter.addAction("ACTION_SERIES_WATCHING_STATUS_REQUIRED");
        filter.addAction("ACTION_SIMPLE_LIVE_LOADED");
        filter.addAction("ACTION_SIMPLE_VOD_LOADED");
        filter.addAction("ACTION_SIMPLE_SERIES_LOADED");
        filter.addAction("ACTION_ALL_STREAM_LOAD_COMPLETE");
        filter.addAction("ACTION_FAVORITE_LOAD");
        filter.addAction("EXIT_APP");
        // The receiver goes on the application context rather than the activity, which is why
        // onDestroy unregisters it there as well.
        Context context = BaseApp.instance;
        if (Build.VERSION.SDK_INT >= 33) {
            // From API 33 registration goes through ReceiverCompat; older versions call
            // registerReceiver directly.
            ReceiverCompat.registerReceiver(BaseApp.instance, actionReceiver, filter);
        } else {
            context.registerReceiver(actionReceiver, filter);
        }
        i0_2 dispatcher = s();
        // The callback is added with this activity as first argument and holds the same dispatcher
        // it is added to.
        dispatcher.a(this, new BackPressCallback(this, dispatcher));
        // A missing server config leaves savedUser null, which turns off the user-change check in
        // onResume.
        ServerConfig serverConfig = BaseApp.instance.readServer();
        if (serverConfig != null) {
            this.savedUser = serverConfig.name;
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is ignored here.
            BaseApp.instance.unregisterReceiver(this.actionReceiver);
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        String currentLanguage = this.savedLanguage;
        // The first resume only records the language. For example, if "en" was saved and "de" is
        // now stored, a later resume stores "de" and recreates the activity.
        if (currentLanguage == null) {
            this.savedLanguage = BaseApp.instance.getPrefsStore().getLanguage();
        } else {
            String storedLanguage = BaseApp.instance.getPrefsStore().getLanguage();
            if (!storedLanguage.equals(currentLanguage)) {
                this.savedLanguage = storedLanguage;
                recreate();
            }
        }
        ServerConfig serverConfig = BaseApp.instance.readServer();
        if (serverConfig != null) {
            String userName = serverConfig.name;
            // onUserChanged fires only when both names are non-blank and differ. savedUser is not
            // updated here, so it fires on every resume until onCreate runs again.
            if (userName != null && !userName.trim().isEmpty()) {
                String savedUserName = this.savedUser;
                if (savedUserName != null && !savedUserName.trim().isEmpty() && !userName.equals(this.savedUser)) {
                    onUserChanged();
                }
            }
        }
    }

    public final void showBottomSheetDialog(View view) {
        TypedValue outValue = new TypedValue();
        // Uses the theme's bottomSheetDialogTheme when it resolves, otherwise
        // Theme_Design_Light_BottomSheetDialog.
        boolean hasTheme = getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true);
        int resourceId = hasTheme ? outValue.resourceId : R.style.Theme_Design_Light_BottomSheetDialog;
        i dialog = new i(this, resourceId);
        dialog.C = true;
        dialog.D = true;
        dialog.I = new g_2(dialog);
        dialog.d().h(1);
        Context context = dialog.getContext();
        // enableEdgeToEdge is read from the dialog's own theme, defaulting to false, and stored in
        // G.
        android.content.res.TypedArray attrs = context.getTheme()
                .obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge});
        boolean enableEdgeToEdge = attrs.getBoolean(0, false);
        attrs.recycle();
        dialog.G = enableEdgeToEdge;
        context = dialog.getContext();
        attrs = context.getTheme()
                .obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge});
        enableEdgeToEdge = attrs.getBoolean(0, false);
        attrs.recycle();
        dialog.G = enableEdgeToEdge;
        // The dialog is kept in bottomSheet before the dismiss listener j(1, this) is attached to
        // it.
        this.bottomSheet = dialog;
        dialog.setContentView(view);
        view.post(new ViewPostAction(
                view, 1
        ));
        bottomSheet.show();
        Dialog.OnDismissListener listener = new j(
                1, this
        );
        bottomSheet.setOnDismissListener(listener);
    }

    public final void showCustomDialog(View view) {
        // Each call creates a new Dialog and replaces customDialog. DialogDismissListener mode 0
        // sets the field back to null on dismiss.
        customDialog = new Dialog(this);
        customDialog.setContentView(view);
        customDialog.show();
        DialogInterface.OnDismissListener listener = new DialogDismissListener(this, 0);
        customDialog.setOnDismissListener(listener);
    }

    public final void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null view is ignored; the keyboard is requested with flags 0.
        if (view != null) {
            imm.showSoftInput(view, 0);
        }
    }
}
