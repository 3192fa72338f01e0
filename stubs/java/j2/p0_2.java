// Stand-in for the media player's merging media source, renamed j2.p0_2 in this code: plays several sources as one item.
package j2;

import java.util.List;

public final class p0_2 extends a_2 {
    private final a_2[] sources;

    public p0_2(a_2... sources) {
        this.sources = sources;
    }

    @Override
    public p1.i0_2 getMediaItem() {
        // Media3 gives a placeholder item when there are no sources, but here an empty array
        // throws.
        return this.sources[0].getMediaItem();
    }

    /** Opens when every source has opened, ends when every source has ended, fails with the first failure. */
    @Override
    public void prepareSource(Listener listener) {
        int[] counts = new int[2];
        boolean[] failed = new boolean[1];
        for (a_2 source : this.sources) {
            source.prepareSource(new Listener() {
                @Override
                public void opened() {
                    synchronized (counts) {
                        if (++counts[0] == p0_2.this.sources.length && !failed[0]) {
                            listener.opened();
                        }
                    }
                }

                @Override
                public void ended() {
                    synchronized (counts) {
                        if (++counts[1] == p0_2.this.sources.length && !failed[0]) {
                            listener.ended();
                        }
                    }
                }

                @Override
                public void failed(Exception error, int errorCode) {
                    synchronized (counts) {
                        if (!failed[0]) {
                            failed[0] = true;
                            listener.failed(error, errorCode);
                        }
                    }
                }

                @Override
                public void transferred(long bytes, long elapsedMs) {
                    listener.transferred(bytes, elapsedMs);
                }
            });
        }
    }

    @Override
    public void releaseSource() {
        for (a_2 source : this.sources) {
            source.releaseSource();
        }
    }

    @Override
    public long durationMs() {
        return this.sources[0].durationMs();
    }

    @Override
    public void addTrackGroups(List<p1.i1_2> groups) {
        for (a_2 source : this.sources) {
            source.addTrackGroups(groups);
        }
    }
}
