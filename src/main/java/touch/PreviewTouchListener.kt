/*
 * Touch listener for a camera preview: turns touches into taps, double taps, long presses and pinch
 * zoom, and hands each to customTouchListener.
 */
package touch

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

class PreviewTouchListener(context: Context) : View.OnTouchListener {
    /**
     * Set after construction; while it is null, gestures are still consumed but go nowhere.
     */
    var customTouchListener: CustomTouchListener? = null

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Fires only after the double-tap window passes without a second tap, so a double tap
        // never also produces a click.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            customTouchListener?.click(e.x, e.y)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            customTouchListener?.doubleClick(e.x, e.y)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            customTouchListener?.longPress(e.x, e.y)
        }
    })

    private val scale = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // scaleFactor is relative to the previous scale event, not to the gesture start: two
            // steps of 1.1 mean about 1.21 overall, so a receiver that tracks total zoom
            // multiplies them.
            customTouchListener?.zoom(detector.scaleFactor)
            return true
        }
    })

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Both detectors get every event, the scale detector first, and returning true keeps the
        // gesture stream coming to this listener.
        scale.onTouchEvent(event)
        gestures.onTouchEvent(event)
        return true
    }

    interface CustomTouchListener {
        fun click(x: Float, y: Float)
        fun doubleClick(x: Float, y: Float)
        fun longPress(x: Float, y: Float)
        fun zoom(x: Float)
    }
}
