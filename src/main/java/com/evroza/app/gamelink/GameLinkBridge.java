/*
 * Exposes openGame to WebView JavaScript and turns each call into a LiveStreamsActivity launch.
 * The launch carries the trimmed query as GAMELINK_QUERY and sets GAMELINK_MODE to true;
 * GameLinkFilter reads the same query key.
 */
package com.evroza.app.gamelink;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.evroza.app.activity.LiveStreamsActivity;

public class GameLinkBridge {

    final GameLinkActivity activity;

    public GameLinkBridge(GameLinkActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void openGame(final String game) {
        // Null or blank names are ignored and start nothing.
        if (game == null || game.trim().isEmpty()) return;

        // JavaScript interface calls arrive off the main thread, so the activity start is moved to
        // the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, LiveStreamsActivity.class);
                intent.putExtra("GAMELINK_QUERY", game.trim());
                intent.putExtra("GAMELINK_MODE", true);
                activity.startActivity(intent);
            }
        });
    }
}
