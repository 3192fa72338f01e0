/*
 * Forwards completion, error and subscription events to t, and owns the b_2 handle kept in w. A
 * state word read through get() blocks repeated terminal events: once any bit of the mask 54 is
 * set, completion is ignored and errors go to q1.h_2.onError. Both values of v select branches
 * that run identical steps.
 */
package ub;

import kb.i;
import kb.r_2;
import kb.y_2;

import mb.b_2;

import sb.h_2;

public final class a_2 extends h_2 implements i, y_2 {
    public Object w;
    public final int v;

    @Override
    public final void dispose() {
        // w must already hold a b_2, normally stored by onSubscribe. If it is null, calling
        // dispose on it throws NullPointerException.
        switch (this.v) {
            case 0:
                super.dispose();
                ((b_2) this.w).dispose();
                return;
            default:
                super.dispose();
                ((b_2) this.w).dispose();
                return;
        }
    }

    @Override
    public void onComplete() {
        // If get() returns 2 after an earlier lazySet(2), then 2 & 54 = 2, so a repeated
        // completion returns here.
        if ((get() & 54) != 0) {
            return;
        }
        // The state is written before forwarding, so a re-entrant call from t sees it and stops.
        lazySet(2);
        t.onComplete();
    }

    @Override
    public final void onError(Throwable throwable) {
        switch (this.v) {
            case 0:
                if ((get() & 54) != 0) {
                    // Once the state has been set, the error cannot go to t, so it is routed here
                    // instead.
                    q1.h_2.onError(throwable);
                } else {
                    lazySet(2);
                    t.onError(throwable);
                }
                return;
            default:
                if ((get() & 54) != 0) {
                    q1.h_2.onError(throwable);
                } else {
                    lazySet(2);
                    t.onError(throwable);
                }
                return;
        }
    }

    @Override
    public final void onSubscribe(b_2 disposable) {
        switch (this.v) {
            case 0:
                // The handle is stored only when pb.b_2.f accepts it; otherwise w keeps its old
                // value.
                if (pb.b_2.f((b_2) this.w, disposable)) {
                    this.w = disposable;
                    // Downstream receives this object, not the raw handle, so its dispose call
                    // comes back through the dispose method above.
                    t.onSubscribe(this);
                }
                return;
            default:
                if (pb.b_2.f((b_2) this.w, disposable)) {
                    this.w = disposable;
                    t.onSubscribe(this);
                }
                return;
        }
    }

    public a_2(r_2 subscriber, int i) {
        super(subscriber);
        this.v = i;
    }
}
