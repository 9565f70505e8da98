/*
 * Handles the outcome of a permission request for ToolsPictureBlurActivity. When access is
 * granted, it starts the activity's pickIntent and waits for a result. When access is denied, it
 * shows a short toast with the please_examine_premiss string.
 */
package app.picedit;

import android.widget.Toast;

import com.clean.pic_toolslibrary.ToolsPictureBlurActivity;
import com.whqsm.huimengyicai.R;

import common.PermissionHelper;

public class PermissionCallback implements PermissionHelper.Request.Callback {

    public final ToolsPictureBlurActivity activity;

        @Override
        public void onDenied() {
            Toast.makeText(activity, activity.getString(R.string.please_examine_premiss), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onGranted() {
            // The result returns to the activity's onActivityResult with request code 101, so the
            // code checked there must match.
            activity.startActivityForResult(activity.pickIntent, 101);
        }
        public PermissionCallback(ToolsPictureBlurActivity activity) {
            this.activity = activity;
        }
}
