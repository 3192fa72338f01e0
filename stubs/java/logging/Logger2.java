// Stand-in for DataTransport's logging helper under this name: tags prefixed for the runtime, debug lines to logcat.
package logging;

import android.util.Log;

public class Logger2 {
    public static String formatTag(String tag) {
        return "TRuntime." + tag;
    }

    public static void debug(String tag, String format, Object arg) {
        String fullTag = formatTag(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }
}
