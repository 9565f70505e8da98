/*
 * Writes the bitmap shown in the preview to a PNG through BitmapFileSaver, named from an HH-mm-ss
 * time under the picwater folder, and then asks the media scanner to index that file with a
 * ScanCompletedListener.
 */
package app.picedit

import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import com.clean.pic_toolslibrary.ToolsWaterMarkActivity
import java.text.SimpleDateFormat
import common.LoadingDialogHolder
import storage.BitmapFileSaver

/** Saves the watermarked preview image and lets the media scanner index it. */
class WatermarkSaveTask(private val activity: ToolsWaterMarkActivity) : Runnable {
    override fun run() {
        if (activity.binding!!.previewImage.drawable != null) {
            val drawable = activity.binding!!.previewImage.drawable as BitmapDrawable
            // A null bitmap (text typed before a picture was picked) closes the dialog and returns.
            val bmp = drawable.bitmap ?: return LoadingDialogHolder.dialog.dismiss()
            val builder = StringBuilder("Image-")
            val file = BitmapFileSaver.saveBitmapToLocal(SimpleDateFormat("HH-mm-ss"), builder, ".png", bmp, "/tools/picwater/")
            if (file != null) {
                val mScanCompletedListener = ScanCompletedListener(activity, file)
                MediaScannerConnection.scanFile(activity, arrayOf(file), null, mScanCompletedListener)
                // Returning here skips the dismiss below, so that dismiss runs only when there is
                // no drawable or no file was saved.
                return
            }
        }
        LoadingDialogHolder.dialog.dismiss()
    }
}
