/*
 * Completion callback for a media scan of an image saved from PictureGreyActivity. It rebroadcasts
 * the scanned Uri and dismisses the shared loading dialog. It then shows a success banner that
 * appends the saved path.
 */
package app.picedit;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.clean.pic_toolslibrary.PictureGreyActivity;
import com.whqsm.huimengyicai.R;

import alert.AlertBanner;
import common.LoadingDialogHolder;

public final class GreyScanListener implements MediaScannerConnection.OnScanCompletedListener
{
    public final PictureGreyActivity activity;

    public final String savedPath;

    /**
     * The scan's own path argument is not used; the banner shows the savedPath given to the
     * constructor.
     */
    @Override
    public final void onScanCompleted(String path, Uri uri)
    {
        // Sends the scan-file broadcast for the Uri that the completed scan reported.
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(uri);
        activity.sendBroadcast(intent);
        // Closes the loading dialog that stays open while the save and scan run.
        LoadingDialogHolder.dialog.dismiss();
        AlertBanner msg = AlertBanner.create(activity);
        msg.setTitle(R.string.保存成功);
        msg.setText(activity.getString(R.string.已保存到) + savedPath);
        msg.setBackgroundColor(activity.getResources().getColor(R.color.success));
        msg.show();

    }

    public GreyScanListener(PictureGreyActivity activity, String savedPath)
    {
        this.activity = activity;
        this.savedPath = savedPath;
    }
}
