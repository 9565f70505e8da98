/*
 * MtCameraTaskRunnable registers this listener on its local x.l0_2 use case, and b closes each frame
 * unused, so the use case can deliver the next.
 */
package app.camera.handlers

import com.clean.scanlibrary.camera.NewMtCameraMaginActivity
import x.y1_2

class MtImageCaptureListener(private val activity: NewMtCameraMaginActivity) : x.l0_2.a_2 {
    override fun b(image: y1_2) {
        image.close()
    }
}
