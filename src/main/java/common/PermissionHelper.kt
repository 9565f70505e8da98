package common

import androidx.activity.ComponentActivity
import ri.b_2
import ri.i_2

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
        i_2.request(activity, permissions.toList(), object : b_2 {
            override fun b(permissions: MutableList<String>, all: Boolean) = callback.onGranted()
            override fun a(permissions: MutableList<String>, never: Boolean) = callback.onDenied()
        })
}
