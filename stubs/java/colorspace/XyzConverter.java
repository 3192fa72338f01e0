// Stand-in for the XYZ-to-sRGB step of Material's colour utilities, renamed colorspace.XyzConverter in this code: CIE XYZ (0 to 100) to an opaque sRGB ARGB int.
package colorspace;

public final class XyzConverter {
    /** CIE XYZ to linear sRGB (D65), IEC 61966-2-1. */
    private static final double[][] XYZ_TO_SRGB = {
        {3.2406, -1.5372, -0.4986},
        {-0.9689, 1.8758, 0.0415},
        {0.0557, -0.2040, 1.0570},
    };

    private XyzConverter() {
    }

    public static int toArgb(float x, float y, float z) {
        int argb = 0xFF000000;
        for (int i = 0; i < 3; i++) {
            double[] row = XYZ_TO_SRGB[i];
            double linear = (row[0] * x + row[1] * y + row[2] * z) / 100.0;
            argb |= delinearized(linear) << (16 - 8 * i);
        }
        return argb;
    }

    /** Linear light (0 to 1) to an 8-bit sRGB channel, clamped to 0 to 255. */
    private static int delinearized(double linear) {
        double v = linear <= 0.0031308 ? linear * 12.92 : 1.055 * Math.pow(linear, 1.0 / 2.4) - 0.055;
        return (int) Math.max(0, Math.min(255, Math.round(v * 255.0)));
    }
}
