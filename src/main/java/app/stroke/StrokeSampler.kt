/*
 * Walks a stroke in steps of spacing and stamps the brush along it. sampleSegment interpolates x,
 * y and pressure from lastPoint toward a new event; each step stores its point in the touch
 * handler's value, and the point stored before it is stamped through the brush, with the stamp's
 * rect merged into the region's dirty and bounds rects. finish samples the final event and then
 * stamps the point left stored, so stamps trail the sampled points by one step.
 */
package app.stroke

import android.app.ActivityManager
import android.content.Context
import android.graphics.Rect
import app.brush.Brush
import app.touch.TouchEvent
import com.google.android.gms.internal.measurement.I1_2
import display.DisplayScale
import drawing.StrokeRegion
import com.raed.rasmview.brushtool.handler.FlexibleTouchHandler

class StrokeSampler {
    private var spacing: Float = 1.0f
    private var context: Context? = null
    private var activityManager: ActivityManager? = null
    private var displayScale: DisplayScale? = null
    private var touchHandler: Any? = null
    /**
     * Starts at 0, 0 with zero pressure and is moved only by sampleSegment.
     */
    private val lastPoint = TouchEvent()
    private val interpolated = TouchEvent()

    constructor(context: Context) {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        this.activityManager = am
        spacing = if (am.isLowRamDevice) 0.0f else 1.0f
        this.displayScale = DisplayScale(2, context.resources.displayMetrics)
        this.context = context
    }

    /**
     * Only this constructor sets touchHandler; sampleSegment and finish cast it to
     * FlexibleTouchHandler, so an instance built with a Context fails there.
     */
    constructor(spacing: Float, renderer: I1_2) {
        this.spacing = spacing
        this.touchHandler = FlexibleTouchHandler(renderer)
    }

    fun sampleSegment(event: TouchEvent) {
        val lastPt = this.lastPoint
        val target = this.interpolated
        val dx = event.x - lastPt.x
        val dy = event.y - lastPt.y
        val dp = event.pressure - lastPt.pressure
        val distance = event.distanceTo(lastPt)

        // Returns without moving lastPoint, so short moves add up until the gap reaches spacing.
        if (distance < spacing) return

        // Steps along the line from the last point in increments of spacing
        val step = spacing / distance
        var progress = 0.0f

        while (progress <= 1 - step) {
            target.x = lastPt.x + progress * dx
            target.y = lastPt.y + progress * dy
            target.pressure = lastPt.pressure + progress * dp
            
            val handler = touchHandler as FlexibleTouchHandler
            val existing = handler.value as TouchEvent?
            
            if (existing != null) {
                val renderer = handler.renderer as I1_2
                val region = renderer.c as StrokeRegion
                val rect = renderer.b as Rect
                val brush = region.brush as Brush
                // Stamps the previously stored point and writes its covered pixels into rect,
                // which is then merged into both region rects.
                brush.drawAt(existing, rect)
                (region.dirty as Rect).union(rect)
                (region.bounds as Rect).union(rect)
            } else {
                handler.value = TouchEvent()
            }
            
            val stored = handler.value as TouchEvent
            // Copied rather than referenced, because interpolated is overwritten on every step.
            stored.copyFrom(target)
            
            progress += step
        }
        
        // With spacing 1 and distance 4.5, the loop stops after progress 0.667, leaving progress
        // near 0.889, so lastPoint moves about 4 units and the remaining 0.5 carries into the next
        // call.
        lastPt.x += progress * dx
        lastPt.y += progress * dy
        lastPt.pressure += progress * dp
    }

    fun finish(event: TouchEvent) {
        // Sampling first brings the stored point up to the final event before the last stamp.
        sampleSegment(event)
        val handler = touchHandler as FlexibleTouchHandler
        // Draws the last stored point, or the fallback point when none is stored
        val last = (handler.value ?: handler.fallback) as TouchEvent
        val renderer = handler.renderer as I1_2
        val region = renderer.c as StrokeRegion
        val brush = region.brush as Brush
        val rect = renderer.b as Rect
        brush.drawAt(last, rect)
        (region.dirty as Rect).union(rect)
        (region.bounds as Rect).union(rect)
    }
}
