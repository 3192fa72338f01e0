/*
 * Fills the account screen with the mail address, device PIN and device ID from App.instance.login
 * when the view is created. The values are set once and are not refreshed afterwards.
 */
package app.ui.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evroza.app.App;
import com.evroza.oneori.R;

import app.ui.fragment.FragmentTarget;

public class AccountInfoFragment extends FragmentTarget {

    @Override
    public final View inflateView(LayoutInflater inflater, ViewGroup group) {
        // Passing false keeps the inflated view detached from group, which only supplies layout
        // parameters.
        return inflater.inflate(R.layout.fragment_account_info_2, group, false);
    }

    @Override
    public final void onViewCreated(View view) {
        TextView txtEmail = view.findViewById(R.id.txtEmail);
        txtEmail.setText(App.instance.login.getMail());

        TextView txtDevicePin = view.findViewById(R.id.txtDevicePin);
        txtDevicePin.setText(App.instance.login.getDevicePin());

        TextView txtDeviceID = view.findViewById(R.id.txtDeviceId);
        txtDeviceID.setText(App.instance.login.getDeviceId());
    }
}
