// Stand-in for the barcode encoder's Reed-Solomon encoder, named encoding.FavoriteManager in this code: zxing's ReedSolomonEncoder does the work.
package encoding;

import app.ecc.CodeType;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

public final class FavoriteManager {
    public final ReedSolomonEncoder encoder;

    public FavoriteManager(CodeType field) {
        this.encoder = new ReedSolomonEncoder(field.gf);
    }

    /** Writes ecWords check words over the end of words; the rest is the message. */
    public void encode(int[] words, int ecWords) {
        this.encoder.encode(words, ecWords);
    }
}
