/*
 * Covers the subscription screens against the test backend: the expired screen, the product list
 * with its payment method dialog, the QR payment page, the discounted offer countdown and device
 * login by code. Most tests sign in first and build each screen directly with Robolectric, passing
 * along the intent that the previous screen started when one is needed. text() reads a TextView
 * from either an activity or a view. decodeQr() reads the imgQr bitmap and decodes it with ZXing,
 * so tests compare the encoded URL rather than only checking that a bitmap exists.
 */
package com.evroza.app.activity.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evroza.app.App;
import com.evroza.app.SplashActivity;
import com.evroza.app.activity.LanguageSelectActivity;
import com.evroza.oneori.R;
import com.garmenix.lib.api.model.Offer;
import com.garmenix.lib.api.model.response.LoginResponse;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import harness.Device;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    @BeforeClass
    public static void servers() throws Exception {
        Device.start();
    }

    @Before
    public void boot() {
        Device.boot();
    }

    @Test
    public void expiredScreenShowsTheDeviceAndExitsOrUpgrades() throws Exception {
        LoginResponse login = Device.signIn();
        SubscriptionExpiredActivity screen = Robolectric.buildActivity(SubscriptionExpiredActivity.class).setup().get();
        assertEquals(login.getWebPaymentUrl(), text(screen, R.id.txtWebsite));
        assertEquals(login.getDeviceId(), text(screen, R.id.txtDeviceId));
        assertEquals(login.getDevicePin(), text(screen, R.id.txtDevicePin));
        screen.findViewById(R.id.btnUpgrade).performClick();
        // Upgrade only starts the products screen; the expired screen stays open until cancel
        // finishes it.
        assertEquals(SubscriptionProductsActivity.class.getName(), Device.nextActivity().getComponent().getClassName());
        screen.findViewById(R.id.btnCancel).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void productOpensThePaymentDialogAndItsQr() throws Exception {
        LoginResponse login = Device.signIn();
        SubscriptionProductsActivity products = Robolectric.buildActivity(SubscriptionProductsActivity.class).setup().get();
        LinearLayout cards = products.productsLayout;
        // The cards are added after the products load, so the layout is polled before its two
        // cards are checked.
        Device.settle(() -> cards.getChildCount() > 0);
        assertEquals(2, cards.getChildCount());
        assertEquals("Monthly", text(cards.getChildAt(0), R.id.txtProductName));
        // The yearly card shows its price with the currency, as "30.0 USD", and its period in
        // years.
        assertEquals("30.0 USD", text(cards.getChildAt(1), R.id.txtPrice));
        assertEquals("For 1 Year(s)", text(cards.getChildAt(1), R.id.txtPeriod));
        cards.getChildAt(1).findViewById(R.id.btnSubscribe).performClick();
        Dialog methods = ShadowDialog.getLatestDialog();
        // Choosing a method closes the dialog and starts the payment activity with the second
        // card's product id, 2, as a string extra.
        methods.findViewById(R.id.btnGeidea).performClick();
        assertFalse(methods.isShowing());
        Intent pay = Device.nextActivity();
        assertEquals("2", pay.getStringExtra("PRODUCT_ID"));

        ProductQrActivity qr = Robolectric.buildActivity(ProductQrActivity.class, pay).setup().get();
        assertEquals("Pay for Yearly", text(qr, R.id.txtProductName));
        // Both URLs come from product id 2: the QR holds the QR payment URL with the panel token
        // as serial and planType=2, while the text shows the web payment URL with only planType=2.
        assertEquals(login.getQrCodePaymentUrl() + "?serial=" + login.getPanelToken() + "&planType=2", decodeQr(qr));
        assertEquals(login.getWebPaymentUrl() + "?planType=2", text(qr, R.id.txtPaymentUrl));
    }

    @Test
    public void offerShowsPriceDiscountAndCountdownUntilItExpires() throws Exception {
        Device.signIn();
        Offer offer = new Offer();
        offer.setPrice(20.0);
        offer.setPriceAfterDiscount(15.0);
        offer.setProductId(0);
        // The expiry is formatted in UTC, so the countdown does not depend on the machine's time
        // zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // A day, an hour, a minute and 30 s from now (the screen may take some seconds to open).
        offer.setOfferExpiryDate(format.format(new Date(System.currentTimeMillis() + 90090000L)));
        OffersActivity screen = Robolectric.buildActivity(OffersActivity.class, new Intent().putExtra("OFFER", offer)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // (20 − 15) / 20 = 0.25 gives "25% off"; both prices print as doubles followed by $.
        assertEquals("25% off", text(screen, R.id.txtDiscountPercentage));
        assertEquals("Was 20.0$", text(screen, R.id.txtPriceBefore));
        assertEquals("Now 15.0$", text(screen, R.id.txtPriceAfter));
        // Seconds are matched loosely because time passes before the screen renders; 90090 s is
        // 86400 + 3600 + 60 + 30, so days, hours and minutes each read 1.
        assertTrue(text(screen, R.id.txtCountDown).matches("1d 1h 1m [0-9]+s"));
        // Advancing the looper by 90091 s, one more than the offer's lifetime, runs the countdown
        // past the expiry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90091));
        assertEquals(screen.getString(R.string.offer_expired), text(screen, R.id.txtCountDown));
        // The offer names product 0, which the payment dialog refuses.
        screen.findViewById(R.id.btnGetOffer).performClick();
        assertEquals("Invalid Product", ShadowToast.getTextOfLatestToast());
        // The refusal shows a toast and also finishes the offer screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deviceLoginShowsTheCodeAndItsQrAndCanBeSkipped() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The code comes from the backend, so the text is polled until it is non-empty; it must
        // then be eight capital letters.
        Device.settle(() -> login.codeView.getText().length() > 0);
        assertTrue(login.codeView.getText().toString().matches("[A-Z]{8}"));
        // The QR encodes the device login link, not the code itself.
        assertEquals("https://device.example/", decodeQr(login));
        login.findViewById(R.id.btnLang).performClick();
        assertEquals(LanguageSelectActivity.class.getName(), Device.nextActivity().getComponent().getClassName());
        login.findViewById(R.id.btnSkipLogin).performClick();
        // Skipping stores login type 1 (0 is the default when nothing is stored), then finishes
        // and restarts from the splash screen.
        assertEquals(1, App.instance.getPrefsStore().preferences.getInt("KEY_LOGIN_TYPE", 0));
        assertTrue(login.isFinishing());
        assertEquals(SplashActivity.class.getName(), Device.nextActivity().getComponent().getClassName());
    }

    private static String text(Object root, int id) {
        // Activity and View have no common type that declares findViewById, so the root is cast
        // according to its runtime type.
        TextView view = root instanceof Activity ? ((Activity) root).findViewById(id) : ((android.view.View) root).findViewById(id);
        return view.getText().toString();
    }

    private static String decodeQr(Activity screen) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.imgQr)).getDrawable()).getBitmap();
        // RGBLuminanceSource takes packed ARGB ints row by row, so the whole bitmap is copied with
        // a stride equal to its width.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer turns the luminance into black and white; decode throws if it finds no
        // QR code, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }
}
