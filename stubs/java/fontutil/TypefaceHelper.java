// Stand-in for AndroidX TypefaceCompat, renamed fontutil.TypefaceHelper in this code: impl builds a typeface from fetched font files.
package fontutil;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import fonts.FontInfo;

public final class TypefaceHelper {
    public static final TypefaceHelper impl = new TypefaceHelper();

    private TypefaceHelper() {
    }

    /** The first font that opens, or null. */
    public Typeface createFromFonts(Context context, FontInfo[] fonts, int style) {
        for (FontInfo font : fonts) {
            if (font.resultCode != 0 || font.uri == null) {
                continue;
            }
            try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(font.uri, "r", null)) {
                if (descriptor != null) {
                    return new Typeface.Builder(descriptor.getFileDescriptor()).build();
                }
            } catch (Exception ignored) {
                // the next font may open
            }
        }
        return null;
    }
}
