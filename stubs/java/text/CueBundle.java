// Stand-in for a group of cues shown together, named text.CueBundle in this code.
package text;

import java.util.List;

public final class CueBundle {
    public final List cues;
    public final long presentationTimeUs;

    public CueBundle(List cues, long presentationTimeUs) {
        this.cues = cues;
        this.presentationTimeUs = presentationTimeUs;
    }
}
