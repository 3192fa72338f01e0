/*
 * Displays a discount offer passed as the "OFFER" extra. It fills the price and percentage
 * placeholders in the layout's texts and wires the get-offer and remind-later buttons. It then
 * either starts a countdown for the remaining time or shows an expired message. Focus moves to the
 * get-offer button on every resume.
 */
package com.evroza.app.activity.subscription;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.subscription.ui.OfferCountdownTimer;
import app.subscription.ui.OffersClickHandler;
import app.subscription.ui.SocketActivity;

import c.q_2;

import com.evroza.oneori.R;
import com.garmenix.lib.api.model.Offer;

public class OffersActivity extends SocketActivity {

    public Offer offer;
    public TextView countDownView;
    public View getOfferButton;

    public OffersActivity() {
        super(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offer = (Offer) getIntent().getSerializableExtra("OFFER");
        // Finishing inside onCreate skips onStart and onResume, so onResume never runs with a null
        // getOfferButton.
        if (offer == null) {
            finish();
            return;
        }
        q_2.a(this);
        setContentView(R.layout.activity_offers);
        TextView discountPercentageView = findViewById(R.id.txtDiscountPercentage);
        countDownView = findViewById(R.id.txtCountDown);
        TextView priceBeforeView = findViewById(R.id.txtPriceBefore);
        TextView priceAfterView = findViewById(R.id.txtPriceAfter);
        // The layout texts carry placeholders such as {priceBefore}, which are replaced by the
        // price followed by a dollar sign.
        priceBeforeView.setText(priceBeforeView.getText().toString().replace("{priceBefore}", offer.getPrice() + "$"));
        priceAfterView.setText(priceAfterView.getText().toString().replace("{priceAfter}", offer.getPriceAfterDiscount() + "$"));
        getOfferButton = findViewById(R.id.btnGetOffer);
        getOfferButton.setOnClickListener(new OffersClickHandler(this, 0));
        findViewById(R.id.btnRemindLater).setOnClickListener(new OffersClickHandler(this, 1));

        double original = offer.getPrice();
        double afterDiscount = offer.getPriceAfterDiscount();
        // For example, a price of 20 and a discounted price of 15 give (20 - 15) / 20 * 100 = 25,
        // rounded to 25. A price of zero or below gives 0, which avoids dividing by zero, and a
        // discounted price above the original gives a negative percentage.
        int discountPercentage = original <= 0 ? 0 : (int) Math.round((original - afterDiscount) / original * 100);
        discountPercentageView.setText(discountPercentageView.getText().toString().replace("{discountPercentage}", discountPercentage + ""));

        // Timer
        long expTimeDiff = offer.getExpTimeDiff();
        // Zero or a negative remaining time shows the expired text and starts no timer.
        if (expTimeDiff > 0) {
            new OfferCountdownTimer(OffersActivity.this, expTimeDiff).start();
        } else {
            countDownView.setText(getString(R.string.offer_expired));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        getOfferButton.requestFocus();
    }
}
