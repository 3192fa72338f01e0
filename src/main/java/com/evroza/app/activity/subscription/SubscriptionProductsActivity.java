/*
 * Lists subscription products. It binds a horizontal scroll view and the row layout that holds the
 * items, and reads an item size in pixels from a dimension resource. It then shows progress and
 * requests the product list, whose reply goes to a ScreenCallback on this activity. The fields are
 * kept for the code that runs once that reply arrives.
 */
package com.evroza.app.activity.subscription;

import android.os.Bundle;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import app.splash.ScreenCallback;
import app.subscription.ui.SocketActivity;

import com.evroza.app.App;
import com.evroza.oneori.R;
import com.garmenix.lib.api.ApiCallbackHandler;
import com.garmenix.lib.api.ApiClient;

public class SubscriptionProductsActivity extends SocketActivity {

    public HorizontalScrollView productsScroll;
    public LinearLayout productsLayout;
    public int productItemSize;

    public SubscriptionProductsActivity() {
        super(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_products);

        productsScroll = findViewById(R.id.scrollProducts);
        productsLayout = findViewById(R.id.layoutProducts);

        // getDimensionPixelSize converts the dimension to whole pixels for the current screen
        // density, so the value differs between devices.
        productItemSize = getResources().getDimensionPixelSize(R.dimen._50sdp);

        showProgress(true);
        ApiClient apiClient = App.instance.getApiClient();
        ScreenCallback callback = new ScreenCallback(10, this);
        apiClient.api.getProducts().enqueue(new ApiCallbackHandler(apiClient, callback, 18));
    }
}
