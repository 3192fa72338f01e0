/*
 * Handles the buttons of the add-playlist screen. Action 0 opens the login server URL in a
 * browser, action 1 fills the form from the clipboard, and any other action checks the form and
 * asks the API to add the server. The login mode decides where the credentials come from. In url
 * mode, the helper's result for the URL field is read as server, user and password at indexes 0 to
 * 2. In account mode, the selected server and the two text fields are used. Every failed check
 * shows a toast and returns before the progress indicator is switched on, so the indicator only
 * appears when a request is sent.
 */
package app.ui2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evroza.app.App;
import com.evroza.app.activity.PlaylistAddActivity;
import com.garmenix.lib.api.ApiCallbackHandler;
import com.garmenix.lib.api.ApiClient;
import com.garmenix.lib.api.model.Server;
import app.splash.ScreenCallback;
import app.xtream.sync.ServerConfig;

public final class PlaylistAddClickListener implements View.OnClickListener {
    public final PlaylistAddActivity activity;
    public final int action;

    public PlaylistAddClickListener(PlaylistAddActivity a, int act) {
        action = act;
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        final PlaylistAddActivity a = activity;
        switch (action) {
            case 0:
                String host = App.instance.login.getServerUrl();
                Intent i = new Intent(Intent.ACTION_VIEW);
                // ACTION_VIEW with the parsed URI lets the system choose an app to open it.
                i.setData(Uri.parse(host));
                a.startActivity(i);
                break;
            case 1:
                ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);

                if (clipboard != null && clipboard.hasPrimaryClip()) {
                    ClipData clip = clipboard.getPrimaryClip();
                    // An empty clip stops here.
                    if (clip != null && clip.getItemCount() == 0) return;

                    ClipData.Item item = clip.getItemAt(0);
                    CharSequence sequence = item.getText();
                    if (sequence != null) {
                        try {
                            // The clipboard text is passed to the helper. If the result has fewer
                            // than three elements the paste is ignored, and any exception is
                            // swallowed, leaving the form as it was.
                            String[] data = android.support.v4.media.session.b_2.z(sequence.toString());
                            if (data.length < 3) return;
                            if (a.loginMode != null && a.loginMode.equals("url")) {
                                // In url mode the whole text goes into the URL field, with every
                                // https: changed to http:. In other modes the three parts fill the
                                // separate fields.
                                a.urlInput.setText(sequence.toString().replace("https:", "http:"));
                            } else {
                                a.urlInput.setText(data[0]);
                                a.userNameInput.setText(data[1]);
                                a.passwordInput.setText(data[2]);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
                return;
            default:
                // A valid server selection is required first, even in url mode, where the server
                // actually comes from the URL field.
                if (!ServerConfig.isValidUrl(a.lastSelection)) {
                    a.showToast("Selecione um servidor");
                    return;
                }

                String server, username, password;
                server = username = password = "";
                try {
                    // A login mode other than url or account leaves all three values empty. So
                    // does a null mode, because switching on a null string throws into the catch
                    // below. The checks that follow then stop with a toast.
                    switch (a.loginMode) {
                        case "url":
                            String mixedUrl = a.urlInput.getText().toString();
                            String[] serverDetails = android.support.v4.media.session.b_2.z(mixedUrl);

                            server = serverDetails[0];

                            username = serverDetails[1];
                            password = serverDetails[2];
                            break;
                        case "account":
                            server = a.lastSelection;
                            username = a.userNameInput.getText().toString();
                            password = a.passwordInput.getText().toString();
                            break;

                    }
                } catch (Exception error) {
                    // On failure only password and server are reset; username keeps whatever was
                    // read before the exception.
                    password = "";
                    server = "";
                }
                // Checks run in a fixed order: display name, user, password, server, then server
                // URL format. The first failure decides which toast is shown.
                if (a.serverNameInput.getText() == null || a.serverNameInput.getText().toString().trim().isEmpty()) {
                    a.showToast("Selecione um servidor");
                    return;
                }
                if (username == null || username.trim().isEmpty()) {
                    a.showToast("Informe o usuário");
                    return;
                }
                if (password == null || password.trim().isEmpty()) {
                    a.showToast("Informe a senha");
                    return;
                }
                if (server == null || server.trim().isEmpty()) {
                    a.showToast("Selecione um servidor");
                    return;
                }
                if (!ServerConfig.isValidUrl(server)) {
                    a.showToast("Selecione um servidor");
                    return;
                }

                a.showProgress(true);
                // The display name, server, user and password form the Server sent to addServer.
                // The reply goes through ApiCallbackHandler with code 2 to a ScreenCallback in
                // mode 4.
                Server sv = new Server(a.serverNameInput.getText().toString(), server, username, password);
                ApiClient client = App.instance.getApiClient();
                ScreenCallback callback = new ScreenCallback(4, a);
                client.api.addServer(sv).enqueue(new ApiCallbackHandler(client, callback, 2));
                break;
        }
    }
}
