package app.subscription.ui;

import android.content.Intent;
import android.view.View;

import com.evroza.app.App;
import com.evroza.app.activity.LanguageSelectActivity;
import com.evroza.app.activity.subscription.LoginActivity;

/**
 * Kind 0 opens language selection. Any other kind switches the login type and restarts the app.
 */
public final class LoginClickHandler implements View.OnClickListener {
    public final LoginActivity activity;
    public final int kind;

    public LoginClickHandler(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity activity2;
        int i = this.kind;
        LoginActivity activity3 = this.activity;
        switch (i) {
            case 0:
                activity2 = activity3;
                activity2.startActivity(new Intent(activity2, LanguageSelectActivity.class));
                return;
            default:
                activity2 = activity3;
                // apply updates the in-memory preferences at once, so the restarted app reads
                // login type 1 even before the disk write ends.
                App.instance.getPrefsStore().preferences.edit().putInt("KEY_LOGIN_TYPE", 1).apply();
                activity2.finishAffinity();
                App.instance.restart();
                return;
        }
    }
}
