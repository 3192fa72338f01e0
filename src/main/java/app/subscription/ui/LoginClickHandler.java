/*
 * Handles two login-screen buttons. Kind 0 opens language selection on top of the login screen.
 * Any other kind stores login type 1 in preferences, closes the task's activities and restarts the
 * app.
 */
package app.subscription.ui;

import android.content.Intent;
import android.view.View;

import com.evroza.app.App;
import com.evroza.app.activity.LanguageSelectActivity;
import com.evroza.app.activity.subscription.LoginActivity;

public final class LoginClickHandler implements View.OnClickListener {
    public final LoginActivity activity;
    public final int kind;

    public LoginClickHandler(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.startActivity(new Intent(this.activity, LanguageSelectActivity.class));
                return;
            default:
                // apply updates the in-memory preferences at once and writes to disk in the
                // background. It runs before the activities are finished and before the app is
                // restarted.
                App.instance.getPrefsStore().preferences.edit().putInt("KEY_LOGIN_TYPE", 1).apply();
                this.activity.finishAffinity();
                App.instance.restart();
                return;
        }
    }
}
