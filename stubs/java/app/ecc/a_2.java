// Stand-in for the barcode encoder's Galois field (GenericGF), renamed app.ecc.a_2 in this code: wraps the served zxing GenericGF.
package app.ecc;

import com.google.zxing.common.reedsolomon.GenericGF;

public class a_2 {
    public final GenericGF gf;
    /** Log table: b[x] is the power of the generator that gives x (b[0] unused). */
    public final int[] b;

    public a_2(GenericGF gf) {
        this.gf = gf;
        // zxing shows its field as GF(0x<primitive>,<size>); the log table is built from those.
        String text = gf.toString();
        int primitive = Integer.parseInt(text.substring(5, text.indexOf(',')), 16);
        int size = gf.getSize();
        this.b = new int[size];
        int x = 1;
        for (int power = 0; power < size - 1; power++) {
            this.b[x] = power;
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
    }
}
