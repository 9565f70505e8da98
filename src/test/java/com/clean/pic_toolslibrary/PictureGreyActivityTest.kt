/*
 * Runs the grey-scale screen through the shared pick, save, scanned and failedWrite helpers and
 * requires equal red, green and blue in every pixel of the saved picture.
 */
package com.clean.pic_toolslibrary

import android.graphics.Color
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ScanRecorder::class])
class PictureGreyActivityTest {
    private fun loaded() = Robolectric.buildActivity(PictureGreyActivity::class.java).setup().get().also { pick(it) }

    @Test
    fun pickGreySaveAndScan() {
        val a = loaded()
        val out = save(a, "/灰度图片/")
        for (x in 0 until 40) for (y in 0 until 40) out.getPixel(x, y).let { assertTrue(Color.red(it) == Color.green(it) && Color.green(it) == Color.blue(it)) }
        // The left half of pick's picture is rgb(250,220,120) and the right half rgb(40,20,90), so
        // the output must stay light at x=0 (above 150) and dark at x=39 (below 60).
        assertTrue(Color.red(out.getPixel(0, 0)) > 150 && Color.red(out.getPixel(39, 0)) < 60)
        scanned(a)
    }

    @Test
    fun failedWriteClosesDialogWithoutScan() = failedWrite(loaded(), "灰度图片")
}
