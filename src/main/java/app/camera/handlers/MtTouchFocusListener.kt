/*
 * Turns a single tap on the preview into a focus request. The tap is mapped to a metering point,
 * the focus indicator starts at that pixel, and the action is sent to cameraControl.
 * MtFocusResultTask is then posted to report the result. Double taps, long presses and zoom do
 * nothing.
 */
package app.camera.handlers

import android.annotation.SuppressLint
import android.graphics.Point
import android.util.Log
import androidx.camera.core.FocusMeteringAction
import androidx.core.content.ContextCompat
import com.clean.scanlibrary.camera.NewMtCameraMaginActivity
import java.util.concurrent.TimeUnit
import touch.PreviewTouchListener

/**
 * 触摸对焦
 */
class MtTouchFocusListener(private val activity: NewMtCameraMaginActivity) : PreviewTouchListener.CustomTouchListener {
    @SuppressLint("LongLogTag")
    override fun click(x: Float, y: Float) {
        Log.d("NewMtCameraMaginActivity", "单击")
        // If previewView is null, point is null and the !! below throws before any focus starts.
        val point = activity.previewView?.meteringPointFactory?.createPoint(x, y)
        val action = FocusMeteringAction(FocusMeteringAction.Builder(point!!, FocusMeteringAction.FLAG_AF).apply {
            setAutoCancelDuration(3L, TimeUnit.SECONDS)
        })
        // The coordinates are truncated to whole pixels, so a tap at 120.7, 45.2 draws the
        // indicator at 120, 45.
        activity.focusView!!.startFocus(
            Point(
                x.toInt(),
                y.toInt()
            )
        )
        val future = activity.cameraControl!!.startFocusAndMetering(action)
        future.addListener(
            MtFocusResultTask(future, activity, 0),
            ContextCompat.getMainExecutor(activity)
        )
    }

    override fun doubleClick(x: Float, y: Float) {}
    override fun longPress(x: Float, y: Float) {}
    override fun zoom(x: Float) {}
}
