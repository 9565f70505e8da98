/*
 * Shows a fractional progress on the progress_bar view of the callback's activity. The fraction is
 * scaled to a percentage and truncated by the int cast, so 0.456 becomes 45.
 */
package app.picedit;

import androidx.core.widget.ContentLoadingProgressBar;

import com.whqsm.huimengyicai.R;

public final class ProgressUpdateTask implements Runnable {
    public final HideImageListener callback;

    public final float progress;

        @Override
        public final void run() {
            ((ContentLoadingProgressBar) callback.activity.findViewById(R.id.progress_bar)).setProgress((int) (progress * 100));
        }
    public ProgressUpdateTask(HideImageListener callback, float progress) {
        this.callback = callback;
        this.progress = progress;
    }
}
