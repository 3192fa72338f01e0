/*
 * Media view that turns key presses and touches into player and controls actions. Key events go
 * first to the listener set through setOnKeyListener, then key-down events are looked up in
 * keyActions, a map from key code to an action number filled by mapKeysToAction. Numbers 11 and 3
 * leave full screen and toggle the controls, 4, 6 and 5 drive play/pause, rewind and fast forward,
 * and anything else goes to the superclass. Touches on the view and its container share one
 * GestureDetector, where a single tap updates the controls and fires the click listener.
 */
package com.calroria.mediaview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.evroza.oneori.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.player.AbstractMediaView;

public class MediaView extends AbstractMediaView implements View.OnTouchListener, GestureDetector.OnGestureListener {
	
	/**
	 * Raw map from boxed key code to boxed action number, so lookups cast the value back to int;
	 * it is rebuilt empty whenever it is found null.
	 */
	public HashMap keyActions = new HashMap();
	/**
	 * Field initializers run after the superclass constructor, so getContext() is already set
	 * here.
	 */
	public final GestureDetector gestureDetector = new GestureDetector(this.getContext(), this);
	/**
	 * Stays null until setOnKeyListener is called; afterwards it holds only the listener from the
	 * latest call.
	 */
	public ArrayList keyListeners;
	
	public final FrameLayout mediaViewContainer;
	
	public MediaView(Context context, AttributeSet attrs) {
		super(context,attrs);
		// A child with id mediaViewContainer must exist once super() returns, otherwise
		// findViewById gives null and the listener call below throws.
		mediaViewContainer = (FrameLayout) findViewById(R.id.mediaViewContainer);
		// The view and its container share one listener, so touches on either reach the same
		// gesture detector.
		setOnTouchListener(this);
		mediaViewContainer.setOnTouchListener(this);
	}
	
	@Override
	public final boolean dispatchKeyEvent(KeyEvent event) {
		// Listeners see every event, down and up alike, before any mapping; the first to return
		// true consumes it, and the key code argument is always 0.
		if (keyListeners != null) {
			for (Object o : keyListeners) {
				if (((OnKeyListener) o).onKey(this, 0, event)) return true;
			}
		}
		// Only key-down events run actions; key-up and other events go straight to the superclass.
		if (event.getAction() != KeyEvent.ACTION_DOWN) return super.dispatchKeyEvent(event);
		
		int keyCode = event.getKeyCode();
		if (keyActions == null) {
			keyActions = new HashMap();
		}
		// An unmapped key gets -1, which matches none of the cases and ends in the superclass
		// call.
		int action = keyActions.containsKey(keyCode) ? (int) keyActions.get(keyCode) : -1;
		if (action == 11) { // hide media view
			this.setFullScreen(false);
			return true;
		}
		else if (action == 3) { // show controls
			if (isControlsVisible()) {
				return super.dispatchKeyEvent(event);
			}
			if (isPlayable()) {
				updateControlsVisibility();
				return true;
			}
			return super.dispatchKeyEvent(event);
		}
		// Actions 11 and 3 return before this point, so only play/pause, rewind, fast forward and
		// unmapped keys create the player.
		if (exoPlayer == null) initPlayer();
		if (!isPlayable()) return super.dispatchKeyEvent(event);/**unable to control playback*/
		
		switch (action) {
			case 4: // play / pause
				if (exoPlayer == null) initPlayer();
				exoPlayer.l(!exoPlayer.B());
				showControls();
				// After the toggle, focus moves to whichever of the pause and play controls is
				// visible.
				if (findViewById(R.id.mv_pause).getVisibility() == View.VISIBLE) {
					findViewById(R.id.mv_pause).requestFocus();
				}
				else {
					findViewById(R.id.mv_play).requestFocus();
				}
				return true;
			// Rewind shows the controls, then focuses and clicks the rewind control, so the step
			// itself comes from that control's click handler.
			case 6: // rewind
				showControls();
				if (findViewById(R.id.mv_rew) != null) {
					findViewById(R.id.mv_rew).requestFocus();
				}
				if (findViewById(R.id.mv_rew) != null) {
					findViewById(R.id.mv_rew).performClick();
				}
				return true;
			case 5: // fast forward
				showControls();
				if (findViewById(R.id.mv_rew) != null) {
					findViewById(R.id.mv_ff).requestFocus();
				}
				if (findViewById(R.id.mv_rew) != null) {
					findViewById(R.id.mv_ff).performClick();
				}
				return true;
		}
		return super.dispatchKeyEvent(event);
	}
	
	/**
	 * Replaces the whole key set of one action: every entry already mapped to it is removed
	 * through the iterator, then each given key is mapped. Example: mapping {23, 66} to 4 and then
	 * {85} to 4 leaves only 85 mapped to 4; an empty array unmaps the action, and a key taken from
	 * another action moves to this one.
	 */
	public final void mapKeysToAction(int[] keyCodes, int action) {
		if (keyActions == null) {
			keyActions = new HashMap();
		}
		else {
			Iterator i = keyActions.keySet().iterator();
			while (i.hasNext()) {
				Object keyCode = i.next();
				// The Integer value is unboxed, so this compares numbers rather than references.
				if (((Integer) keyActions.get(keyCode) == action)) {
					i.remove();
				}
			}
		}
		
		for (int i = 0, limit = keyCodes.length; i < limit; i++) {
			keyActions.put(keyCodes[i], action);
		}
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}
	
	@Override
	public final boolean onDown(MotionEvent e) {
		// Returning true on down lets the detector receive the rest of the gesture, such as the
		// tap and fling callbacks.
		return true;
	}
	
	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		try {
			float diffY = e2.getY() - e1.getY();
			float diffX = e2.getX() - e1.getX();
			if (Math.abs(diffX) > Math.abs(diffY)) {
				// A fling is consumed only when its main axis moves over 100 px at over 100 px/s,
				// e.g. a 150 px horizontal swipe at 200 px/s; nothing else is done with it.
				if (Math.abs(diffX) > 100 && Math.abs(velocityX) > 100) {
					return true;
				}
			}
			else if (Math.abs(diffY) > 100 && Math.abs(velocityY) > 100) {
				return true;
			}
		}
		catch (Exception exception) {
			// Any exception is printed and the fling is reported as not handled.
			exception.printStackTrace();
		}
		return false;
	}
	
	@Override
	public final void onLongPress(MotionEvent e) {
	}
	
	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}
	
	@Override
	public final void onShowPress(MotionEvent e) {
	}
	
	@Override
	public final boolean onSingleTapUp(MotionEvent e) {
		if (isPlayable()) {
			updateControlsVisibility();
		}
		// The click listener fires on every single tap, even when the media is not playable.
		callOnClick();
		return true;
	}
	
	@Override
	public void setOnKeyListener(View.OnKeyListener l) {
		// super.setOnKeyListener is not called, so this listener is reached only through
		// dispatchKeyEvent.
		keyListeners = new ArrayList();
		keyListeners.add(l);
	}
	
}
