package com.evroza.app;

import android.content.Intent;

import com.evroza.app.activity.PlaylistHomeActivity;
import com.evroza.app.activity.WhiteLabelActivity;
import com.evroza.app.activity.subscription.LoginActivity;
import com.garmenix.lib.api.model.response.LoginResponse;

/**
 * Where the splash goes once the sign-in reports an active subscription: the sign-in screen until
 * a login type was chosen (KEY_LOGIN_TYPE: 1 skipped, 2 signed in), then the white-label screen
 * when the login carries its message, else the playlist home.
 */
public final class PanelSessionVerifier {

    public static void verify(SplashActivity splash) {
        LoginResponse login = App.instance.login;
        int loginType = App.instance.getPrefsStore().preferences.getInt("KEY_LOGIN_TYPE", 0);
        Class screen;
        if (loginType == 0) {
            screen = LoginActivity.class;
        } else if (login.getWhiteLabelMessage() != null && !login.getWhiteLabelMessage().trim().isEmpty()) {
            screen = WhiteLabelActivity.class;
        } else {
            screen = PlaylistHomeActivity.class;
        }
        Intent intent = new Intent(splash, screen);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, as the splash's other routes.
        intent.setFlags(268468224);
        splash.startActivity(intent);
        splash.finish();
    }
}
