/*
 * Shows how to pay for one product. Given a non-blank "PRODUCT_ID" extra, it builds a QR payment
 * URL from the login's QR base URL, panel token and product id, and renders that URL as a bitmap.
 * It also shows a web payment URL, the device PIN and the device ID. The pay button receives the
 * same URL that the QR code encodes.
 */
package com.evroza.app.activity.subscription;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.subscription.ui.DialogClickHandler;
import app.ui2.AccountBaseActivity;
import util.QrCodes;

import com.evroza.app.App;
import com.evroza.oneori.R;

public class ProductQrActivity extends AccountBaseActivity {

    public ProductQrActivity() {
        super(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_qr);
        final String id = getIntent().getStringExtra("PRODUCT_ID");
        // A null or blank id closes the screen with a long toast before any URL is built.
        if (id == null || id.trim().isEmpty()) {
            Toast.makeText(this, "Invalid Product", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // If the name extra is missing, string concatenation makes the header read "Pay for null".
        String name = getIntent().getStringExtra("PRODUCT_NAME");
        ((TextView) findViewById(R.id.txtProductName)).setText("Pay for " + name);
        // For example, base ".../pay", token T and id 3 give ".../pay?serial=T&planType=3"; the
        // values are concatenated as they are.
        final String url = App.instance.login.getQrCodePaymentUrl() + "?serial=" + App.instance.login.getPanelToken() + "&planType=" + id;
        Bitmap qrBitmap = QrCodes.createQrBitmap(url);
        ((ImageView) findViewById(R.id.imgQr)).setImageBitmap(qrBitmap);
        String paymentUrl = App.instance.login.getWebPaymentUrl() + "?planType=" + id;
        ((TextView) findViewById(R.id.txtPaymentUrl)).setText(paymentUrl);
        findViewById(R.id.btnPay).setOnClickListener(new DialogClickHandler(this, url, 1));
        ((TextView) findViewById(R.id.txtDevicePin)).setText(App.instance.login.getDevicePin());
        ((TextView) findViewById(R.id.txtDeviceId)).setText(App.instance.login.getDeviceId());
    }
}
