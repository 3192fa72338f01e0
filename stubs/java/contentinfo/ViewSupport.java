// Stand-in for AndroidX ViewCompat.performReceiveContent, renamed contentinfo.ViewSupport in this code: returns what the view did not take.
package contentinfo;

import android.view.ContentInfo;
import android.view.View;

public final class ViewSupport {
    private ViewSupport() {
    }

    public static Object performReceiveContent(View view, Object content) {
        if (content instanceof ContentInfo) {
            return view.performReceiveContent((ContentInfo) content);
        }
        // Views take content only through the platform call (API 31 on).
        return content;
    }
}
