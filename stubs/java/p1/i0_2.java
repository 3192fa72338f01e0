// Stand-in for the media player's media item, renamed p1.i0_2 in this code: what to play and how it is described.
package p1;

public final class i0_2 {
    /** The media id. */
    public final String a;
    public final d0_2 b;
    public final c0_2 c;
    public final l0_2 d;
    public final a0_2 e;
    public final e0_2 f;

    public i0_2(String mediaId, a0_2 clipping, d0_2 localConfiguration, c0_2 liveConfiguration, l0_2 metadata, e0_2 requestMetadata) {
        this.a = mediaId;
        this.b = localConfiguration;
        this.c = liveConfiguration;
        this.d = metadata;
        this.e = clipping;
        this.f = requestMetadata;
    }
}
