// Stand-in for AndroidX DefaultItemAnimator's remove-animation listener, renamed j4.c_2 in this code: at the end the view is shown again and the holder leaves the running list.
package j4;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class c_2 extends AnimatorListenerAdapter {
    public final h_2 animator;
    public final x0_2 holder;
    public final ViewPropertyAnimator viewAnimator;
    public final View view;

    public c_2(h_2 animator, x0_2 holder, ViewPropertyAnimator viewAnimator, View view) {
        this.animator = animator;
        this.holder = holder;
        this.viewAnimator = viewAnimator;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.viewAnimator.setListener(null);
        this.view.setAlpha(1f);
        this.animator.q.remove(this.holder);
    }
}
