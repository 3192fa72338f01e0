/*
 * Handles the navigation buttons that AccountBaseActivity wires in onStart. Mode 0 finishes the
 * host, 1 opens subscriptions, 2 language selection and 3 settings, and any other value opens
 * search.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evroza.app.activity.LanguageSelectActivity;
import com.evroza.app.activity.SearchActivity;
import com.evroza.app.activity.SettingsActivity;
import com.evroza.app.activity.subscription.SubscriptionProductsActivity;

public final class NavClickListener
    implements View.OnClickListener {

  private final int mode;

  private final AccountBaseActivity host;

  public NavClickListener(AccountBaseActivity host, int mode) {
    this.mode = mode;
    this.host = host;
  }

  @Override
  public final void onClick(View view) {
    switch (this.mode) {
      case 0:
        this.host.finish();
        break;
      case 1:
        Context subscriptionContext = this.host;
        // getClass fails fast with NullPointerException if the host is null, before startActivity
        // is reached.
        subscriptionContext.getClass();
        subscriptionContext.startActivity(new Intent(subscriptionContext, SubscriptionProductsActivity.class));
        break;
      case 2:
        Context languageContext = this.host;
        languageContext.getClass();
        languageContext.startActivity(new Intent(languageContext, LanguageSelectActivity.class));
        break;
      case 3:
        Context settingsContext = this.host;
        settingsContext.getClass();
        settingsContext.startActivity(new Intent(settingsContext, SettingsActivity.class));
        break;
      // Mode 4, the search button, lands here, as does any value outside 0 to 3.
      default:
        Context context = this.host;
        context.getClass();
        context.startActivity(new Intent(context, SearchActivity.class));
    }
  }
}
