/*
 * Tests the watermark screen through its preview bitmap. A picked 300×300 solid picture is shown
 * as is, while typed text is drawn into a new preview in the chosen colour, with line breaks,
 * position, size and opacity set by the radio group and seek bars. On a black source, bands gives
 * the text's row ranges, which measure those settings.
 */
package com.clean.pic_toolslibrary

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import com.clean.pic_toolslibrary.ColorScreensTest.Companion.chooseColour
import com.clean.pic_toolslibrary.ScanRecorder.Companion.png
import com.clean.pic_toolslibrary.ScanRecorder.Companion.scans
import com.clean.pic_toolslibrary.ScanRecorder.Companion.waitUntil
import com.whqsm.huimengyicai.R
import common.LoadingDialogHolder
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ScanRecorder::class])
class ToolsWaterMarkActivityTest {
    private val a = Robolectric.buildActivity(ToolsWaterMarkActivity::class.java).setup().get()
    private val b = a.binding!!
    /**
     * A getter, so each use reads the drawable current at that moment.
     */
    private val preview get() = (b.previewImage.drawable as BitmapDrawable).bitmap

    private fun pick(colour: Int) {
        val f = File(a.cacheDir, "src.png")
        f.outputStream().use { Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        b.pickButton.performClick()
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(f)))
        assertSame(a.sourceBitmap, preview)
    }

    private fun Bitmap.reds() = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }.map { Color.red(it) }

    /** Runs of rows holding text (bright pixels on black). */
    private fun bands() = (0 until 300).filter { y -> (0 until 300).any { Color.red(preview.getPixel(it, y)) > 64 } }
        .fold(mutableListOf<IntRange>()) { l, y -> if (l.lastOrNull()?.last == y - 1) l[l.lastIndex] = l.last().first..y else l += y..y; l }

    @Test
    fun textIsPreviewedInTheChosenColourAndSaved() {
        scans.clear()
        pick(Color.WHITE)
        b.colorButton.performClick()
        chooseColour(2)
        b.watermarkInput.setText("Hi")
        val out = preview
        // Red text on white leaves the red channel at 255 everywhere, as the next line checks, so
        // only pure red pixels show the text was drawn.
        assertTrue(Color.RED in IntArray(90000).also { out.getPixels(it, 0, 300, 0, 0, 300, 300) })
        assertTrue(out.reds().all { it == 255 })
        b.saveButton.performClick()
        waitUntil { scans.isNotEmpty() }
        val (path, listener) = scans.single()
        assertTrue(path, path.contains("/tools/picwater/Image-"))
        assertTrue(png(path).sameAs(out))
        scanned(a, Uri.fromFile(File(path)))
    }

    @Test
    fun lineBreaksSlidersAndEmptyText() {
        scans.clear()
        b.watermarkInput.setText("Hi")
        // With text but no picture, saving must close the dialog and record no scan.
        b.saveButton.performClick()
        waitUntil { !LoadingDialogHolder.dialog.isShowing }
        assertTrue(scans.isEmpty())
        pick(Color.BLACK)
        // For b1, b2 and b3 the text gains 0, 1 and 2 trailing line breaks and the position bar
        // goes to 1, 2 and 3; each step records the gap between the tops of the first two bands.
        val steps = listOf(R.id.b1, R.id.b2, R.id.b3).mapIndexed { i, id ->
            b.lineBreakGroup.check(id)
            b.positionSeekBar.progress = i + 1
            assertEquals("Hi" + "\n".repeat(i), a.watermarkText)
            bands().let { it[1].first - it[0].first }
        }
        assertTrue(steps.toString(), steps[0] < steps[1] && steps[1] < steps[2])
        val height = bands()[0].count()
        b.sizeSeekBar.progress = 80
        // Size 80 must make the first band more than half again as tall.
        assertTrue(bands()[0].count() > height * 3 / 2)
        b.alphaSeekBar.progress = 128
        // Alpha 128 must bring the brightest text red into 120..136, about half of full.
        assertTrue(preview.reds().max() in 120..136)
        b.watermarkInput.setText("")
        // Clearing the text shows the input error and puts the source back, whose peak red of 0
        // shows no text was drawn into it.
        assertEquals(a.getString(R.string.please_input_shuiying), b.watermarkInputLayout.error)
        assertSame(a.sourceBitmap, preview)
        assertEquals(0, a.sourceBitmap!!.reds().max())
    }
}
