/*
 * Routes button clicks from subscription and player dialogs to the action chosen by kind, casting
 * the two stored objects to the types that kind expects. The purchase path runs from a product to
 * its payment dialog (kind 2), then to the QR screen (kind 0), and from there to a browser (kind
 * 1). The remaining kinds resume playback or load a season.
 */
package app.subscription.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.core.MultiplexedCallback;
import app.dialogs.ContinueWatchingDialog;
import app.player.PlaylistItem;
import app.player.ui.CategoryListAdapter;

import com.evroza.app.activity.subscription.ProductQrActivity;
import com.evroza.app.activity.subscription.SubscriptionProductsActivity;
import com.evroza.app.dialog.player.PlayerSeasonBrowserDialog;
import com.garmenix.lib.api.model.Product;

import java.io.Serializable;

/**
 * Kind decides the types: 0 SocketActivity with Product, 1 ProductQrActivity with a URL string, 2
 * SubscriptionProductsActivity with Product, 3 ContinueWatchingDialog with the MultiplexedCallback
 * that starts the player, otherwise a season list's CategoryListAdapter with a season string.
 */
public final class DialogClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Stores the pair without checking its types, so a mismatch with kind only shows up as a
     * ClassCastException when onClick runs.
     */
    public DialogClickHandler(Object subscriptionActivity, Serializable product, int kind) {
        this.kind = kind;
        this.first = subscriptionActivity;
        this.second = product;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object value = this.second;
        Object owner = this.first;
        SocketActivity socketActivity;
        Product product;
        String str;
        switch (i) {
            case 0:
                socketActivity = (SocketActivity) owner;
                product = (Product) value;
                // Throws NullPointerException here if no owner was given, before any activity is
                // started.
                socketActivity.getClass();
                Intent intent = new Intent(socketActivity, ProductQrActivity.class);
                // getId must be non-null. Its string form is sent as PRODUCT_ID next to the
                // product name, so the QR screen receives both.
                intent.putExtra("PRODUCT_ID", product.getId().toString());
                intent.putExtra("PRODUCT_NAME", product.getName());
                socketActivity.startActivity(intent);
                // The payment dialog is closed only after the QR activity has been launched, and
                // only if customDialog is set.
                Dialog paymentDialog = socketActivity.customDialog;
                if (paymentDialog != null) {
                    paymentDialog.dismiss();
                }
                return;
            case 1:
                ProductQrActivity productQrActivity = (ProductQrActivity) owner;
                str = (String) value;
                int qrFlag = ProductQrActivity.DEFAULT_MODE;
                productQrActivity.getClass();
                try {
                    // ACTION_VIEW throws when no app can handle the URL. The catch turns that, or
                    // any other exception, into a toast instead of a crash.
                    productQrActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                    return;
                } catch (Exception e) {
                    productQrActivity.showToast("Couldn't find a browser on your system.");
                    return;
                }
            case 2:
                // This assignment to a SocketActivity variable compiles only because
                // SubscriptionProductsActivity is a SocketActivity. That lets this branch reuse
                // its product-id check and payment dialog.
                socketActivity = (SubscriptionProductsActivity) owner;
                product = (Product) value;
                int productsFlag = SubscriptionProductsActivity.DEFAULT_MODE;
                socketActivity.showPaymentMethods(product);
                return;
            case 3:
                // The callback launches first, and the dialog is dismissed afterwards.
                Dialog actionDialog = (ContinueWatchingDialog) owner;
                ((MultiplexedCallback) value).launchActivity();
                actionDialog.dismiss();
                return;
            default:
                CategoryListAdapter viewModel = (CategoryListAdapter) owner;
                str = (String) value;
                // The adapter's host must be a PlayerSeasonBrowserDialog, and the clicked season
                // string is handed to it to load.
                PlayerSeasonBrowserDialog seasonDialog = (PlayerSeasonBrowserDialog) viewModel.host;
                seasonDialog.loadSeason(str);
                return;
        }
    }

    /**
     * Always builds kind 3; the playlist item argument is not stored.
     */
    public DialogClickHandler(ContinueWatchingDialog dialog, MultiplexedCallback action, PlaylistItem item) {
        this.kind = 3;
        this.first = dialog;
        this.second = action;
    }
}
