/*
 * Saves the bitmap shown in ToolsPictureBlurActivity's image view as a PNG under a fixed
 * subfolder. The name is built from an "Image-" prefix and an HH-mm-ss time. A media scan then
 * follows, and BlurScanListener finishes the flow. The shared loading dialog is dismissed on
 * exactly one path: by the listener after a save that returns a path, or by this task when the
 * save returns null.
 */
package app.picedit;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;

import com.clean.pic_toolslibrary.ToolsPictureBlurActivity;

import java.text.SimpleDateFormat;

import common.LoadingDialogHolder;
import storage.BitmapFileSaver;

public final class BlurSaveTask implements Runnable {
    public final ToolsPictureBlurActivity activity;

        @Override
        public final void run() {
            // The image view must hold a BitmapDrawable at this point; otherwise the cast throws
            // ClassCastException.
            Bitmap bitmap = ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap();
            StringBuilder fileName = new StringBuilder("Image-");
            String path =
                    BitmapFileSaver.saveBitmapToLocal(
                        new SimpleDateFormat("HH-mm-ss"),
                        fileName,
                        ".png",
                        bitmap,
                        "/噬/毛玻璃图片/");
            // With a null path no scan is started, so the dialog is closed directly at the end of
            // run.
            if (path != null) {
                MediaScannerConnection.scanFile(
                    activity, new String[]{
                        path
                    }, null, new BlurScanListener(
                        activity, path));
                // Returning here skips the dismissal below and leaves the dialog open for
                // BlurScanListener to close.
                return;
            }
            LoadingDialogHolder.dialog.dismiss();
        }
    public BlurSaveTask(ToolsPictureBlurActivity activity) {
        this.activity = activity;
    }
}
