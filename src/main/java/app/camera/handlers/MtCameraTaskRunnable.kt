/*
 * Runs one of two jobs chosen by kind. With kind 0, input must be a camera provider future and
 * target a NewMtCameraMaginActivity. The preview and two built use cases are then bound to that
 * activity's lifecycle, cameraControl and cameraInfo are stored, and tap focus is wired up. With
 * any other kind, input is unpacked as an xc.l_2.a_2 and its a and b are passed to target's P. A
 * mismatched input or target fails with a ClassCastException.
 */
package app.camera.handlers

import android.util.Log
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.clean.scanlibrary.camera.NewMtCameraMaginActivity
import com.google.common.util.concurrent.ListenableFuture
import touch.PreviewTouchListener
import x.l1_2
import x.o2_2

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
                val preview = o2_2.b_2().c()
                preview.z(activity.previewView?.surfaceProvider)
                activity.imageCapture = l1_2.c_2()
                    .f(activity.screenAspectRatio)
                    .e(1)
                    .c()
                // This local use case is separate from activity.imageCapture.
                // MtImageCaptureListener, registered on it below, closes every frame unused.
                val imageCapture: x.l0_2 = x.l0_2.c_2()
                    .f(0)
                    .e(0)
                    .c()
                imageCapture.x(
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
                        imageCapture
                    )
                    activity.cameraControl = camera.b()
                    activity.cameraInfo = camera.c()
                    val tag = PreviewTouchListener(activity)
                    tag.customTouchListener = MtTouchFocusListener(activity)
                    activity.previewView?.setOnTouchListener(tag)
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
