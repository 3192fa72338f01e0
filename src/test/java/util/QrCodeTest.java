/*
 * Round-trips a URL through QrCodes.createQrBitmap and ZXing's QRCodeReader. The bitmap's ARGB
 * pixels become a luminance source, HybridBinarizer turns them into black and white, and the
 * decoded text must equal the URL exactly. Robolectric supplies the Android Bitmap.
 */
package util;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {
    @Test
    public void qrBitmapDecodesToItsUrl() throws Exception {
        String url = "http://127.0.0.1:8080/device?code=ABCD-EFGH";
        Bitmap bitmap = QrCodes.createQrBitmap(url);
        // The array is filled row by row with a stride equal to the width, the layout
        // RGBLuminanceSource expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals(url, new QRCodeReader().decode(image).getText());
    }
}
