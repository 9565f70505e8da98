/*
 * Starts HideSaveTask for the bitmap on a new background thread. It then marks the callback's
 * PictureHideActivity as both saving and saved.
 */
package app.picedit;

import android.graphics.Bitmap;

import com.clean.pic_toolslibrary.PictureHideActivity;

public final class HideStartTask implements Runnable {
    public final HideImageListener callback;

    public final Bitmap bitmap;

        @Override
        public final void run() {
            new Thread(new HideSaveTask(callback, bitmap)).start();
            PictureHideActivity activity = callback.activity;
            // The flags change after start() returns, not before the save begins.
            activity.saving = true;
            activity.saved = true;
        }
    public HideStartTask(HideImageListener callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }
}
