// Stand-in for the image loader's Utils, renamed app.imageloader.LoaderUtils in this code: the shared request-key builder.
package app.imageloader;

public final class LoaderUtils {
    public static final StringBuilder KEY_BUILDER = new StringBuilder();

    private LoaderUtils() {
    }
}
