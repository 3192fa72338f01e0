/*
 * Keeps a focused product card in view by scrolling the products row horizontally whenever the
 * card gains focus.
 */
package app.subscription.ui;

import android.view.View;

import com.evroza.app.activity.subscription.SubscriptionProductsActivity;

public final class ScrollFocusListener implements View.OnFocusChangeListener {
    public final SubscriptionProductsActivity activity;
    public final ProductItemHolder wrapper;

    public ScrollFocusListener(SubscriptionProductsActivity subscriptionProductsActivity, ProductItemHolder holder) {
        this.activity = subscriptionProductsActivity;
        this.wrapper = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SubscriptionProductsActivity subscriptionProductsActivity = this.activity;
        subscriptionProductsActivity.getClass();
        if (hasFocus) {
            // Scrolls so the card's left edge sits one productItemSize from the row start. A card
            // at left 600 with size 200 scrolls to x 400. Losing focus does nothing.
            subscriptionProductsActivity.productsScroll.smoothScrollTo(this.wrapper.root.getLeft() - subscriptionProductsActivity.productItemSize, 0);
        }
    }
}
