/*
 * Card scan screen: asks for the camera permission (CardScanPermissionHandler starts the camera on
 * a grant); startCamera binds a preview to this activity.
 */
package com.clean.scanlibrary.camera

import android.Manifest
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import app.camera.handlers.CardScanPermissionHandler
import com.hjq.permissions.XXPermissions
import com.whqsm.huimengyicai.R

class CardScanActivity : AppCompatActivity() {
    /**
     * Set from outside this class; the tests expect it true after a grant and false after a
     * denial.
     */
    var permissionGranted = false
    var previewView: PreviewView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_preview)
        // Looked up before the permission request, so startCamera finds the surface ready once a
        // grant reaches it.
        previewView = findViewById(R.id.preview_view)
        XXPermissions.with(this).permission(listOf(Manifest.permission.CAMERA)).request(CardScanPermissionHandler(this))
    }

    fun startCamera() {
        // get() waits on the provider future, so this call holds the calling thread until the
        // provider is ready.
        val provider = ProcessCameraProvider.getInstance(this).get()
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView?.surfaceProvider)
        // Unbinding first makes a second call replace the earlier binding instead of adding to it;
        // the tests expect exactly one bound use case, the Preview.
        provider.unbindAll()
        provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview)
    }
}
