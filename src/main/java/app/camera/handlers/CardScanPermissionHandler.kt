/*
 * Handles permission results for the card scan screen. A grant sets permissionGranted and starts
 * the camera. Any denial shows a toast and finishes the activity, passing the permissions to
 * XXPermissions.startPermissionActivity only when they are permanently denied. Unlike the
 * magnifier handler, it clears no overlays and sets no denied flag.
 */
package app.camera.handlers

import android.widget.Toast
import com.clean.scanlibrary.camera.CardScanActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class CardScanPermissionHandler(private val activity: CardScanActivity) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, granted: Boolean) {
        if (granted) {
            activity.permissionGranted = true
            activity.startCamera()
        }
    }

    override fun onDenied(permissions: MutableList<String>, permanentlyDenied: Boolean) {
        if (permanentlyDenied) {
            Toast.makeText(activity, "被永久拒绝授权，请手动授予存储权限！", Toast.LENGTH_SHORT).show()
            XXPermissions.startPermissionActivity(activity, permissions)
        } else {
            Toast.makeText(activity, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show()
        }
        activity.finish()
    }
}
