// Stand-in for AndroidX ContentInfoCompat.Builder, renamed contentinfo.ContentInfoBuilder in this code.
package contentinfo;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    /** The content to hand to a view (a platform ContentInfo from API 31, else the legacy record). */
    Object build();
}
