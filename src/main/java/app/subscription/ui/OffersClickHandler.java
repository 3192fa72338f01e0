/*
 * Handles the two OffersActivity buttons. Kind 0 turns the current offer into a Product built from
 * its product id, Google Play product id and Google Play product type, and passes it to
 * showPaymentMethods. Any other kind closes the screen.
 */
package app.subscription.ui;

import android.view.View;

import com.evroza.app.activity.subscription.OffersActivity;
import com.garmenix.lib.api.model.Product;

public final class OffersClickHandler implements View.OnClickListener {
    public final OffersActivity activity;
    public final int kind;

    public OffersClickHandler(OffersActivity offersActivity, int kind) {
        this.kind = kind;
        this.activity = offersActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        OffersActivity offersActivity = this.activity;
        switch (i) {
            case 0:
                // Reads offersActivity.offer at click time, so offer must already be set when the
                // button is pressed.
                offersActivity.showPaymentMethods(new Product(offersActivity.offer.getProductId(), offersActivity.offer.getGooglePlayProductId(), offersActivity.offer.getGooglePlayProductType()));
                return;
            default:
                int offersFlag = OffersActivity.DEFAULT_MODE;
                offersActivity.finish();
                return;
        }
    }
}
