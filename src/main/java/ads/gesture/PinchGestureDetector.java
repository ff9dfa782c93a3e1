/*
 * Turns multi-touch events into scale factors. Each event's span is twice the mean absolute
 * distance of the active pointers from their centroid, combined over x and y with hypot. Each move
 * while scaling passes the listener the ratio of the new span to the previous one. For example,
 * pointers at x 0 and 100 on one row give a span of 100; moving the second pointer to 150 gives
 * 150 and a factor of 1.5.
 */
package ads.gesture;

import app.crop2.KindCallback;

import android.view.MotionEvent;

public final class PinchGestureDetector {
	public final KindCallback listener;
	public float lastDistance;
	public float previousDistance;
	public boolean scaling;
	public float baselineDistance;
	
	public PinchGestureDetector(KindCallback listener) {
		this.listener = listener;
	}
	
	public final void onTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		int pointerCount = event.getPointerCount();
		if(action == MotionEvent.ACTION_DOWN) {
			this.scaling = false;
			this.baselineDistance = 0f;
		}
		// Up and cancel end the gesture without any update.
		if(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
			// A change in pointer count resets every stored distance to the new span, so adding or
			// lifting a finger does not cause a jump in scale.
			boolean reset = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_POINTER_DOWN;
			boolean pointerUp = action == MotionEvent.ACTION_POINTER_UP;
			// A lifted pointer no longer counts towards the focus point
			int actionIndex = pointerUp ? event.getActionIndex() : -1;
			// On pointer-up the lifting pointer is excluded, so the average covers only the
			// pointers that stay down.
			int activeCount = pointerUp ? pointerCount - 1 : pointerCount;
			float sumX = 0f;
			float sumY = 0f;
			for(int i = 0; i < pointerCount; i++) {
				if(actionIndex != i) {
					sumX += event.getX(i);
					sumY += event.getY(i);
				}
			}
			float divisor = activeCount;
			float focusX = sumX / divisor;
			float focusY = sumY / divisor;
			float deviationX = 0f;
			float deviationY = 0f;
			for(int i = 0; i < pointerCount; i++) {
				if(actionIndex != i) {
					deviationX += Math.abs(event.getX(i) - focusX);
					deviationY += Math.abs(event.getY(i) - focusY);
				}
			}
			float factor = 2;
			float span = (float) Math.hypot(deviationX / divisor * factor, deviationY / divisor * factor);
			boolean wasScaling = this.scaling;
			if(wasScaling && (span < 0 || reset)) {
				this.scaling = false;
				this.baselineDistance = span;
			}
			if(reset) {
				this.lastDistance = span;
				this.previousDistance = span;
				this.baselineDistance = span;
			}
			if(!this.scaling) {
				// With a zero threshold, scaling starts on the first span that differs at all from
				// the baseline.
				float threshold = 0;
				if(span >= threshold && (wasScaling || Math.abs(span - this.baselineDistance) > threshold)) {
					this.lastDistance = span;
					this.previousDistance = span;
					this.scaling = true;
				}
			}
			if(action == MotionEvent.ACTION_MOVE) {
				this.lastDistance = span;
				if(this.scaling) {
					float previousDistance = this.previousDistance;
					// A previous span of zero, as with a single pointer, reports 1.0 instead of
					// dividing by zero.
					Float scale = previousDistance > 0f ? span / previousDistance : 1.0F;
					this.listener.invoke(scale);
				}
				this.previousDistance = this.lastDistance;
			}
		}
	}
}
