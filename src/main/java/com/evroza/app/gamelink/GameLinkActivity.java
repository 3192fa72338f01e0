package com.evroza.app.gamelink;

import android.os.Bundle;
import android.webkit.WebView;

import app.ui.base.BaseActivity;

/**
 * A page where the user names a game; the page hands the name to GameLinkBridge.openGame, which
 * opens Live TV filtered to the channels that carry it.
 */
public class GameLinkActivity extends BaseActivity {
    public WebView webView;

    private static final String PAGE = "<html><body>"
            + "<input id='game' placeholder='Team or league'>"
            + "<button onclick=\"GameLink.openGame(document.getElementById('game').value)\">Find channels</button>"
            + "</body></html>";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.webView = new WebView(this);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.addJavascriptInterface(new GameLinkBridge(this), "GameLink");
        this.webView.loadDataWithBaseURL(null, PAGE, "text/html", "UTF-8", null);
        setContentView(this.webView);
    }
}
