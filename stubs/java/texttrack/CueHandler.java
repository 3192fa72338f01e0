// Stand-in for the receiver of decoded cues, named texttrack.CueHandler in this code: keeps the last cues.
package texttrack;

public final class CueHandler {
    public subtitle.TimedCues last;

    public void handleCues(subtitle.TimedCues cues) {
        this.last = cues;
    }
}
