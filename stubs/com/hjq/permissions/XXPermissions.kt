// Stand-in for the permission library's entry point: request asks Android through the activity result registry; startPermissionActivity opens the app's settings screen.
package com.hjq.permissions

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class XXPermissions private constructor(private val activity: ComponentActivity) {
    private var permissions = listOf<String>()

    fun permission(permissions: List<String>) = apply { this.permissions = permissions }

    fun request(callback: OnPermissionCallback) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) return callback.onGranted(permissions, true)
        activity.activityResultRegistry.register("XXPermissions$permissions", ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val denied = permissions.filter { result[it] != true }
            // Partial grants reach only onDenied here; the library also calls onGranted with those
            // granted and all false.
            if (denied.isEmpty()) callback.onGranted(permissions, true)
            else callback.onDenied(denied, denied.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
        }.launch(permissions.toTypedArray())
    }

    companion object {
        @JvmStatic fun with(activity: ComponentActivity) = XXPermissions(activity)

        /**
         * Ignores permissions; the library picks a settings page to suit them.
         */
        @JvmStatic fun startPermissionActivity(activity: Activity, permissions: List<String>) =
            activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName)))
    }
}
