/*
 * Routes MediaScannerConnection.scanFile into one list shared by every test class that registers
 * this shadow; nothing here clears it, so tests clear it before saving.
 */
package com.clean.pic_toolslibrary

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.media.MediaScannerConnection.OnScanCompletedListener
import com.whqsm.huimengyicai.idle
import org.junit.Assert.fail
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

/** Media scanner for tests: keeps each path with the listener the code gave; the test calls it back. */
@Implements(MediaScannerConnection::class)
class ScanRecorder {
    companion object {
        val scans = mutableListOf<Pair<String, OnScanCompletedListener>>()

        @Implementation @JvmStatic
        fun scanFile(c: Context, paths: Array<String>, types: Array<String>?, l: OnScanCompletedListener) { scans += paths[0] to l }

        fun png(path: String) = File(path).inputStream().use { BitmapFactory.decodeStream(it) }

        /**
         * Up to 200 rounds of idling the main looper and sleeping 25 ms, about five seconds,
         * before failing.
         */
        fun waitUntil(ok: () -> Boolean) { repeat(200) { idle(); if (ok()) return; Thread.sleep(25) }; fail("timed out") }
    }
}
