// Stand-in for CameraX's camera, control, info, selector and focus metering: no device; the control keeps the last focus action, and focusing succeeds when the point lies inside the preview.
package androidx.camera.core

import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.TimeUnit

class CameraInfo

class CameraControl {
    var last: FocusMeteringAction? = null
        private set
    /**
     * Completes at once, succeeding only for a point inside the unit square; CameraX completes
     * after the camera's autofocus run and reports whether focus actually locked.
     */
    fun startFocusAndMetering(action: FocusMeteringAction): ListenableFuture<FocusMeteringResult> =
        CallbackToFutureAdapter.getFuture<FocusMeteringResult> { it.set(FocusMeteringResult(action.point.x in 0f..1f && action.point.y in 0f..1f)) }.also { last = action }
}

class Camera {
    val cameraControl = CameraControl()
    val cameraInfo = CameraInfo()
}

class CameraSelector private constructor(val lensFacing: Int) {
    companion object { @JvmField val DEFAULT_BACK_CAMERA = CameraSelector(1) }
}

data class MeteringPoint(val x: Float, val y: Float)

class MeteringPointFactory(private val view: View) {
    fun createPoint(x: Float, y: Float) = MeteringPoint(x / view.width, y / view.height)
}

class FocusMeteringAction(builder: FocusMeteringAction.Builder) {
    val point = builder.point
    val mode = builder.mode
    val durationMillis = builder.durationMillis

    class Builder(val point: MeteringPoint, val mode: Int) {
        var durationMillis = 0L
            private set
        fun setAutoCancelDuration(duration: Long, unit: TimeUnit) = apply { durationMillis = unit.toMillis(duration) }
    }
    companion object { const val FLAG_AF = 1 }
}

class FocusMeteringResult(val isFocusSuccessful: Boolean)
