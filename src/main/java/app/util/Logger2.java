package app.util;

/**
 * The QR helpers of util.Logger2, plus whether the parent password was entered in this run.
 */
public final class Logger2 extends util.Logger2 {
    public static boolean unlocked;
}
