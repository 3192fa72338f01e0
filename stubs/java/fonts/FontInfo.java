// Stand-in for AndroidX FontsContractCompat.FontInfo, renamed fonts.FontInfo in this code: a fetched font's file and result code (0 found).
package fonts;

import android.net.Uri;

public final class FontInfo {
    public final Uri uri;
    public final int resultCode;

    public FontInfo(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
