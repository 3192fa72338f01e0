package com.evroza.app.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.evroza.oneori.R;

import app.ui.base.BaseActivity;
import util.QrCodes;

/**
 * Shows the link given as the DATA extra as text and as a QR code, for a phone to open.
 */
public class QrDialog extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qr);
        String data = getIntent().getStringExtra("DATA");
        if (data == null || data.trim().isEmpty()) {
            showToast("No link available");
            finish();
            return;
        }
        ((TextView) findViewById(R.id.txtUrl)).setText(data);
        ((ImageView) findViewById(R.id.imgQr)).setImageBitmap(QrCodes.createQrBitmap(data));
    }
}
