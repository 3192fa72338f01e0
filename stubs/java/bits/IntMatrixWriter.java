// Stand-in for the barcode encoder's bit matrix, named bits.IntMatrixWriter in this code: wraps zxing's BitMatrix.
package bits;

import com.google.zxing.common.BitMatrix;

public final class IntMatrixWriter {
    public final BitMatrix matrix;

    public IntMatrixWriter(int dimension) {
        this.matrix = new BitMatrix(dimension);
    }

    public void set(int x, int y) {
        this.matrix.set(x, y);
    }
}
