// Stand-in for the barcode encoder's named Galois fields, named app.ecc.CodeType in this code: zxing's GenericGF constants.
package app.ecc;

import com.google.zxing.common.reedsolomon.GenericGF;

public final class CodeType extends a_2 {
    public static final CodeType WORD_4 = new CodeType(GenericGF.AZTEC_PARAM);
    public static final CodeType WORD_6 = new CodeType(GenericGF.AZTEC_DATA_6);
    public static final CodeType WORD_8 = new CodeType(GenericGF.AZTEC_DATA_8);
    public static final CodeType WORD_10 = new CodeType(GenericGF.AZTEC_DATA_10);
    public static final CodeType WORD_12 = new CodeType(GenericGF.AZTEC_DATA_12);

    private CodeType(GenericGF gf) {
        super(gf);
    }
}
