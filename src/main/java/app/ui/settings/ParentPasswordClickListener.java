/*
 * Handles the two parent-lock buttons of ParentLockFragment. Kind 0 asks for confirmation before
 * resetting the parent password. Any other kind checks the old, new and confirm fields, then sends
 * the new password to the server.
 */
package app.ui.settings;

import android.app.AlertDialog;
import android.view.View;

import com.evroza.app.App;
import com.evroza.oneori.R;

import com.garmenix.lib.api.ApiClient;
import com.garmenix.lib.api.ResponseCallback;

import app.favorite.ServerSwitchCallback;
import app.ui.base.BaseActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ParentPasswordClickListener implements View.OnClickListener {
    public final ParentLockFragment owner;
    public final int kind;
    public ParentPasswordClickListener(ParentLockFragment owner, int kind) {
        this.kind = kind;
        this.owner= owner;
    }

    @Override
    public void onClick(View v) {
        switch (kind)
        {
            default:
                ParentLockFragment owner = this.owner;
                // The old password must equal the parent password held by App.instance.login. On a
                // mismatch only a toast is shown, and the new fields are never read.
                if (!owner.oldPassword.getText().toString().equals(App.instance.login.getParentPassword())) {
                    owner.showToast(owner.p(R.string.invalid_password));
                } else {
                    String password = owner.newPassword.getText().toString();
                    String confirmPassword = owner.confirmPassword.getText().toString();
                    // Fields made only of spaces count as empty. The equality check below compares
                    // the untrimmed text, though, so a trailing space makes two entries differ.
                    if (password != null && !password.trim().isEmpty() && confirmPassword != null && !confirmPassword.trim().isEmpty()) {
                        if (!password.equals(confirmPassword)) {
                            owner.showToast(owner.p(R.string.new_password_and_confirm_not_match));
                        } else {
                            owner.showProgress(true);
                            ApiClient apiClient = App.instance.getApiClient();
                            ServerSwitchCallback apiCallback = new ServerSwitchCallback(owner, 3, password);
                            // The password is sent as a text/plain request body. It is also handed
                            // to the ServerSwitchCallback, which is built with the owner and code
                            // 3.
                            RequestBody description = RequestBody.create(MediaType.parse("text/plain"), password);
                            apiClient.api.updateParentPassword(description).enqueue(new ResponseCallback(apiClient, apiCallback, 6));
                        }
                    } else {
                        owner.showToast(owner.p(R.string.new_password_and_confirm_empty));
                    }
                }
                break;
            case 0:
                ParentLockFragment resetOwner = this.owner;
                String title = resetOwner.p(R.string.reset_parent_password);
                String message = resetOwner.p(R.string.you_are_about_to_reset_your_parent);
                ResetPasswordDialogListener resetListener = new ResetPasswordDialogListener(resetOwner);
                // The dialog is built only when the fragment is ready, because it needs the
                // BaseActivity from owner.h(); otherwise the click is ignored.
                if (resetOwner.isFragmentReady()) {
                    BaseActivity activity = (BaseActivity) resetOwner.h();
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.ThemeOverlay_Material_Dialog);
                    // Cancel has no listener and only closes the dialog. Ok hands control to
                    // ResetPasswordDialogListener, which performs the reset.
                    builder.setTitle(title)
                            .setMessage(message)
                            .setNegativeButton("Cancel", null)
                            .setPositiveButton("Ok", resetListener)
                            .show();
                }
                break;

        }

    }
}
