/*
 * Wraps the XXPermissions request in a two-method callback: whatever lists and flags the library
 * reports, the caller only learns granted or denied.
 */
package common

import androidx.activity.ComponentActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/** Asks Android for permissions for an activity and reports the outcome to a callback. */
object PermissionHelper {
    class Request {
        interface Callback {
            fun onGranted()
            fun onDenied()
        }
    }

    @JvmStatic
    fun request(activity: ComponentActivity, callback: Request.Callback, vararg permissions: String) =
        XXPermissions.with(activity).permission(permissions.toList()).request(object : OnPermissionCallback {
            // all is ignored, so a partial grant also reaches onGranted.
            override fun onGranted(permissions: MutableList<String>, all: Boolean) = callback.onGranted()
            // never, the permanent-denial flag, is dropped as well.
            override fun onDenied(permissions: MutableList<String>, never: Boolean) = callback.onDenied()
        })
}
