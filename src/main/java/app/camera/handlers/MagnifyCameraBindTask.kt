/*
 * Builds the magnifier camera's use cases once the provider future is ready and binds them to the
 * activity's lifecycle. It writes imageCapture, cameraControl and cameraInfo back onto the
 * activity. It then installs a touch listener that forwards gestures to MagnifyTouchFocusListener.
 */
package app.camera.handlers

import analysis.MagnifyImageAnalyzer
import android.util.Log
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.clean.scanlibrary.camera.NewCameraMagnifygActivity
import com.google.common.util.concurrent.ListenableFuture
import touch.PreviewTouchListener
import x.l1_2
import x.o2_2

class MagnifyCameraBindTask(private val cameraProviderFuture: ListenableFuture<*>, private val activity: NewCameraMagnifygActivity) : Runnable {
    override fun run() {
        // get() blocks until the future completes and rethrows its failure. This call sits outside
        // the try block, so that failure is not caught here.
        val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider
        val preview = o2_2.b_2().c().apply {
            z(activity.previewView?.surfaceProvider)
        }
        activity.imageCapture = l1_2.c_2().apply {
            f(activity.screenAspectRatio)
            e(1)
        }.c()
        val imageCapture = x.l0_2.c_2().apply {
            f(0)
            e(0)
        }.c()
        imageCapture.x(ContextCompat.getMainExecutor(activity), MagnifyImageAnalyzer(activity))
        try {
            // Unbinding first keeps use cases from an earlier bind from staying attached next to
            // the new ones. If binding throws, only a log entry remains and no touch listener is
            // set.
            cameraProvider.unbindAll()
            val camera = cameraProvider.bindToLifecycle(activity, activity.cameraSelector, preview, activity.imageCapture, imageCapture)
            activity.cameraControl = camera.b()
            activity.cameraInfo = camera.c()
            val mOpenCVCameraView = PreviewTouchListener(activity)
            mOpenCVCameraView.customTouchListener = MagnifyTouchFocusListener(activity)
            activity.previewView?.setOnTouchListener(mOpenCVCameraView)
        } catch (e: Exception) {
            Log.e("CameraMagnifygActivity", "Use case binding failed", e)
        }
    }
}
