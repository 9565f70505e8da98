/*
 * Handles permission results for the magnifier camera screen. A grant clears the tracked overlay
 * children and starts the camera. Any denial marks the activity as denied, clears the overlays,
 * shows a toast and closes the screen. Both paths clear the overlays first, so none stay on screen
 * while the result is handled.
 */
package app.camera.handlers

import android.widget.Toast
import androidx.core.view.ViewCompat
import com.clean.scanlibrary.camera.NewCameraMagnifygActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tapadoo.alerter.Alert
import com.tapadoo.alerter.Alerter
import com.tapadoo.alerter.RemoveViewRunnable

class MagnifyPermissionHandler(private val activity: NewCameraMagnifygActivity) : OnPermissionCallback {
    /**
     * When granted is false nothing happens here, and the screen stays open.
     */
    override fun onGranted(permissions: MutableList<String>, granted: Boolean) {
        if (granted) {
            hideAlerts()
            activity.permissionGranted = true
            activity.startCamera()
        }
    }

    /**
     * Every denial ends in finish(). Only the permanently denied branch also passes the
     * permissions to XXPermissions.startPermissionActivity.
     */
    override fun onDenied(permissions: MutableList<String>, permanentlyDenied: Boolean) {
        activity.permissionDenied = true
        if (permanentlyDenied) {
            hideAlerts()
            Toast.makeText(activity, "被永久拒绝授权，请手动授予存储权限！", Toast.LENGTH_SHORT).show()
            XXPermissions.startPermissionActivity(activity, permissions)
        } else {
            hideAlerts()
            Toast.makeText(activity, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show()
        }
        activity.finish()
    }

    /**
     * Fades out and removes every alert attached to the tracked view group.
     */
    private fun hideAlerts() {
        val group = Alerter.decorView?.get() ?: return
        val childCount = group.childCount
        // The range includes childCount itself. getChildAt returns null past the last child, and
        // the safe cast then skips that index.
        for (i in 0..childCount) {
            val alert = group.getChildAt(i) as? Alert
            // A null windowToken means the view is not attached to a window, so it is left
            // untouched.
            if (alert != null && alert.windowToken != null) {
                val animator = ViewCompat.animate(alert)
                animator.alpha(0.0f)
                val endAction = RemoveViewRunnable(alert)
                animator.withEndAction(endAction)
            }
        }
    }
}
