/*
 * Shows the parental-lock password screen. Once the layout is inflated, onViewCreated stores the
 * three password fields and gives each a HideKeyboardActionListener tagged 0, 1 or 2. It also
 * gives the reset and change buttons ParentPasswordClickListener tagged 0 and 1, and every
 * listener receives this fragment.
 */
package app.ui.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evroza.oneori.R;

import app.ui.fragment.FragmentTarget;

public class ParentLockFragment extends FragmentTarget {
    /**
     * Null until onViewCreated runs, since only that method assigns them.
     */
    public EditText oldPassword, newPassword, confirmPassword;

    @Override
    public final View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_parent_lock_2, container, false);
    }

    @Override
    public final void onViewCreated(View view) {
        View resetPassword = view.findViewById(R.id.btnResetPassword);
        View changePassword = view.findViewById(R.id.btnChangePassword);

        oldPassword = view.findViewById(R.id.txtOldPassword);
        oldPassword.setOnEditorActionListener(new HideKeyboardActionListener(this, 0));

        newPassword = view.findViewById(R.id.txtNewPassword);
        newPassword.setOnEditorActionListener(new HideKeyboardActionListener(this, 1));

        confirmPassword = view.findViewById(R.id.txtConfirmPassword);
        confirmPassword.setOnEditorActionListener(new HideKeyboardActionListener(this, 2));

        resetPassword.setOnClickListener(new ParentPasswordClickListener(this, 0));
        changePassword.setOnClickListener(new ParentPasswordClickListener(this, 1));

        // Gives the change button the initial focus instead of the first text field.
        changePassword.requestFocus();
    }
}
