/*
 * Custom view that draws a circular indicator in one of two styles, fixed by the constructor's
 * mode and kept in t. Ring mode strokes an arc with paint u from the top and strokes the rest of
 * the circle with paint v. Pie mode draws a filled wedge with u inside a circle outlined by v. The
 * paints and rect w are assigned by f_2.a, and onSizeChanged fills w before the view is drawn.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import units.Loader;

public final class a_2 extends  View implements c_2 {
	
	public int x;
	public Paint u;
	public Paint v;
	public RectF w;
	public final int t;    // 0: ring, otherwise: pie

  	public a_2(Context context,int mode) {
        super(context);
		this.t = mode;
	}

    /**
     * Both modes reset x to 0; e_2.onCreate calls this through its c_2 field when the dialog is
     * created.
     */
    @Override public final void a() {
	
	switch(t){
		case 0:
			x=0;
		break;
		default:
			x=0;
		break;
	}

    }


	@Override public final void onDraw(Canvas canvas) {
	
	switch(t){
		case 0:
		super.onDraw(canvas);
		// With x at its reset value 0 the angle is 0, not NaN, so the grey ring is still drawn.
		float angle = x == 0 ? 0 : (float) ((360 * (0 / (float)x)));
		// Angles run clockwise from the positive x axis, so 270 starts at the top; the second arc
		// begins where the first ends and covers the remaining 360 - angle degrees.
		canvas.drawArc(w, 270, angle, false, u);
		canvas.drawArc(w, 270 + angle, 360 - angle, false, v);
		break;
		default:
		super.onDraw(canvas);
		float angle1 = x == 0 ? 0 : (float) ((360 * (0 / (float)x)));
		canvas.drawArc(w, 270, angle1, true, u);
		int inset = Loader.dpToPx(4.0f, getContext());
		// The circle uses the same Loader.dpToPx(4.0f) inset as w, so on a square view the wedge
		// and the outline share one radius.
		canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2 - inset, v);
		break;
	}

	}

    @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    	
	switch(t){
		case 0:
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The measure specs are ignored and both modes report a fixed square whose side comes from
		// Loader.dpToPx(40.0f).
		int size = Loader.dpToPx(40.0f, getContext());
		setMeasuredDimension(size, size);
		break;
		default:
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int size1 = Loader.dpToPx(40.0f, getContext());
		setMeasuredDimension(size1, size1);
		break;
	}

    }


	@Override public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {

    switch(t){
    	case 0:
	    super.onSizeChanged(width, height, oldWidth, oldHeight);
		int inset = Loader.dpToPx(4.0f, getContext());
		w.set(inset, inset, width - inset, height - inset);
		break;
		default:
		super.onSizeChanged(width, height, oldWidth, oldHeight);
		int inset2 = Loader.dpToPx(4.0f, getContext());
		w.set(inset2, inset2, width - inset2, height - inset2);
		break;
    }	


	}
}
