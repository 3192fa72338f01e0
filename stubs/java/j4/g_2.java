// Stand-in for AndroidX DefaultItemAnimator.MoveInfo, renamed j4.g_2 in this code: a is the moved holder.
package j4;

public final class g_2 {
    public final x0_2 a;

    public g_2(x0_2 holder) {
        this.a = holder;
    }
}
