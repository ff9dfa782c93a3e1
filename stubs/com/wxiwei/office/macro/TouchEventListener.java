// Stand-in for the wxiwei office engine's touch listener (the engine is not served). The event type is
// one of the TYPE_* values below.
package com.wxiwei.office.macro;

import android.view.MotionEvent;
import android.view.View;

public interface TouchEventListener {
    byte TYPE_TOUCH = 0;
    byte TYPE_LONG_PRESS = 5;
    byte TYPE_SINGLE_TAP_CONFIRMED = 8;

    boolean onEventMethod(View view, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, byte eventType);
}
