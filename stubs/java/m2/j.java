// Stand-in for the builder of the track selector's parameters, renamed m2.j in this code.
package m2;

import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.List;

public final class j extends p1.m1_2 {
    /** Largest video width and height to select. */
    public int a;
    public int b;
    /** Preferred video mime types, first preferred. */
    public List m;
    public boolean G;
    /** Renderers that are switched off, by track type. */
    public SparseBooleanArray R;

    public j(k_2 parameters) {
        super(parameters);
        this.a = parameters.maxVideoWidth;
        this.b = parameters.maxVideoHeight;
        this.m = parameters.preferredVideoMimeTypes;
        this.G = parameters.G;
        this.R = parameters.disabledRenderers.clone();
    }

    /** Takes the common parameters from plain ones, keeping the selector's own. */
    j copyFrom(p1.n1_2 parameters) {
        this.H = new java.util.HashMap(parameters.overrides);
        this.I = new java.util.HashSet(parameters.disabledTrackTypes);
        this.preferredTextLanguages = new ArrayList(parameters.preferredTextLanguages);
        return this;
    }
}
