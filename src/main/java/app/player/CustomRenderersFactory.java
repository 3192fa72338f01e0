/*
 * Subclass of x1.i that adjusts two hooks: a flags the last list element after the superclass
 * fills the list, and b passes the allocator field, made once per factory, in place of the
 * selector.
 */
package app.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import g2.r_2;

import java.util.ArrayList;

import l7.t_2;

import x1.q_2;

public final class CustomRenderersFactory extends x1.i {
    public final y1.i allocator;

    public CustomRenderersFactory(Context context) {
        super(context);
        this.allocator = new y1.i(10);
    }

    @Override
    public final void a(Context context, q_2 playerHost, Looper looper, int mode, ArrayList arrayList) {
        // This must run before the cast, which acts on the element the superclass leaves last in
        // the list.
        super.a(context, playerHost, looper, mode, arrayList);
        // Sets the e0 flag on the renderer added last by the superclass.
        ((l2.f_2) t_2.l(arrayList)).e0 = true;
    }

    @Override
    public final void b(Context context, int mode, r_2 selector, boolean fallback, Handler handler, q_2 playerHost, ArrayList arrayList) {
        super.b(context, mode, this.allocator, fallback, handler, playerHost, arrayList);
    }
}
