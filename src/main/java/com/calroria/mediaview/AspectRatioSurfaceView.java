/*
 * Surface view whose measured height follows its width divided by a settable aspect ratio; while
 * the ratio or the width is not positive it measures like a plain SurfaceView.
 */
package com.calroria.mediaview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;

public class AspectRatioSurfaceView extends SurfaceView {
	public float aspectRatio = 0f;
	
	public AspectRatioSurfaceView(Context context, AttributeSet attrs) {
		super(context,attrs);
	}
	
	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// Example: width 1920 and ratio 1.7778 give 1920 / 1.7778 = 1080; the int cast drops any
		// fraction.
		if (width > 0 && aspectRatio > 0) {
			int height = (int) (width / aspectRatio);
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
			setMeasuredDimension(width, height);
		}
		else {
			super.onMeasure(widthMeasureSpec,heightMeasureSpec);
		}
	}
	
	public void setAspectRatio(float aspectRatio) {
		// Only a changed ratio requests a new layout pass.
		if (this.aspectRatio != aspectRatio) {
			this.aspectRatio = aspectRatio;
			requestLayout();
		}
	}
	
}
