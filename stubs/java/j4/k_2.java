// Stand-in for AndroidX RecyclerView's FastScroller, renamed j4.k_2 in this code: z is its show/hide animator, A its animation state.
package j4;

import android.animation.ValueAnimator;

public final class k_2 {
    public final ValueAnimator z = ValueAnimator.ofFloat(0f, 1f);
    public int A;
}
