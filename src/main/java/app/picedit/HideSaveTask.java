/*
 * Writes a bitmap as a PNG under a fixed subfolder, named from an "Image-" prefix and an HH-mm-ss
 * time. A non-null result path is scanned with HideScanListener, which gets the callback and the
 * path. Otherwise the shared loading dialog is dismissed here. HideStartTask runs this task on its
 * own thread.
 */
package app.picedit;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.text.SimpleDateFormat;

import common.LoadingDialogHolder;
import storage.BitmapFileSaver;

public final class HideSaveTask implements Runnable {
    public final HideImageListener callback;

    public final Bitmap bitmap;

        @Override
        public final void run() {
            StringBuilder fileName = new StringBuilder().append("Image-");
            String path =
                    BitmapFileSaver.saveBitmapToLocal(
                        new SimpleDateFormat("HH-mm-ss"),
                        fileName,
                        ".png",
                        bitmap,
                        "/工具箱/隐藏图制作/");
            // The scan request passes callback.activity as the Context.
            if (path != null) {
                MediaScannerConnection.scanFile(
                    callback.activity, new String[]{
                        path
                    }, null, new HideScanListener(callback, path));
                return;
            }
            // Reached only when no path came back, so no scan is started.
            LoadingDialogHolder.dialog.dismiss();
        }
    public HideSaveTask(HideImageListener callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }
}
