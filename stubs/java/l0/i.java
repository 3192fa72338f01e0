// Stand-in for AndroidX LocaleListCompat, renamed l0.i in this code.
package l0;

import android.os.LocaleList;

public final class i {
    public final LocaleList list;

    public i(LocaleList list) {
        this.list = list;
    }

    /** forLanguageTags. */
    public static i a(String tags) {
        return new i(LocaleList.forLanguageTags(tags));
    }
}
