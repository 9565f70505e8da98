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

public final class GreyScanListener implements android.media.MediaScannerConnection.OnScanCompletedListener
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
        PictureGreyActivity pictureGreyActivity = this.activity;
        String str = this.savedPath;
        // Sends the scan-file broadcast for the Uri that the completed scan reported.
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(uri);
        pictureGreyActivity.sendBroadcast(intent);
        // Closes the loading dialog that stays open while the save and scan run.
        common.LoadingDialogHolder.dialog.dismiss();
        AlertBanner msg = AlertBanner.create(pictureGreyActivity);
        msg.setTitle(R.string.保存成功);
        msg.setText(pictureGreyActivity.getString(R.string.已保存到) + str);
        msg.setBackgroundColor(pictureGreyActivity.getResources().getColor(R.color.success));
        msg.show();

    }

    public GreyScanListener(PictureGreyActivity pictureGreyActivity, String savedPath)
    {
        this.activity = pictureGreyActivity;
        this.savedPath = savedPath;
    }
}
