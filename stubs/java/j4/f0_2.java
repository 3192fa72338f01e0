// Stand-in for AndroidX RecyclerView.ItemAnimator, renamed j4.f0_2 in this code.
package j4;

public abstract class f0_2 {
}
