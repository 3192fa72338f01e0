/*
 * Handles the two buttons of the subscription-expired screen. Kind 0 finishes this activity and
 * every activity below it in the task with the same affinity. Any other kind opens the product
 * list on top, leaving the expired screen in the back stack.
 */
package app.subscription.ui;

import android.content.Intent;
import android.view.View;

import com.evroza.app.activity.subscription.SubscriptionExpiredActivity;
import com.evroza.app.activity.subscription.SubscriptionProductsActivity;

public final class SubscriptionExpiredClickHandler implements View.OnClickListener {
    public final SubscriptionExpiredActivity activity;
    public final int kind;

    public SubscriptionExpiredClickHandler(SubscriptionExpiredActivity subscriptionExpiredActivity, int kind) {
        this.kind = kind;
        this.activity = subscriptionExpiredActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        SubscriptionExpiredActivity subscriptionExpiredActivity = this.activity;
        switch (i) {
            case 0:
                subscriptionExpiredActivity.finishAffinity();
                return;
            default:
                // Throws NullPointerException here if no activity was supplied.
                subscriptionExpiredActivity.getClass();
                subscriptionExpiredActivity.startActivity(new Intent(subscriptionExpiredActivity, SubscriptionProductsActivity.class));
                return;
        }
    }
}
