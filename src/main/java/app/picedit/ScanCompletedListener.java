/*
 * Completion callback for the media scan of a saved image, as BlurScanListener: it rebroadcasts
 * the scanned Uri, dismisses the shared loading dialog and shows a success banner naming the saved
 * path. WatermarkSaveTask uses it for ToolsWaterMarkActivity; HideScanListener for
 * PictureHideActivity.
 */
package app.picedit;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.whqsm.huimengyicai.R;

import alert.AlertBanner;
import common.LoadingDialogHolder;

public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final AppCompatActivity activity;
    public final String savedPath;

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(uri);
        activity.sendBroadcast(intent);
        LoadingDialogHolder.dialog.dismiss();
        AlertBanner msg = AlertBanner.create(activity);
        msg.setTitle(R.string.保存成功);
        msg.setText(activity.getString(R.string.已保存到) + savedPath);
        msg.setBackgroundColor(activity.getResources().getColor(R.color.success));
        msg.show();
    }

    public ScanCompletedListener(AppCompatActivity activity, String savedPath) {
        this.activity = activity;
        this.savedPath = savedPath;
    }
}
