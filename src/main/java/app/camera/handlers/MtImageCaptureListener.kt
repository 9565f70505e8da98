/*
 * MtCameraTaskRunnable registers this listener on its local x.l0_2 use case, and b does nothing
 * with the image.
 */
package app.camera.handlers

import com.clean.scanlibrary.camera.NewMtCameraMaginActivity
import x.y1_2

class MtImageCaptureListener(private val activity: NewMtCameraMaginActivity) : x.l0_2.a_2 {
    override fun b(image: y1_2) {
        // Analysis frames are ignored.
    }
}
