/*
 * Drives the solid-colour and text-colour screens: a click opens a colour dialog, chooseColour
 * picks an item and presses a button, and a save is expected to end in exactly one scan recorded
 * by the ScanRecorder shadow. Tests that save clear the shared scans list first, then finish with
 * scanned, which fires the recorded listener.
 */
package com.clean.pic_toolslibrary

import android.app.Activity
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.clean.pic_toolslibrary.ScanRecorder.Companion.png
import com.clean.pic_toolslibrary.ScanRecorder.Companion.scans
import com.clean.pic_toolslibrary.ScanRecorder.Companion.waitUntil
import com.whqsm.huimengyicai.R
import com.whqsm.huimengyicai.idle
import common.LoadingDialogHolder
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ScanRecorder::class])
class ColorScreensTest {
    @Test
    fun solidColourIsChosenSavedAndScanned() {
        scans.clear()
        val a = Robolectric.buildActivity(ColorPictureActivity::class.java).setup().get()
        a.findViewById<View>(R.id.color_button).performClick()
        chooseColour(2)
        a.findViewById<View>(R.id.save_button).performClick()
        waitUntil { scans.isNotEmpty() }
        val (path, listener) = scans.single()
        assertTrue(path, path.startsWith(Environment.getExternalStorageDirectory().path + "/纯色图制作/Image-"))
        assertEquals(Color.RED, png(path).getPixel(360, 640))
        // The loading dialog must stay up until the scan callback, which scanned then fires with
        // the file's Uri.
        assertTrue(LoadingDialogHolder.dialog.isShowing)
        scanned(a, Uri.fromFile(File(path)))
    }

    @Test
    fun failedWriteClosesTheDialog() {
        scans.clear()
        // A plain file where the output folder goes is expected to make the write fail, so the
        // test waits for the dialog to close rather than for a scan.
        File(Environment.getExternalStorageDirectory(), "纯色图制作").writeText("not a folder")
        val a = Robolectric.buildActivity(ColorPictureActivity::class.java).setup().get()
        a.findViewById<View>(R.id.color_button).performClick()
        chooseColour(1)
        a.findViewById<View>(R.id.save_button).performClick()
        waitUntil { !LoadingDialogHolder.dialog.isShowing }
        assertTrue(scans.isEmpty())
    }

    @Test
    fun textColourIsSetByOkNotByCancel() {
        val a = Robolectric.buildActivity(PictureTextActivity::class.java).setup().get()
        // Both passes expect green: OK on item 5 sets it, then Cancel on item 2 must leave it, on
        // the field and on the card.
        for (button in listOf(BUTTON_POSITIVE, BUTTON_NEGATIVE)) {
            a.binding.colorCard.performClick()
            chooseColour(if (button == BUTTON_POSITIVE) 5 else 2, button)
            assertEquals(Color.GREEN, a.selectedColor)
            assertEquals(Color.GREEN, a.binding.colorCard.cardBackgroundColor.defaultColor)
        }
    }

    @Test
    fun picColourBackButtonFinishes() {
        val a = Robolectric.buildActivity(PICColorActivity::class.java).setup().get()
        a.findViewById<View>(R.id.back_button).performClick()
        assertTrue(a.isFinishing)
    }

    companion object {
        /**
         * Acts on the most recently shown AlertDialog, so call it right after the click that opens
         * one; idle lets the button's handler run.
         */
        fun chooseColour(i: Int, button: Int = BUTTON_POSITIVE) {
            val d = ShadowAlertDialog.getLatestAlertDialog()
            shadowOf(d).clickOnItem(i)
            d.getButton(button).performClick()
            idle()
        }

        /**
         * Looks only at direct children of the decor view; single throws unless exactly one Alert
         * is there.
         */
        fun Activity.banner() = (window.decorView as ViewGroup).children.filterIsInstance<com.tapadoo.alerter.Alert>().single()
    }
}
