/*
 * Receives the hidden-image maker's progress and its finished bitmap from a background thread and
 * hands each to PictureHideActivity's UI thread: progress as a ProgressUpdateTask, the bitmap as a
 * HideStartTask that saves it.
 */
package app.picedit;

import android.graphics.Bitmap;

import com.clean.pic_toolslibrary.PictureHideActivity;

public final class HideImageListener {
    public final PictureHideActivity activity;

    public HideImageListener(PictureHideActivity activity) {
        this.activity = activity;
    }

    /** progress runs from 0 to 1. */
    public void onProgress(float progress) {
        activity.runOnUiThread(new ProgressUpdateTask(this, progress));
    }

    public void onFinished(Bitmap bitmap) {
        activity.runOnUiThread(new HideStartTask(this, bitmap));
    }
}
