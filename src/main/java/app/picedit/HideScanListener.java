/*
 * Completion callback for the media scan that HideSaveTask starts: the steps of
 * ScanCompletedListener, for the callback's PictureHideActivity.
 */
package app.picedit;

public final class HideScanListener extends ScanCompletedListener {
    public final HideImageListener callback;

    public HideScanListener(HideImageListener callback, String savedPath) {
        super(callback.activity, savedPath);
        this.callback = callback;
    }
}
