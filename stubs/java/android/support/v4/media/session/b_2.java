// Stand-in for a renamed AndroidX/support class into which R8 merged several static helpers, android.support.v4.media.session.b_2 in this code: the playlist-URL parser (z), the device model (q), a file mapper (w), a Kotlin failure wrapper (k), and an emoji metadata-load callback (x, y).
package android.support.v4.media.session;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class b_2 {
    public b_2() {
    }

    /**
     * Splits a panel playlist URL (http://host:port/get.php?username=U&password=P...) into
     * {server, username, password}; a URL without both credentials gives fewer parts.
     */
    public static String[] z(String url) {
        Uri uri = Uri.parse(url.trim());
        if (uri.getScheme() == null || uri.getHost() == null) {
            return new String[0];
        }
        String server = uri.getScheme() + "://" + uri.getHost() + (uri.getPort() != -1 ? ":" + uri.getPort() : "");
        String username = uri.getQueryParameter("username");
        String password = uri.getQueryParameter("password");
        if (username == null || password == null) {
            return new String[]{server};
        }
        return new String[]{server, username, password};
    }

    /** The device's model name, led by its maker unless the model already names it. */
    public static String q() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        if (model.toLowerCase().startsWith(maker.toLowerCase())) {
            return model;
        }
        return maker + " " + model;
    }

    /** Maps the file behind a content URI into memory, or null when it can't be read. */
    public static MappedByteBuffer w(Context context, Uri uri) {
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream input = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = input.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** Kotlin's createFailure: the failed Result value a continuation resumes with. */
    public static Object k(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** The metadata load failed. */
    public void x(Throwable failure) {
    }

    /** The metadata loaded. */
    public void y(Object repository) {
    }
}
