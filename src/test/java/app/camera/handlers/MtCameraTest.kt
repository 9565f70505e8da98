/*
 * Tests the tap-focus camera screen, which binds at launch without a permission step: its three
 * use cases, tap feedback in the focus view, and how posted messages become toasts.
 */
package app.camera.handlers

import android.app.Dialog
import android.graphics.Point
import com.clean.scanlibrary.camera.NewMtCameraMaginActivity
import com.whqsm.huimengyicai.idle
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import androidx.camera.core.*

@RunWith(RobolectricTestRunner::class)
class MtCameraTest {
    private fun launch() = Robolectric.buildActivity(NewMtCameraMaginActivity::class.java).setup().get().also { idle() }

    @Test
    fun bindsAndTapShowsFocusResult() {
        val a = launch()
        assertEquals(listOf(Preview::class, ImageCapture::class, ImageAnalysis::class), bound(a).map { it::class })
        assertTrue((bound(a)[2] as ImageAnalysis).analyzer is MtImageCaptureListener)
        val frame = ImageProxy().also { (bound(a)[2] as ImageAnalysis).analyzer!!.analyze(it) }
        assertTrue(frame.closed)
        val v = a.previewView!!
        // Coordinates are truncated to ints, so 30.7, 45.2 becomes Point(30, 45); inside the view,
        // focus is expected to succeed.
        tap(v, 30.7f, 45.2f)
        assertEquals(Point(30, 45), a.focusView!!.point)
        assertEquals(true, a.focusView!!.focused)
        // A point 20 px past the right edge is still recorded, but focus there is expected to
        // fail.
        tap(v, v.width + 20f, 45f)
        assertEquals(Point(v.width + 20, 45), a.focusView!!.point)
        assertEquals(false, a.focusView!!.focused)
    }

    @Test
    fun messageClosesDialogAndToasts() {
        val a = launch()
        a.message.postValue("无网络")
        // postValue delivers through the main looper, so idle must run before the toast exists.
        idle()
        assertEquals("无网络", ShadowToast.getTextOfLatestToast())
        val d = Dialog(a).apply { show() }
        a.loadingDialog = d
        a.message.postValue("失败")
        idle()
        assertFalse(d.isShowing)
        assertEquals("失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun otherKindsPassStateToPAndX() {
        // Runs both tasks with kind 1 and a string and int pair, and expects that pair on both
        // lastP and lastX.
        val t = xc.l_2()
        val s = xc.l_2.a_2("a", 2)
        MtCameraTaskRunnable(s, t, 1).run()
        MtFocusResultTask(s, t, 1).run()
        assertEquals(listOf("a", 2, "a", 2), listOf(t.lastP!!.a, t.lastP!!.b, t.lastX!!.a, t.lastX!!.b))
    }
}
