/*
 * Turns each event into points on a quadratic curve and feeds them to StrokeSampler. smoothTo
 * splits the curve from the previous event into ceil(distance / spacing) segments, samples the
 * inner points, then calls finish with the event itself.
 */
package app.stroke

import app.touch.TouchEvent
import kotlin.math.ceil

class StrokeSmoother(
    private val spacing: Float,
    private val sampler: StrokeSampler,
) {
    private val startPoint = TouchEvent()
    private val controlPoint = TouchEvent()
    private val endPoint = TouchEvent()
    private val curvePoint = TouchEvent()

    fun smoothTo(event: TouchEvent) {
        val distance = startPoint.distanceTo(event)
        // Distance 10 with spacing 4 gives 3 segments, so inner points at progress 1/3 and 2/3;
        // distance 0 gives 0 segments and skips the loop.
        val segments = ceil(distance / spacing).toInt()
        
        // Points on the quadratic curve from startPoint through controlPoint to event
        for (i in 1 until segments) {
            val progress = i.toFloat() / segments
            val invProgress = 1 - progress
            val invSquared = invProgress * invProgress
            val squared = progress * progress
            
            // Since controlPoint equals startPoint after each call, this reduces to startPoint
            // plus progress squared of the way to event, so at progress 1/3 the point lies one
            // ninth of the way.
            curvePoint.x = (invSquared * startPoint.x + (2 * progress * invProgress * controlPoint.x + squared * event.x)).toFloat()
            curvePoint.y = (invSquared * startPoint.y + (2 * progress * invProgress * controlPoint.y + squared * event.y)).toFloat()
            curvePoint.pressure = (invSquared * startPoint.pressure + (2 * progress * invProgress * controlPoint.pressure + squared * event.pressure)).toFloat()
            
            sampler.sampleSegment(curvePoint)
        }
        sampler.finish(event)
        // The next curve starts at this event, which is also its control point until another comes.
        startPoint.copyFrom(event)
        controlPoint.copyFrom(event)
    }
}
