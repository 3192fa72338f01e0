// Stand-in for the media player's utilities, renamed s1.g0_2 in this code: device info, post-or-run and future chaining.
package s1;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Future;

public final class g0_2 {
    /** A transform whose result may itself be a future. */
    public interface AsyncFunction {
        Object apply(Object value);
    }

    /** Device, model, maker and SDK level, for log lines. */
    public static final String a = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    /** Runs at once on the handler's own thread, else posts; false when the handler's looper is gone. */
    public static boolean V(Handler handler, Runnable runnable) {
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }

    /** A future of the input's value passed through the transform. */
    public static Object e0(Object input, Object function) {
        return CompletableFuture.supplyAsync(() -> {
            Object value = await(input);
            return await(((AsyncFunction) function).apply(value));
        });
    }

    private static Object await(Object value) {
        if (!(value instanceof Future)) {
            return value;
        }
        try {
            return ((Future) value).get();
        } catch (Exception e) {
            throw new CompletionException(e);
        }
    }
}
