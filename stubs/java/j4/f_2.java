// Stand-in for AndroidX DefaultItemAnimator.ChangeInfo, renamed j4.f_2 in this code: a is the changed holder.
package j4;

public final class f_2 {
    public final x0_2 a;

    public f_2(x0_2 holder) {
        this.a = holder;
    }
}
