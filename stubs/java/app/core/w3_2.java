// Stand-in for what changed between two player infos of the media session, renamed app.core.w3_2 in this code.
package app.core;

public final class w3_2 {
    public final boolean a;
    public final boolean b;

    public w3_2(boolean timelineChanged, boolean tracksChanged) {
        this.a = timelineChanged;
        this.b = tracksChanged;
    }
}
