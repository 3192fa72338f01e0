// Stand-in for AndroidX ContentInfoCompat's API 31 builder, renamed platform.PlatformContentInfoBuilder in this code: builds a platform ContentInfo.
package platform;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import contentinfo.ContentInfoBuilder;

public final class PlatformContentInfoBuilder implements ContentInfoBuilder {
    public final ContentInfo.Builder builder;

    public PlatformContentInfoBuilder(ClipData clip, int source) {
        this.builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        this.builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        this.builder.setExtras(extras);
    }

    /**
     * Returns the bare platform ContentInfo in this stub, unlike AndroidX, which wraps it in a
     * ContentInfoCompat.
     */
    @Override
    public Object build() {
        return this.builder.build();
    }
}
