// Stand-in for the media player's logger, renamed s1.a_2 in this code: writes to the Android log.
package s1;

import android.util.Log;

public final class a_2 {
    private static final String TAG = "MediaPlayer";

    public static void h(String message) {
        Log.i(TAG, message);
    }

    public static void m(String message) {
        Log.w(TAG, message);
    }

    public static void n(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void d(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
