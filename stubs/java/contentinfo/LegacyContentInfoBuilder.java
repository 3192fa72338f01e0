// Stand-in for AndroidX ContentInfoCompat's pre-API-31 builder, renamed contentinfo.LegacyContentInfoBuilder in this code: it is also the content record it builds.
package contentinfo;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class LegacyContentInfoBuilder implements ContentInfoBuilder {
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object build() {
        return this;
    }
}
