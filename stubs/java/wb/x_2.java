// Stand-in for RxJava 2's with-latest-from operator over many sources, renamed wb.x_2 in this code: only its combiner (v),
// which the app applies to a one-element array.
package wb;

public class x_2 {
    public final ob.n_2 v;

    public x_2(ob.n_2 combiner) {
        this.v = combiner;
    }
}
