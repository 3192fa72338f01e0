// Stand-in for AndroidX emoji2's MetadataRepo, renamed shared.DataHolder in this code: the typeface and its metadata (queue is the other holder's executor field R8 merged into the same name).
package shared;

import android.graphics.Typeface;

public final class DataHolder {
    public final Typeface typeface;
    public final Object metadata;
    public Object queue;

    public DataHolder(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
