// Stand-in for the builder of the media player's track selection parameters, renamed p1.m1_2 in this code.
package p1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class m1_2 {
    /** Overrides by track group. */
    public HashMap H;
    /** Track types that are not selected, such as 3 for text. */
    public HashSet I;
    public List preferredTextLanguages;

    public m1_2() {
        this.H = new HashMap();
        this.I = new HashSet();
        this.preferredTextLanguages = new ArrayList();
    }

    public m1_2(n1_2 parameters) {
        this.H = new HashMap(parameters.overrides);
        this.I = new HashSet(parameters.disabledTrackTypes);
        this.preferredTextLanguages = new ArrayList(parameters.preferredTextLanguages);
    }

    /** Prefers text tracks in this language; null prefers none. */
    public m1_2 f(String language) {
        this.preferredTextLanguages = new ArrayList();
        if (language != null) {
            this.preferredTextLanguages.add(language);
        }
        return this;
    }

    /** Called by the app after setting the text language; the stand-in has nothing more to keep. */
    public m1_2 g() {
        return this;
    }

    /** Adds an override, replacing one for the same group. */
    public m1_2 a(j1_2 override) {
        this.H.put(override.a, override);
        return this;
    }

    /** Drops every override. */
    public m1_2 c() {
        this.H.clear();
        return this;
    }

    public n1_2 b() {
        return new n1_2(this);
    }
}
