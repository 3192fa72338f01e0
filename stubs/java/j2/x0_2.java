// Stand-in for a media source event receiver, renamed j2.x0_2 in this code: keeps the last event it was handed.
package j2;

public final class x0_2 {
    public app.media.audio.a0_2 last;

    public void E(app.media.audio.a0_2 event) {
        this.last = event;
    }
}
