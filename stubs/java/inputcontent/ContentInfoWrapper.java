// Stand-in for AndroidX InputContentInfoCompat's platform impl, renamed inputcontent.ContentInfoWrapper in this code: wraps an InputContentInfo from the keyboard.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class ContentInfoWrapper {
    public final InputContentInfo info;

    public ContentInfoWrapper(InputContentInfo info) {
        this.info = info;
    }

    public void requestPermission() {
        this.info.requestPermission();
    }

    public Object unwrap() {
        return this.info;
    }

    public ClipDescription getDescription() {
        return this.info.getDescription();
    }

    public Uri getContentUri() {
        return this.info.getContentUri();
    }

    public Uri getLinkUri() {
        return this.info.getLinkUri();
    }
}
