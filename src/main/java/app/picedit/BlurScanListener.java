/*
 * Completion callback for the media scan that BlurSaveTask starts after saving the blurred image
 * of ToolsPictureBlurActivity. It rebroadcasts the scanned Uri and dismisses the shared loading
 * dialog. It then shows a success-colored banner naming the saved path.
 */
package app.picedit;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.clean.pic_toolslibrary.ToolsPictureBlurActivity;
import com.whqsm.huimengyicai.R;

import alert.AlertBanner;
import common.LoadingDialogHolder;

public final class BlurScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final ToolsPictureBlurActivity activity;
    public final String savedPath;

    /**
     * The callback's own path argument is unused; the banner text comes from the savedPath
     * captured by the constructor.
     */
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // The scan-file broadcast repeats the notification for the Uri the completed scan
        // reported.
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(uri);
        activity.sendBroadcast(intent);
        // This dismissal covers the successful save; BlurSaveTask handles the case with no path.
        LoadingDialogHolder.dialog.dismiss();
        AlertBanner msg = AlertBanner.create(activity);
        msg.setTitle(R.string.保存成功);
        msg.setText(activity.getString(R.string.已保存到) + savedPath);
        msg.setBackgroundColor(activity.getResources().getColor(R.color.success));
        msg.show();
    }
    public BlurScanListener(ToolsPictureBlurActivity activity, String savedPath) {
        this.activity = activity;
        this.savedPath = savedPath;
    }
}
