// Stand-in for CameraX's PreviewView: a plain FrameLayout with a surface provider and a metering point factory over its own size.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.SurfaceProvider

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val surfaceProvider = SurfaceProvider()
    val meteringPointFactory = MeteringPointFactory(this)
}
