/*
 * MtCameraTaskRunnable registers this listener on its local ImageAnalysis use case, and analyze closes
 * each frame unused, so the use case can deliver the next.
 */
package app.camera.handlers

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.clean.scanlibrary.camera.NewMtCameraMaginActivity

class MtImageCaptureListener(private val activity: NewMtCameraMaginActivity) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        image.close()
    }
}
