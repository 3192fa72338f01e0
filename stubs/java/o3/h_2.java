// Stand-in for the media player's subtitle extractor, renamed o3.h_2 in this code: keeps the parser and format it was made with.
package o3;

public final class h_2 implements r2.n_2 {
    public final Object a;
    public final Object b;

    public h_2(Object parser, Object format) {
        this.a = parser;
        this.b = format;
    }
}
