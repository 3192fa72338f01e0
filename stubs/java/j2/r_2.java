// Stand-in for the extractor of a subtitle format no parser takes, renamed j2.r_2 in this code: keeps the format.
package j2;

public final class r_2 implements r2.n_2 {
    public final p1.t_2 a;

    public r_2(p1.t_2 format) {
        this.a = format;
    }
}
