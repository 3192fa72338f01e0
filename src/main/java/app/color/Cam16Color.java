/*
 * Converts colors between packed ARGB integers and CAM16 appearance values. fromArgb linearizes
 * sRGB, goes to XYZ and then to cone responses, adapts and compresses them, and derives hue,
 * lightness and chroma. fromJch builds the same record straight from lightness, chroma and hue,
 * and toArgb inverts the model back to XYZ for XyzConverter. Both factories use
 * ViewingConditions.DEFAULT, so a round trip matches only when DEFAULT is passed to toArgb.
 */
package app.color;

import android.graphics.Color;

import colorspace.XyzConverter;

public final class Cam16Color {
    public final float hue;
    public final float chroma;
    public final float lightness;
    /**
     * Holds 1.7·J/(0.007·J + 1) computed from lightness J; for J = 50 it is 85/1.35 ≈ 62.96.
     */
    public final float brightness;
    /**
     * opponentA and opponentB are the log-compressed colorfulness projected onto the hue angle, so
     * hue 0° puts it all in opponentA.
     */
    public final float opponentA;
    public final float opponentB;

    public Cam16Color(
            float hue,
            float chroma,
            float lightness,
            float brightness,
            float a,
            float b) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.opponentA = a;
        this.opponentB = b;
    }

    /**
     * Hue h is in degrees. Colorfulness M is chroma times flRoot, compressed as log(1 +
     * 0.0228·M)·43.85965, so M = 10 gives log(1.228)·43.86 ≈ 9.0.
     */
    public static Cam16Color fromJch(float j, float c, float h) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        float awPlusFour = viewingConditions.aw + 4.0f;
        float colorfulness = viewingConditions.flRoot * c;
        Math.sqrt(c / (float) Math.sqrt(jRatio) * viewingConditions.surroundFactor / awPlusFour);
        float area = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965f;
        double hueRad = 3.1415927f * h / 180.0f;
        float a = area * (float) Math.cos(hueRad);
        float b = area * (float) Math.sin(hueRad);
        return new Cam16Color(h, c, j, 1.7f * j / (0.007f * j + 1.0f), a, b);
    }

    public static Cam16Color fromArgb(int argb) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float red = CamMath.linearized(Color.red(argb));
        float green = CamMath.linearized(Color.green(argb));
        float blue = CamMath.linearized(Color.blue(argb));
        float[][] rgbToXyz = CamMath.SRGB_TO_XYZ;
        // This first product yields XYZ from linear RGB despite the variable names; the next
        // product turns that XYZ into cone responses.
        float rCone = red * rgbToXyz[0][0] + green * rgbToXyz[0][1] + blue * rgbToXyz[0][2];
        float gCone = red * rgbToXyz[1][0] + green * rgbToXyz[1][1] + blue * rgbToXyz[1][2];
        float bCone = red * rgbToXyz[2][0] + green * rgbToXyz[2][1] + blue * rgbToXyz[2][2];
        float[][] xyzToCone = CamMath.XYZ_TO_CONE;
        float compressed1 = xyzToCone[0][0] * rCone + xyzToCone[0][1] * gCone + xyzToCone[0][2] * bCone;
        float compressed2 = xyzToCone[1][0] * rCone + xyzToCone[1][1] * gCone + xyzToCone[1][2] * bCone;
        float compressed3 = xyzToCone[2][0] * rCone + xyzToCone[2][1] * gCone + xyzToCone[2][2] * bCone;
        float rScaled = viewingConditions.rgbD[0] * compressed1;
        float gScaled = viewingConditions.rgbD[1] * compressed2;
        float bScaled = viewingConditions.rgbD[2] * compressed3;
        // Compression works on the magnitude and restores the sign afterwards, since pow with a
        // fractional exponent gives NaN for negative bases. The curve 400·f/(f + 27.13) saturates
        // towards 400.
        float rFactor = (float) Math.pow(Math.abs(rScaled) * viewingConditions.fl / 100.0, 0.42);
        float gFactor = (float) Math.pow(Math.abs(gScaled) * viewingConditions.fl / 100.0, 0.42);
        float bFactor = (float) Math.pow(Math.abs(bScaled) * viewingConditions.fl / 100.0, 0.42);
        float rAdapted = Math.signum(rScaled) * 400.0f * rFactor / (rFactor + 27.13f);
        float gAdapted = Math.signum(gScaled) * 400.0f * gFactor / (gFactor + 27.13f);
        float bAdapted = Math.signum(bScaled) * 400.0f * bFactor / (bFactor + 27.13f);
        float m2Opponent = (float) (rAdapted + gAdapted - bAdapted * 2.0) / 9.0f;
        float a = (float) (gAdapted * -12.0 + rAdapted * 11.0 + bAdapted) / 11.0f;
        float nbTA = (20.0f * rAdapted + 20.0f * gAdapted + 21.0f * bAdapted) / 20.0f;
        float pTA = (40.0f * rAdapted + 20.0f * gAdapted + bAdapted) / 20.0f;
        float huePrime = (float) Math.atan2(m2Opponent, a) * 180.0f / 3.1415927f;
        // atan2 gives degrees in -180..180, so a negative angle is lifted into 0..360; for
        // example, -90 becomes 270.
        if (huePrime < 0.0f) {
            huePrime += 360.0f;
        } else if (huePrime >= 360.0f) {
            huePrime -= 360.0f;
        }
        float hue = huePrime;
        float hueRad = 3.1415927f * huePrime / 180.0f;
        // When pTA·nbb equals aw the ratio is 1 and lightness comes out as 100.
        float lightness = (float) Math.pow(pTA * viewingConditions.nbb / viewingConditions.aw, viewingConditions.z * viewingConditions.surroundFactor) * 100.0f;
        Math.sqrt(lightness / 100.0f);
        float awPlusFour = viewingConditions.aw + 4.0f;
        float hueForPalette = huePrime < 20.14 ? huePrime + 360.0f : huePrime;
        float eHue = (((float) (Math.cos((double) hueForPalette * 3.141592653589793 / 180.0 + 2.0) + 3.8)) * 1 / 4.0f) * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
        // t grows with the a/b magnitude, is scaled per hue by eHue and shrinks with nbTA. Adding
        // 0.305 keeps the denominator at 0.305 for black, where nbTA is 0.
        float t = eHue * (((float) Math.sqrt(a * a + m2Opponent * m2Opponent))) / (nbTA + 0.305f * 1);
        float alpha = ((float) Math.pow(t, 0.9)) * ((float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73));
        // Chroma is alpha scaled by sqrt(J/100), so a color at J = 25 keeps half of alpha.
        float chroma = alpha * ((float) Math.sqrt(lightness / 100.0));
        Math.sqrt(alpha * viewingConditions.surroundFactor / awPlusFour);
        float m3 = ((float) Math.log(viewingConditions.flRoot * chroma * 0.0228f + 1.0f)) * 43.85965f;
        float opponentA = m3 * ((float) Math.cos(hueRad));
        float opponentB = m3 * ((float) Math.sin(hueRad));
        return new Cam16Color(hue, chroma, lightness, 1.7f * lightness / (0.007f * lightness + 1.0f), opponentA, opponentB);
    }

    public int toArgb(ViewingConditions viewingConditions) {
        float alpha;
        // Zero chroma or zero lightness sets alpha to 0 directly, so there is no division by
        // sqrt(0).
        if (chroma == 0.0 || lightness == 0.0) {
            alpha = 0.0f;
        } else {
            alpha = chroma / ((float) Math.sqrt(lightness / 100.0));
        }

        // Undoes alpha = t^0.9·(1.64 − 0.29^n)^0.73 from fromArgb to recover t.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73), 1.0 / 0.9);
        float hueRadians = 3.1415927f * hue / 180.0f;
        float eHue = (float) (Math.cos(hueRadians + 2.0) + 3.8) * 0.25f;
        // ac inverts the lightness formula, so J = 100 gives ac = aw.
        float ac = viewingConditions.aw * ((float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.surroundFactor / viewingConditions.z));
        float p1 = eHue * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        // gamma is the a/b magnitude solved from t, p1 and p2. With t = 0 it is 0, so a and b
        // vanish and rA, gA and bA all equal 460·p2/1403.
        float gamma = 23 * (p2 + 0.305f) * t / (23 * p1 + 11 * t * hCos + 108 * t * hSin);
        float a = gamma * hCos;
        float b = gamma * hSin;
        float rA = (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f;
        float gA = (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f;
        float bA = (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f;
        // This inverts the 400·f/(f + 27.13) compression. The ratio turns negative once a channel
        // magnitude exceeds 400, and max clamps it to 0.
        float rCBase = (float) Math.max(0, 27.13 * Math.abs(rA) / (400.0 - Math.abs(rA)));
        float rC = Math.signum(rA) * (100 / viewingConditions.fl) * ((float) Math.pow(rCBase, 1.0 / 0.42));
        float gCBase = (float) Math.max(0, 27.13 * Math.abs(gA) / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * (100 / viewingConditions.fl) * ((float) Math.pow(gCBase, 1.0 / 0.42));
        float bCBase = (float) Math.max(0, (27.13 * Math.abs(bA)) / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * (100 / viewingConditions.fl) * ((float) Math.pow(bCBase, 1.0 / 0.42));
        // Dividing by rgbD undoes the per-channel adaptation scaling applied in fromArgb.
        float rF = rC / viewingConditions.rgbD[0];
        float gF = gC / viewingConditions.rgbD[1];
        float bF = bC / viewingConditions.rgbD[2];
        float[][] coneToXyz = CamMath.CONE_TO_XYZ;
        float x = coneToXyz[0][0] * rF + coneToXyz[0][1] * gF + coneToXyz[0][2] * bF;
        float y = coneToXyz[1][0] * rF + coneToXyz[1][1] * gF + coneToXyz[1][2] * bF;
        float z = coneToXyz[2][0] * rF + coneToXyz[2][1] * gF + coneToXyz[2][2] * bF;
        return XyzConverter.toArgb(x, y, z);
    }
}
