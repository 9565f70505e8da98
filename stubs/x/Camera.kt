// Stand-in for CameraX's camera, control, info, selector and focus metering (obfuscated names x.f0_2 focus action, x.g0_2 focus result): no device; the control keeps the last focus action, and focusing succeeds when the point lies inside the preview.
package x

import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.TimeUnit

class CameraInfo

class CameraControl {
    var last: f0_2? = null
        private set
    fun f(action: f0_2): ListenableFuture<g0_2> =
        CallbackToFutureAdapter.getFuture<g0_2> { it.set(g0_2(action.point.x in 0f..1f && action.point.y in 0f..1f)) }.also { last = action }
}

class Camera {
    private val control = CameraControl()
    private val info = CameraInfo()
    fun b() = control
    fun c() = info
}

class CameraSelector private constructor(val lensFacing: Int) {
    companion object { @JvmField val DEFAULT_BACK_CAMERA = CameraSelector(1) }
}

data class MeteringPoint(val x: Float, val y: Float)

class MeteringPointFactory(private val view: View) {
    fun a(x: Float, y: Float) = MeteringPoint(x / view.width, y / view.height)
}

class f0_2(builder: f0_2.a_2) {
    val point = builder.point
    val mode = builder.mode
    val durationMillis = builder.durationMillis

    class a_2(val point: MeteringPoint, val mode: Int) {
        var durationMillis = 0L
            private set
        fun a(duration: Long, unit: TimeUnit) = apply { durationMillis = unit.toMillis(duration) }
    }
}

class g0_2(@JvmField val a: Boolean)
