/*
 * Runs one of two jobs chosen by kind. With kind 0, input must be a camera provider future and
 * target a NewMtCameraMaginActivity. The preview and two built use cases are then bound to that
 * activity's lifecycle, cameraControl and cameraInfo are stored, and tap focus is wired up. With
 * any other kind, input is unpacked as an xc.l_2.a_2 and its a and b are passed to target's P. A
 * mismatched input or target fails with a ClassCastException.
 */
package app.camera.handlers

import android.util.Log
import androidx.camera.core.AspectRatio
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.clean.scanlibrary.camera.NewMtCameraMaginActivity
import com.google.common.util.concurrent.ListenableFuture
import touch.PreviewTouchListener

class MtCameraTaskRunnable(
    private val input: Any?,
    private val target: Any?,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as NewMtCameraMaginActivity
                val provider = (input as ListenableFuture<*>).get() as ProcessCameraProvider
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(activity.previewView?.surfaceProvider)
                activity.imageCapture = ImageCapture.Builder()
                    .setTargetAspectRatio(activity.screenAspectRatio)
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .build()
                // This local use case is separate from activity.imageCapture.
                // MtImageCaptureListener, registered on it below, closes every frame unused.
                val imageAnalysis: ImageAnalysis = ImageAnalysis.Builder()
                    .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                imageAnalysis.setAnalyzer(
                    ContextCompat.getMainExecutor(activity),
                    MtImageCaptureListener(activity)
                )
                try {
                    // Unbinding first means use cases from a previous run do not stay bound. A
                    // binding failure is only logged, and the preview then gets no touch listener.
                    provider.unbindAll()
                    val camera = provider.bindToLifecycle(
                        activity,
                        activity.cameraSelector,
                        preview,
                        activity.imageCapture,
                        imageAnalysis
                    )
                    activity.cameraControl = camera.cameraControl
                    activity.cameraInfo = camera.cameraInfo
                    val touchListener = PreviewTouchListener(activity)
                    touchListener.customTouchListener = MtTouchFocusListener(activity)
                    activity.previewView?.setOnTouchListener(touchListener)
                } catch (e: Exception) {
                    Log.e("NewMtCameraMaginActivity", "Use case binding failed", e)
                }
            }
            else -> {
                val state = input as xc.l_2.a_2
                (target as xc.l_2).P(state.a, state.b)
            }
        }
    }
}
