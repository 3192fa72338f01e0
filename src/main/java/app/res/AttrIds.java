package app.res;

/** Styleable attribute id arrays. */
public abstract class AttrIds {

    public static final int[] emptyA = new int[0];

    public static final int[] layoutGravityAttrs = new int[] {
            16842931
    };

    public static final int[] minWidthAttrs = new int[] {
            16843071
    };

    public static final int[] attrsD = new int[] {
            2130903115,
            2130903124,
            2130903282,
            2130903595,
            2130904168,
            2130904326
    };

    public static final int[] emptyE = new int[0];

    public static final int[] attrsF = new int[] {
            16843033,
            2130904132,
            2130904309,
            2130904310
    };

    public static final int[] attrsG = new int[] {
            16843074,
            2130904302,
            2130904303,
            2130904304
    };

    public static final int[] attrsH = new int[] {
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };

    public static final int[] emptyI = new int[0];

    public static final int[] emptyJ = {};

    public static final int[] attrsK = new int[] {
            2130903089
    };

    public static final int[] attrsL = new int[] {
            16843016,
            2130903226,
            2130903227,
            2130903228
    };

    public static final int[] attrsM = new int[] {
            16843015,
            2130903193,
            2130903203,
            2130903204
    };

    public static final int[] emptyN = new int[0];

    public static final int[] attrsO = new int[] {
            16843436,
            16843437
    };

    public static final int[] attrsP = new int[] {
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };

    public static final int[] emptyQ = new int[0];

    public static final int[] emptyR = {};

    public static final int[] attrsS = new int[] {
            16843126,
            16843465,
            2130903953
    };

    public static final int[] attrsT = new int[] {
            2130903955,
            2130903962
    };

    public static final int[] attrsU = new int[] {
            16842930,
            16843126,
            16843131,
            16843362,
            2130903990
    };

    public static final int[] emptyV = new int[0];

    public static final int[] emptyW = new int[0];

    public static final int[] emptyX = new int[0];

    public static final int[] attrsY = new int[] {
            16842752,
            16842970,
            2130903957,
            2130903960,
            2130904280
    };

    public static final int[] attrsZ = new int[] {
            16842964,
            2130903126,
            2130903127
    };

    public static final int[] attrsA2 = new int[] {
            16842960,
            16842994,
            16842995
    };
}
