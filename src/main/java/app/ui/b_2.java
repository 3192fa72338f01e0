/*
 * Horizontal bar view drawn as two rounded rectangles: v is stroked with paint t as the frame, and
 * w is filled with paint u as the inner bar. f_2.a creates the paints and both rects; this view
 * only resizes v.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import units.Loader;

public final class b_2 extends  View implements c_2 {
	
	public int x;
	public Paint t;
	public RectF w;
	public Paint u;
	public RectF v;
	public float y;

    public b_2(Context context) {
        super(context);
    }

    @Override public final void a() {
		x = 0;
    }

    @Override public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
        // A corner radius of half the height gives each rect fully rounded ends.
        canvas.drawRoundRect(v,
                v.height() / 2, v.height() / 2, t);
        canvas.drawRoundRect(w,
                w.height() / 2, w.height() / 2, u);
	}

    @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(Loader.dpToPx(100.0f, getContext()), Loader.dpToPx(20.0f, getContext()));
    }

    @Override public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        int inset = Loader.dpToPx(2.0f, getContext());
        v.set(inset, inset, width - inset, height - inset);
    }
}
