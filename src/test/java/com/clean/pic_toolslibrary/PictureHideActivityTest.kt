/*
 * Tests the hidden-picture screen: make gives each pick button a generated grey PNG, clears the
 * scans, clicks make and waits. The saved picture is then drawn over white and over black, and
 * each must show one source: 128 plus half the white pattern, or half the black pattern.
 */
package com.clean.pic_toolslibrary

import android.app.Activity
import android.content.Intent
import android.graphics.*
import android.graphics.Bitmap.Config.ARGB_8888
import com.clean.pic_toolslibrary.ScanRecorder.Companion.png
import com.clean.pic_toolslibrary.ScanRecorder.Companion.scans
import com.clean.pic_toolslibrary.ScanRecorder.Companion.waitUntil
import android.net.Uri
import android.os.Environment.getExternalStorageDirectory as ext
import android.view.*
import android.widget.*
import com.whqsm.huimengyicai.*
import common.LoadingDialogHolder.dialog
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ScanRecorder::class])
class PictureHideActivityTest {
    /**
     * The largest levels used are white 30*7+10*3 = 240 and black 25*7+5*3 = 190, both under 256.
     */
    val white = { x: Int, y: Int -> 30 * x + 10 * y }
    val black = { x: Int, y: Int -> 25 * x + 5 * y }
    val a = Robolectric.buildActivity(PictureHideActivity::class.java).setup().get()

    /**
     * Pixel it sits at x = it % w, y = it / w in a w by w/2 image; multiplying by 0x10101 copies
     * the level into all three colours.
     */
    fun png(w: Int, g: (Int, Int) -> Int) = Uri.fromFile(File.createTempFile("pic", "").also { f ->
        val b = Bitmap.createBitmap(IntArray(w * w / 2) { g(it % w, it / w) * 0x10101 or Color.BLACK }, w, w / 2, ARGB_8888)
        f.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    })

    fun click(id: Int) = a.findViewById<View>(id).performClick()

    fun make(until: () -> Boolean) {
        mapOf(R.id.pick_white_button to png(8, white), R.id.pick_black_button to png(16) { x, y -> black(x / 2, y / 2) }).forEach { (id, uri) ->
            click(id)
            shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
        scans.clear()
        click(R.id.make_button)
        waitUntil(until)
    }

    @Test
    fun makesSavesAndScans() {
        make { scans.isNotEmpty() }
        val (path, listener) = scans.single()
        assertTrue(path.startsWith("${ext()}/工具箱/隐藏图制作/Image-"))
        assertEquals(100, a.findViewById<ProgressBar>(R.id.progress_bar).progress)
        assertTrue(a.saving && a.saved && dialog.isShowing)
        val out = png(path)
        mapOf(Color.WHITE to { x: Int, y: Int -> 128 + white(x, y) / 2 }, Color.BLACK to { x, y -> black(x, y) / 2 }).forEach { (bg, level) ->
            val seen = Bitmap.createBitmap(8, 4, ARGB_8888).also { it.eraseColor(bg); Canvas(it).drawBitmap(out, 0f, 0f, null) }
            // The black source repeats each level over 2×2 pixels, so on this 8×4 grid it reads as
            // black(x, y): at (1,1) expect 128 + 40/2 = 148 over white and 30/2 = 15 over black,
            // within 2.
            for (x in 0 until 8) for (y in 0 until 4) assertEquals(level(x, y) * 1f, Color.red(seen.getPixel(x, y)) * 1f, 2f)
        }
        scanned(a)
    }

    @Test
    fun failedWriteClosesDialog() {
        // A file named like the first output folder is expected to block the write; saved is still
        // set afterwards.
        File(ext(), "工具箱").writeText("")
        make { !dialog.isShowing }
        assertTrue(!dialog.isShowing && a.saved && scans.isEmpty())
    }
}
