/*
 * Robolectric tests of the two permission-gated camera screens. Each test launches an activity,
 * answers its camera permission request by hand, and checks what was bound to the camera provider,
 * which toast appeared and which screen opened next. The top-level tap and bound helpers are also
 * used by the other tests in this package.
 */
package app.camera.handlers

import alert.AlertBanner
import android.Manifest.permission.CAMERA
import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import analysis.MagnifyImageAnalyzer
import androidx.camera.lifecycle.ProcessCameraProvider
import com.clean.scanlibrary.camera.CardScanActivity
import com.clean.scanlibrary.camera.NewCameraMagnifygActivity
import com.whqsm.huimengyicai.idle
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import androidx.camera.core.*

fun tap(v: View, x: Float, y: Float) {
    val t = SystemClock.uptimeMillis()
    // Down and up at the same point 50 ms apart make a quick tap for gesture detectors; idle(500)
    // then gives delayed tap handling time to run.
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    idle(500)
}

/**
 * Returns the use cases bound through the shared provider; the tests index them by position in the
 * order Preview, ImageCapture, ImageAnalysis.
 */
fun bound(a: Activity) = ProcessCameraProvider.getInstance(a).get().bound

@RunWith(RobolectricTestRunner::class)
class CameraMagnifyTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun <T : Activity> launch(c: Class<T>) =
        Robolectric.buildActivity(c, Intent(app, c).putExtra("isBlowUp", true)).setup().get().also { idle() }

    private fun <T : Activity> answer(a: T, granted: Boolean, never: Boolean = false): T {
        // With no rationale to show after a denial, the denial counts as permanent, so never=true
        // selects the settings path.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(CAMERA, !never)
        if (granted) shadowOf(app).grantPermissions(CAMERA)
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).nextStartedActivity.action)
        // 0 and -1 are the platform's granted and denied results, sent back under the request code
        // the activity used.
        a.onRequestPermissionsResult(shadowOf(a).lastRequestedPermission.requestCode, arrayOf(CAMERA), intArrayOf(if (granted) 0 else -1))
        idle(1000)
        return a
    }

    @Test
    fun grantedBindsCameraClearsAlertsAndTapFocuses() {
        val a = launch(NewCameraMagnifygActivity::class.java)
        // A banner shown before the answer must be gone after a grant, that is, left with no
        // parent.
        val alert = AlertBanner.create(a).apply { setText("提示"); show() }.alert
        answer(a, true)
        assertTrue(a.permissionGranted)
        assertNull(alert.parent)
        assertEquals(listOf(Preview::class, ImageCapture::class, ImageAnalysis::class), bound(a).map { it::class })
        assertSame(a.previewView!!.surfaceProvider, (bound(a)[0] as Preview).surfaceProvider)
        assertEquals(1, a.imageCapture!!.captureMode)
        assertTrue((bound(a)[2] as ImageAnalysis).analyzer is MagnifyImageAnalyzer)
        // An analyzer must close each frame so the camera delivers the next, and the test checks
        // that this frame was closed.
        val frame = ImageProxy().also { (bound(a)[2] as ImageAnalysis).analyzer!!.analyze(it) }
        assertTrue(frame.closed)
        val v = a.previewView!!
        tap(v, 40f, 60f)
        // A tap at (40, 60) is expected to meter at 40/width and 60/height, the point normalized
        // to the view.
        assertEquals(MeteringPoint(40f / v.width, 60f / v.height), a.cameraControl!!.last!!.point)
    }

    @Test
    fun deniedToastsAndFinishesPermanentDenialOpensSettings() {
        for (never in listOf(false, true)) {
            // The never pass expects the permanent-denial toast and the app details settings
            // screen; the other pass expects the ordinary denial toast and no new screen.
            val toast = if (never) "被永久拒绝授权，请手动授予存储权限！" else "没有相机授权与本地存储权限授权，无法使用！"
            val settings = if (never) Settings.ACTION_APPLICATION_DETAILS_SETTINGS else null
            val m = answer(launch(NewCameraMagnifygActivity::class.java), false, never)
            assertTrue(m.permissionDenied && m.isFinishing && !m.permissionGranted)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            assertEquals(settings, shadowOf(m).nextStartedActivity?.action)
            val c = answer(launch(CardScanActivity::class.java), false, never)
            assertTrue(c.isFinishing && !c.permissionGranted)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            assertEquals(settings, shadowOf(c).nextStartedActivity?.action)
        }
    }

    @Test
    fun cardScanGrantedBindsPreview() {
        val a = answer(launch(CardScanActivity::class.java), true)
        assertTrue(a.permissionGranted && !a.isFinishing)
        // single() also checks that only one use case, the preview, is bound.
        assertSame(a.previewView!!.surfaceProvider, (bound(a).single() as Preview).surfaceProvider)
    }
}
