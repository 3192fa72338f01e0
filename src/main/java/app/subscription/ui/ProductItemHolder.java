package app.subscription.ui;

import android.view.View;

/**
 * A product card, for the focus listener that scrolls the product row to it.
 */
public final class ProductItemHolder {
    public View root;
}
