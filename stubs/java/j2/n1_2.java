// Stand-in for the media player's single-sample source, renamed j2.n1_2 in this code: a side-loaded subtitle, whose one text track is known from its configuration.
package j2;

import java.util.List;

public final class n1_2 extends a_2 {
    public final p1.h0_2 a;
    private final p1.i1_2 group;

    public n1_2(p1.h0_2 subtitle, v1.a_2 dataSourceFactory, Object loadErrorHandlingPolicy) {
        this.a = subtitle;
        p1.t_2 format = new p1.t_2();
        format.a = subtitle.a == null ? null : subtitle.a.toString();
        format.o = subtitle.b;
        format.d = subtitle.c;
        format.e = subtitle.d;
        format.b = subtitle.f;
        // 3: a text track.
        this.group = new p1.i1_2(format.a, 3, format);
    }

    @Override
    public p1.i0_2 getMediaItem() {
        return null;
    }

    @Override
    public void addTrackGroups(List<p1.i1_2> groups) {
        groups.add(this.group);
    }
}
