/*
 * Holds the top-level helpers the picture-screen tests share, then the blur screen's tests. pick
 * answers the picker with a two-colour 40×40 PNG, save returns the written picture, scanned
 * completes the recorded scan, and failedWrite blocks the output folder with a file. The blur
 * tests measure blur as the red difference from the source along one row.
 */
package com.clean.pic_toolslibrary

import android.Manifest.permission.READ_MEDIA_IMAGES
import android.app.Activity
import android.content.Intent
import android.graphics.*
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment.getExternalStorageDirectory
import android.view.View
import android.widget.ImageView
import com.clean.pic_toolslibrary.ColorScreensTest.Companion.banner
import com.clean.pic_toolslibrary.ScanRecorder.Companion.png
import com.clean.pic_toolslibrary.ScanRecorder.Companion.scans
import com.clean.pic_toolslibrary.ScanRecorder.Companion.waitUntil
import com.whqsm.huimengyicai.R
import com.whqsm.huimengyicai.idle
import common.LoadingDialogHolder.dialog
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers.callInstanceMethod
import java.io.File

fun shown(a: Activity) = (a.findViewById<ImageView>(R.id.image_view).drawable as BitmapDrawable).bitmap

fun Activity.click(id: Int) = findViewById<View>(id).performClick()

/** Picks a PNG with a light left half and a dark right half, through the picker's result. */
fun pick(a: Activity) {
    val b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
    for (x in 0 until 40) for (y in 0 until 40) b.setPixel(x, y, if (x < 20) Color.rgb(250, 220, 120) else Color.rgb(40, 20, 90))
    val f = File(a.cacheDir, "in.png").apply { outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    a.click(R.id.pick_button)
    val req = shadowOf(a).nextStartedActivityForResult
    // The picker must be started with request code 101.
    assertEquals(101, req.requestCode)
    shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(f)))
}

/** Saves, checks the file's place and the dialog, and returns the written picture, which must be the one shown. */
fun save(a: Activity, dir: String): Bitmap {
    scans.clear()
    a.click(R.id.save_button)
    waitUntil { scans.isNotEmpty() }
    val path = scans.single().first
    assertTrue(path, path.matches(Regex("${getExternalStorageDirectory()}${dir}Image-\\d\\d-\\d\\d-\\d\\d\\.png")))
    assertTrue(dialog.isShowing)
    // sameAs compares size, config and every pixel, so the file must equal the shown bitmap
    // exactly.
    return png(path).also { assertTrue(it.sameAs(shown(a))) }
}

/** Calls back the listener the code gave the scanner: the dialog closes and the banner names the path. */
fun scanned(a: Activity, uri: Uri? = null) {
    val (path, listener) = scans.single()
    // Some tests pass no Uri; the screen must close the dialog and show the banner either way.
    listener.onScanCompleted(path, uri)
    idle()
    assertFalse(dialog.isShowing)
    val b = a.banner()
    // Title and text are joined by one space, so the title is the expected string's first part and
    // the text is the rest, ending in the path.
    assertEquals("保存成功 已保存到：$path", "${b.titleView.text} ${b.textView.text}")
}

fun failedWrite(a: Activity, dir: String) {
    scans.clear()
    File(getExternalStorageDirectory(), dir).writeText("")
    a.click(R.id.save_button)
    waitUntil { !dialog.isShowing }
    assertTrue(scans.isEmpty())
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ScanRecorder::class])
class ToolsPictureBlurActivityTest {
    private fun launch() = Robolectric.buildActivity(ToolsPictureBlurActivity::class.java).setup().get()

    private fun loaded() = launch().also { shadowOf(getApplication()).grantPermissions(READ_MEDIA_IMAGES); pick(it) }

    /** Drags the bar to v and waits for the new blur; returns how far row 20 moved from the source. */
    private fun drag(a: ToolsPictureBlurActivity, v: Int): Int {
        val old = shown(a)
        // Reflection reaches the seek bar's package-private tracking hooks, which in SeekBar
        // notify its change listener, so the listener sees start, progress change and stop in drag
        // order.
        callInstanceMethod<Unit>(a.seekBar, "onStartTrackingTouch")
        a.seekBar.progress = v
        callInstanceMethod<Unit>(a.seekBar, "onStopTrackingTouch")
        // Waits for a different bitmap object, so each finished blur must replace the drawable's
        // bitmap.
        waitUntil { shown(a) !== old }
        // Row 20 crosses the light/dark edge at x=20; an unblurred copy sums to 0, and any blur
        // across the edge gives a positive sum.
        return (0 until 40).sumOf { Math.abs(Color.red(shown(a).getPixel(it, 20)) - Color.red(a.sourceBitmap.getPixel(it, 20))) }
    }

    @Test
    fun pickBlurSaveAndScan() {
        val a = loaded()
        assertSame(a.sourceBitmap, shown(a))
        assertEquals(250, Color.red(a.sourceBitmap.getPixel(0, 0)))
        assertTrue(drag(a, 4) > 0)
        save(a, "/噬/毛玻璃图片/")
        scanned(a, Uri.fromFile(File(scans.single().first)))
    }

    @Test
    fun largerRadiusBlursMoreAndEachBlurStartsFromSource() {
        val a = loaded()
        val far = drag(a, 10)
        val near = drag(a, 2)
        // Radius 10 then 2: a later, smaller shift shows the second blur started from the source,
        // not from the first result.
        assertTrue("$near < $far", near in 1 until far)
    }

    @Test
    fun deniedPermissionToastsAndOpensNoPicker() {
        shadowOf(getApplication()).denyPermissions(READ_MEDIA_IMAGES)
        val a = launch()
        a.click(R.id.pick_button)
        val req = shadowOf(a).lastRequestedPermission
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, intArrayOf(-1))
        idle()
        assertEquals("请检查权限", ShadowToast.getTextOfLatestToast())
        // Activity.requestPermissions starts the permission request for result under the same
        // code, so that is the one queued start; the next is null, so no picker opened.
        assertEquals(req.requestCode, shadowOf(a).nextStartedActivityForResult.requestCode)
        assertNull(shadowOf(a).nextStartedActivityForResult)
    }

    @Test
    fun failedWriteClosesDialogWithoutScan() = failedWrite(loaded(), "噬")
}
