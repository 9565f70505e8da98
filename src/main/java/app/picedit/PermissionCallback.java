/*
 * Handles the outcome of a permission request for ToolsPictureBlurActivity. When access is
 * granted, it starts the activity's pickIntent and waits for a result. When access is denied, it
 * shows a short toast with the please_examine_premiss string.
 */
package app.picedit;

import android.app.Activity;
import android.widget.Toast;

import com.clean.pic_toolslibrary.ToolsPictureBlurActivity;
import com.whqsm.huimengyicai.R;

import common.PermissionHelper;

public class PermissionCallback implements PermissionHelper.Request.Callback {

    public final ToolsPictureBlurActivity activity;

        @Override
        public void onDenied() {
            Activity toolsPictureBlurActivity = this.activity;
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(toolsPictureBlurActivity, toolsPictureBlurActivity.getString(R.string.please_examine_premiss), 0).show();
        }

        @Override
        public void onGranted() {
            ToolsPictureBlurActivity toolsPictureBlurActivity = this.activity;
            // The result returns to the activity's onActivityResult with request code 101, so the
            // code checked there must match.
            toolsPictureBlurActivity.startActivityForResult(toolsPictureBlurActivity.pickIntent, 101);
        }
        public PermissionCallback(ToolsPictureBlurActivity toolsPictureBlurActivity) {
            this.activity = toolsPictureBlurActivity;
        }
}
