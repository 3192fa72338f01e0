/*
 * When Ok is pressed in the confirmation dialog, sends a fixed reset value as the new parent
 * password, first turning on progress in the owning fragment.
 */
package app.ui.settings;

import android.content.DialogInterface;

import com.evroza.app.App;

import com.garmenix.lib.api.ApiClient;
import com.garmenix.lib.api.ResponseCallback;

import app.splash.ScreenCallback;
import app.ui.base.BaseFragment;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ResetPasswordDialogListener implements DialogInterface.OnClickListener {
    public final ParentLockFragment owner;

    public ResetPasswordDialogListener(ParentLockFragment owner) {
        this.owner = owner;
    }

    // Resets the parent password to its default value.
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        BaseFragment fragment = owner;
        fragment.showProgress(true);
        ApiClient api = App.instance.getApiClient();
        ScreenCallback callback = new ScreenCallback(12, fragment);
        // The value goes out as a text/plain body through the same updateParentPassword call and
        // ResponseCallback code 6 as a normal change, but with a ScreenCallback of code 12.
        String defaultPassword = "0000";
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), defaultPassword);
        api.api.updateParentPassword(body).enqueue(new ResponseCallback(api, callback, 6));

    }
}
