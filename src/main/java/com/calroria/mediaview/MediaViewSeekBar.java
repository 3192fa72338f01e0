/*
 * AppCompatSeekBar subclass that only forwards the inflation constructor and adds no behavior.
 */
package com.calroria.mediaview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class MediaViewSeekBar extends AppCompatSeekBar {
	
	public MediaViewSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
