// Stand-in for AndroidX emoji2's FontRequestEmojiCompatConfig loader, renamed emoji.FontLoader in this code: there is no downloadable-font provider here, so every fetch reports the font not found.
package emoji;

import android.content.Context;

import fonts.FontInfo;

public final class FontLoader {
    public final Object lock = new Object();
    public final Context context;
    public android.support.v4.media.session.b_2 callback;

    public FontLoader(Context context, android.support.v4.media.session.b_2 callback) {
        this.context = context;
        this.callback = callback;
    }

    /** 1 is FontsContract's "font not found". */
    public FontInfo fetchFont() {
        return new FontInfo(null, 1);
    }

    public void cleanUp() {
        synchronized (this.lock) {
            this.callback = null;
        }
    }
}
