// Stand-in for the media player's extractors factory, renamed r2.l_2 in this code: a stand-in extracts nothing.
package r2;

public final class l_2 implements q_2 {
    @Override
    public n_2[] e() {
        return new n_2[0];
    }
}
