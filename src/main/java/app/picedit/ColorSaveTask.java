/*
 * Saves the bitmap shown in ColorPictureActivity's image view as a PNG under a fixed subfolder.
 * The name comes from an "Image-" prefix and an HH-mm-ss time. On success it starts a media scan
 * whose ColorScanListener reports the result. The shared loading dialog is closed once: by that
 * listener, or here when the save returns no path.
 */
package app.picedit;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;

import com.clean.pic_toolslibrary.ColorPictureActivity;

import java.text.SimpleDateFormat;

import common.LoadingDialogHolder;
import storage.BitmapFileSaver;

public final class ColorSaveTask implements Runnable {
    public final ColorPictureActivity activity;

        @Override
        public final void run() {
            // The drawable must be a BitmapDrawable; any other drawable type throws
            // ClassCastException.
            Bitmap bitmap = ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap();
            StringBuilder fileName = new StringBuilder("Image-");
            String path =
                    BitmapFileSaver.saveBitmapToLocal(
                        new SimpleDateFormat("HH-mm-ss"),
                        fileName,
                        ".png",
                        bitmap,
                        "/纯色图制作/");
            // A non-null path hands the remaining work, including closing the dialog, to
            // ColorScanListener.
            if (path != null) {
                MediaScannerConnection.scanFile(
                    activity, new String[]{
                        path
                    }, null, new ColorScanListener(
                        activity, path));
                return;
            }
            // Reached only when the save returned null; no scan runs, so nothing else would close
            // the dialog.
            LoadingDialogHolder.dialog.dismiss();
        }
    public ColorSaveTask(ColorPictureActivity activity) {
        this.activity = activity;
    }
}
