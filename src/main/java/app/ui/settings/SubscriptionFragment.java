/*
 * Shows the current subscription by filling the package name and formatted expiry date into text
 * templates. It does this by replacing the {packageName} and {expDate} placeholders in the text
 * returned by p. It offers an upgrade button only when the remaining days reported by the login
 * are 3600 or fewer.
 */
package app.ui.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evroza.app.App;
import com.evroza.oneori.R;

import app.ui.fragment.FragmentTarget;
import ui.UpgradeClickListener;

public class SubscriptionFragment extends FragmentTarget {
    @Override
    public final View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_subscription_2, container, false);
    }

    @Override
    public final void onViewCreated(View view) {
        String txtName = p(R.string.you_are_currently_subscribed_to_).replace("{packageName}", App.instance.login.getPackageName());
        ((TextView) view.findViewById(R.id.txtPackage)).setText(txtName);

        String txtDuration = p(R.string.your_subscription_expires_).replace("{expDate}", App.instance.login.getFormattedExpiryDate());
        ((TextView) view.findViewById(R.id.txtDuration)).setText(txtDuration);

        View upgrade = view.findViewById(R.id.btnUpgrade);
        // The remaining days are read from App.instance2, while the text above uses App.instance.
        // For example, 3601 days hides the button, and exactly 3600 keeps it with its listener and
        // focus.
        if (App.instance2.login.getRemainingDays() > 3600) {
            upgrade.setVisibility(View.GONE);
        } else {
            upgrade.setOnClickListener(new UpgradeClickListener(14, this));
            upgrade.requestFocus();
        }
    }
}
