// Stand-in for the permission library's entry point (obfuscated name ri.i_2): request asks Android through the activity result registry; d opens the app's settings screen.
package ri

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object i_2 {
    @JvmStatic fun d(activity: Activity, permissions: List<String>) =
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName)))

    @JvmStatic fun request(activity: ComponentActivity, permissions: List<String>, callback: b_2) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) return callback.b(permissions, true)
        activity.activityResultRegistry.register("ri.i_2$permissions", ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val denied = permissions.filter { result[it] != true }
            if (denied.isEmpty()) callback.b(permissions, true)
            else callback.a(denied, denied.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
        }.launch(permissions.toTypedArray())
    }
}
