/*
 * ImageView that draws its image rotated by t degrees about its centre. v is true while the view
 * is attached, and w is posted to the view's queue on each attach. On detach, v is set false
 * before the base class runs.
 */
package app.ui;

import app.tasks.SwitchRunnable;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.ImageView;

public final class g_2 extends  ImageView implements d_2 {

	public boolean v;
	public float t;
	public SwitchRunnable w;
	public int u;

    public g_2(Context context) {
        super(context);
    }

    @Override public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        v = true;
        post(w);
    }

    @Override public final void onDetachedFromWindow() {
        v = false;
        super.onDetachedFromWindow();
    }

    @Override public final void onDraw(Canvas canvas) {
        // Rotating the canvas before super.onDraw turns the drawn image itself.
        canvas.rotate(t, getWidth() / 2, getHeight() / 2);
        super.onDraw(canvas);
    }
}
