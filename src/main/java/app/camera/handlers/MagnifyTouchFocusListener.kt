/*
 * Turns a single tap on the magnifier's preview into a focus request at that point, sent to
 * cameraControl. Unlike MtTouchFocusListener there is no focus indicator and no result task. Double
 * taps, long presses and zoom do nothing.
 */
package app.camera.handlers

import androidx.camera.core.FocusMeteringAction
import com.clean.scanlibrary.camera.NewCameraMagnifygActivity
import java.util.concurrent.TimeUnit
import touch.PreviewTouchListener

class MagnifyTouchFocusListener(private val activity: NewCameraMagnifygActivity) : PreviewTouchListener.CustomTouchListener {
    override fun click(x: Float, y: Float) {
        val point = activity.previewView?.meteringPointFactory?.createPoint(x, y) ?: return
        activity.cameraControl?.startFocusAndMetering(FocusMeteringAction(FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF).setAutoCancelDuration(3L, TimeUnit.SECONDS)))
    }

    override fun doubleClick(x: Float, y: Float) {}
    override fun longPress(x: Float, y: Float) {}
    override fun zoom(x: Float) {}
}
