// Stand-in for the viewing conditions of Material's CAM16 code, renamed app.color.ViewingConditions in this code: the CAM16 values that depend only on the surround, worked out from the published model.
package app.color;

public final class ViewingConditions {
    /** D65 white, 200 lux (adapting luminance 200/pi of mid grey), mid-grey background (L* 50), average surround. */
    public static final ViewingConditions DEFAULT = make(
            new float[]{95.047f, 100.0f, 108.883f},
            (float) (200.0 / Math.PI * yFromLstar(50.0) / 100.0),
            (float) yFromLstar(50.0),
            1.0f, 0.69f, 1.0f);

    public final float n;
    public final float aw;
    public final float nbb;
    public final float ncb;
    /** The surround's c, the exponent of lightness. */
    public final float surroundFactor;
    public final float nc;
    public final float[] rgbD;
    public final float fl;
    public final float flRoot;
    public final float z;

    private ViewingConditions(float n, float aw, float nbb, float ncb, float surroundFactor, float nc, float[] rgbD, float fl, float flRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.surroundFactor = surroundFactor;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }

    /**
     * CAM16 (Li et al. 2017): white point XYZ, adapting luminance La in cd/m2, background Y, and the
     * surround's F, c and Nc (average: 1.0, 0.69, 1.0).
     */
    static ViewingConditions make(float[] white, float la, float yb, float f, float c, float nc) {
        float[][] m = CamMath.XYZ_TO_CONE;
        float[] rgbW = new float[3];
        for (int i = 0; i < 3; i++) {
            rgbW[i] = white[0] * m[i][0] + white[1] * m[i][1] + white[2] * m[i][2];
        }
        double d = f * (1.0 - (1.0 / 3.6) * Math.exp((-la - 42.0) / 92.0));
        d = Math.max(0.0, Math.min(1.0, d));
        float[] rgbD = new float[3];
        for (int i = 0; i < 3; i++) {
            rgbD[i] = (float) (d * (white[1] / rgbW[i]) + 1.0 - d);
        }
        double k = 1.0 / (5.0 * la + 1.0);
        double k4 = k * k * k * k;
        double fl = k4 * la + 0.1 * (1.0 - k4) * (1.0 - k4) * Math.cbrt(5.0 * la);
        double n = yb / white[1];
        double z = 1.48 + Math.sqrt(n);
        double nbb = 0.725 / Math.pow(n, 0.2);
        double[] rgbA = new double[3];
        for (int i = 0; i < 3; i++) {
            double af = Math.pow(fl * rgbD[i] * rgbW[i] / 100.0, 0.42);
            rgbA[i] = 400.0 * af / (af + 27.13);
        }
        double aw = (2.0 * rgbA[0] + rgbA[1] + 0.05 * rgbA[2]) * nbb;
        return new ViewingConditions((float) n, (float) aw, (float) nbb, (float) nbb, c, nc, rgbD,
                (float) fl, (float) Math.pow(fl, 0.25), (float) z);
    }

    /** CIE Y (0 to 100) of a CIELAB lightness L*. */
    private static double yFromLstar(double lstar) {
        double ft = (lstar + 16.0) / 116.0;
        double ft3 = ft * ft * ft;
        return 100.0 * (ft3 > 216.0 / 24389.0 ? ft3 : lstar / (24389.0 / 27.0));
    }
}
