/*
 * Builds the magnifier camera's use cases once the provider future is ready and binds them to the
 * activity's lifecycle. It writes imageCapture, cameraControl and cameraInfo back onto the
 * activity. It then installs a touch listener that forwards gestures to MagnifyTouchFocusListener.
 */
package app.camera.handlers

import analysis.MagnifyImageAnalyzer
import android.util.Log
import androidx.camera.core.AspectRatio
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.clean.scanlibrary.camera.NewCameraMagnifygActivity
import com.google.common.util.concurrent.ListenableFuture
import touch.PreviewTouchListener

class MagnifyCameraBindTask(private val cameraProviderFuture: ListenableFuture<*>, private val activity: NewCameraMagnifygActivity) : Runnable {
    override fun run() {
        // get() blocks until the future completes and rethrows its failure. This call sits outside
        // the try block, so that failure is not caught here.
        val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider
        val preview = Preview.Builder().build().apply {
            setSurfaceProvider(activity.previewView?.surfaceProvider)
        }
        activity.imageCapture = ImageCapture.Builder().apply {
            setTargetAspectRatio(activity.screenAspectRatio)
            setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
        }.build()
        val imageAnalysis = ImageAnalysis.Builder().apply {
            setTargetAspectRatio(AspectRatio.RATIO_4_3)
            setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        }.build()
        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(activity), MagnifyImageAnalyzer(activity))
        try {
            // Unbinding first keeps use cases from an earlier bind from staying attached next to
            // the new ones. If binding throws, only a log entry remains and no touch listener is
            // set.
            cameraProvider.unbindAll()
            val camera = cameraProvider.bindToLifecycle(activity, activity.cameraSelector, preview, activity.imageCapture, imageAnalysis)
            activity.cameraControl = camera.cameraControl
            activity.cameraInfo = camera.cameraInfo
            val touchListener = PreviewTouchListener(activity)
            touchListener.customTouchListener = MagnifyTouchFocusListener(activity)
            activity.previewView?.setOnTouchListener(touchListener)
        } catch (e: Exception) {
            Log.e("CameraMagnifygActivity", "Use case binding failed", e)
        }
    }
}
