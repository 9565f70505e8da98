/*
 * Completion callback for the media scan that ColorSaveTask starts after writing an image for
 * ColorPictureActivity. It rebroadcasts the scanned Uri, then closes the shared loading dialog.
 * Finally it shows a success banner that ends with the saved path.
 */
package app.picedit;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.clean.pic_toolslibrary.ColorPictureActivity;
import com.whqsm.huimengyicai.R;

import alert.AlertBanner;
import common.LoadingDialogHolder;

public final class ColorScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final ColorPictureActivity activity;
    public final String savedPath;

        /**
         * The path argument is ignored; the banner uses savedPath from construction, which is the
         * same file that was handed to the scan.
         */
        @Override
        public final void onScanCompleted(String path, Uri uri) {
            // Sends the legacy scan-file broadcast carrying the Uri that the completed scan
            // reported.
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(uri);
            activity.sendBroadcast(intent);
            // On success the dialog is closed here; when saving returns no path, ColorSaveTask
            // closes it itself.
            LoadingDialogHolder.dialog.dismiss();
            AlertBanner msg = AlertBanner.create(activity);
            msg.setTitle(R.string.保存成功);
            msg.setText(activity.getString(R.string.已保存到) + savedPath);
            msg.setBackgroundColor(activity.getResources().getColor(R.color.success));
            msg.show();
        }
    public ColorScanListener(ColorPictureActivity activity, String savedPath) {
        this.activity = activity;
        this.savedPath = savedPath;
    }
}
