// Stand-in for the track selector's parameters, renamed m2.k_2 in this code: the common ones plus video limits and switched-off renderers.
package m2;

import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class k_2 extends p1.n1_2 {
    public final int maxVideoWidth;
    public final int maxVideoHeight;
    public final List preferredVideoMimeTypes;
    public final boolean G;
    public final SparseBooleanArray disabledRenderers;

    public k_2(j builder) {
        super(builder);
        this.maxVideoWidth = builder.a;
        this.maxVideoHeight = builder.b;
        this.preferredVideoMimeTypes = builder.m == null ? new ArrayList() : new ArrayList(builder.m);
        this.G = builder.G;
        this.disabledRenderers = builder.R.clone();
    }

    /** The defaults a new selector starts from: no limits and nothing switched off. */
    k_2() {
        super(new p1.m1_2());
        this.maxVideoWidth = Integer.MAX_VALUE;
        this.maxVideoHeight = Integer.MAX_VALUE;
        this.preferredVideoMimeTypes = new ArrayList();
        this.G = true;
        this.disabledRenderers = new SparseBooleanArray();
    }

    @Override
    public boolean isTypeEnabled(int type) {
        // Unlike the library's parameters, which key their renderer-disabled flags by renderer
        // index, this stub looks the flag up by the track type it is given.
        return super.isTypeEnabled(type) && !this.disabledRenderers.get(type);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        k_2 other = (k_2) o;
        return this.maxVideoWidth == other.maxVideoWidth && this.maxVideoHeight == other.maxVideoHeight
                && this.preferredVideoMimeTypes.equals(other.preferredVideoMimeTypes) && this.G == other.G
                && this.disabledRenderers.toString().equals(other.disabledRenderers.toString());
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), this.maxVideoWidth, this.maxVideoHeight, this.preferredVideoMimeTypes, this.G);
    }
}
