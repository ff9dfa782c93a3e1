// Stand-in for RasmView's touch handler state (RasmView, not served): the renderer that stamps the
// points, the last point handed on (value) and the point drawn when none was (fallback).
package com.raed.rasmview.brushtool.handler

import app.touch.TouchEvent

class FlexibleTouchHandler(val renderer: Any?) {
    var value: Any? = null
    var fallback: Any? = TouchEvent()
}
