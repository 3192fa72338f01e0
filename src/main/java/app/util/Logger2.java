package app.util;

/**
 * The QR helpers of util.QrCodes, plus whether the parent password was entered in this run.
 */
public final class Logger2 extends util.QrCodes {
    public static boolean unlocked;
}
