/*
 * Re-blurs ToolsPictureBlurActivity's source bitmap from onStopTrackingTouch, using the seek bar's
 * current value as the radius; the other two callbacks do nothing. Nothing happens until the
 * activity has a source bitmap.
 */
package app.picedit;

import android.view.View;

import com.clean.pic_toolslibrary.ToolsPictureBlurActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import blur.Blur;
import blur.BlurOptions;

public class BlurSeekListener implements DiscreteSeekBar.OnProgressChangeListener {
    public final ToolsPictureBlurActivity activity;

        @Override
        public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
            // Each blur starts from sourceBitmap, not from what the image view currently shows, so
            // repeated changes never stack blur on blur.
            if (activity.sourceBitmap != null) {
                BlurOptions options = new BlurOptions();
                // Reads the activity's own seekBar, not the seekBar argument; for example,
                // progress 12 gives radius 12.
                options.radius = this.activity.seekBar.getProgress();
                View view = new View(activity);
                view.setTag("e");
                // The request's result is delivered into the activity's imageView.
                Blur.ImageRequest request = new Blur.ImageRequest(activity, activity.sourceBitmap, options, true);
                request.into(activity.imageView);
            }
        }

        @Override
        public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
        }
    public BlurSeekListener(ToolsPictureBlurActivity activity) {
        this.activity = activity;
    }
}
