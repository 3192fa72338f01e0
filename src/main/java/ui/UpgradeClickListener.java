/*
 * Each click starts the subscription products screen from the subscription fragment, in the same
 * way whatever the kind.
 */
package ui;

import android.content.Intent;
import android.view.View;

import app.ui.settings.SubscriptionFragment;

import com.evroza.app.activity.subscription.SubscriptionProductsActivity;

/**
 * The subscription page's Upgrade button (kind 14): opens the plans.
 */
public final class UpgradeClickListener implements View.OnClickListener {
    public final int kind;
    public final SubscriptionFragment fragment;

    public UpgradeClickListener(int kind, SubscriptionFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment's h() supplies the Context the Intent is built from, and the fragment
        // itself starts the activity.
        this.fragment.startActivity(new Intent(this.fragment.h(), SubscriptionProductsActivity.class));
    }
}
