/*
 * Covers small library pieces: the GIF encoder and its split-name helper, HttpStatusException's
 * message, and ResultConsumer's loading callbacks.
 */
package app.picedit

import app.imagecache.*
import com.bumptech.glide.load.engine.Resource
import gif.GifDrawable
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import player.*
import java.io.File
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class LibraryPartsTest {
    @Test
    fun gifEncoderAndHttpStatus() {
        val res = object : Resource<GifDrawable> {
            override fun getResourceClass() = GifDrawable::class.java
            override fun get() = GifDrawable(ByteBuffer.wrap("GIF89a".toByteArray()))
            override fun getSize() = 6
            override fun recycle() {}
        }
        val enc = GifDrawableEncoder()
        val o = Options()
        val f = File.createTempFile("gif", "")
        // encode writes the drawable's buffer bytes as they are; a path under a regular file
        // cannot be opened, so the second call returns false.
        assertTrue(enc.encode(res, f, o) && f.readText() == "GIF89a")
        assertFalse(enc.encode(res, File(f, "x"), o))
        assertEquals(EncodeStrategy.SOURCE, enc.getEncodeStrategy(o))
        // Names take the form split-config, optionally followed by _n, then .apk. master maps to
        // the split itself, with base contributing no prefix; any other config becomes config.name
        // after the split, and a trailing _2 is dropped.
        mapOf("base-master" to "", "base-xxhdpi" to "config.xxhdpi", "feature-xxhdpi_2" to "feature.config.xxhdpi", "feature-master" to "feature")
            .forEach { (n, s) -> assertEquals(s, GifDrawableEncoder.splitNameOf(File("$n.apk"))) }
        // Any extension other than .apk is rejected.
        assertThrows(IllegalArgumentException::class.java) { GifDrawableEncoder.splitNameOf(File("base.zip")) }
        val c = Exception()
        HttpStatusException("Fetch failed", 404, c).let { assertTrue(it.message == "Fetch failed, status code: 404" && it.cause === c) }
    }

    @Test
    fun resultConsumerPassesIsLoadingToBoth() {
        var got = ""
        val l = object : Player.Listener {
            override fun onLoadingChanged(b: Boolean) { got += "l$b " }
            override fun onIsLoadingChanged(b: Boolean) { got += "i$b " }
        }
        // Both listener methods get the same flag, onLoadingChanged first.
        listOf(true, false).forEach { ResultConsumer(PlaybackInfo(it)).invoke(l) }
        assertEquals("ltrue itrue lfalse ifalse ", got)
    }
}
