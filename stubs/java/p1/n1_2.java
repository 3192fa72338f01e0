// Stand-in for the media player's track selection parameters, renamed p1.n1_2 in this code: overrides, disabled track types and the preferred text language.
package p1;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class n1_2 {
    public final Map overrides;
    /** The overrides, read-only, as the session reads them. */
    public final l7.q0_2 H;
    public final Set disabledTrackTypes;
    public final List preferredTextLanguages;

    public n1_2(m1_2 builder) {
        this.overrides = Collections.unmodifiableMap(new HashMap(builder.H));
        this.H = new l7.q0_2(this.overrides);
        this.disabledTrackTypes = Collections.unmodifiableSet(new HashSet(builder.I));
        this.preferredTextLanguages = Collections.unmodifiableList(new ArrayList(builder.preferredTextLanguages));
    }

    public m1_2 a() {
        return new m1_2(this);
    }

    /** The parameters as a bundle, for a controller in another process. */
    public Bundle c() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("preferredTextLanguages", new ArrayList<>(this.preferredTextLanguages));
        ArrayList<Integer> types = new ArrayList<>(this.disabledTrackTypes);
        bundle.putIntegerArrayList("disabledTrackTypes", types);
        return bundle;
    }

    /** Whether tracks of this type may be selected at all. */
    public boolean isTypeEnabled(int type) {
        return !this.disabledTrackTypes.contains(type);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        n1_2 other = (n1_2) o;
        return this.overrides.equals(other.overrides) && this.disabledTrackTypes.equals(other.disabledTrackTypes)
                && this.preferredTextLanguages.equals(other.preferredTextLanguages);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.overrides, this.disabledTrackTypes, this.preferredTextLanguages);
    }
}
