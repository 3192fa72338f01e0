// Stand-in for the colour-science helpers of Material's CAM16 code, renamed app.color.CamMath in this code: sRGB linearisation and the standard sRGB/XYZ/CAM16 matrices.
package app.color;

public final class CamMath {
    /** sRGB (D65) to CIE XYZ, IEC 61966-2-1. */
    public static final float[][] SRGB_TO_XYZ = {
        {0.4124f, 0.3576f, 0.1805f},
        {0.2126f, 0.7152f, 0.0722f},
        {0.0193f, 0.1192f, 0.9505f},
    };

    /** CIE XYZ to CAM16 cone responses, the M16 matrix of Li et al. (2017). */
    public static final float[][] XYZ_TO_CONE = {
        {0.401288f, 0.650173f, -0.051461f},
        {-0.250268f, 1.204414f, 0.045854f},
        {-0.002079f, 0.048952f, 0.953127f},
    };

    /** The inverse of M16. */
    public static final float[][] CONE_TO_XYZ = {
        {1.8620679f, -1.0112546f, 0.14918678f},
        {0.38752654f, 0.62144744f, -0.00897399f},
        {-0.0158415f, -0.03412294f, 1.0499644f},
    };

    private CamMath() {
    }

    /** An 8-bit sRGB channel as linear light on a 0 to 100 scale (the sRGB transfer function undone). */
    public static float linearized(int channel) {
        double v = channel / 255.0;
        double linear = v <= 0.04045 ? v / 12.92 : Math.pow((v + 0.055) / 1.055, 2.4);
        return (float) (linear * 100.0);
    }
}
