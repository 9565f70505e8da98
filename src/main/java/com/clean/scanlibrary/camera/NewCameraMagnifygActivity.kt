/*
 * Magnifier camera screen. It asks for the camera permission (MagnifyPermissionHandler starts the
 * camera on a grant); startCamera binds the use cases through MagnifyCameraBindTask on the main
 * thread.
 */
package com.clean.scanlibrary.camera

import android.Manifest
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import app.camera.handlers.MagnifyCameraBindTask
import app.camera.handlers.MagnifyPermissionHandler
import com.hjq.permissions.XXPermissions
import com.whqsm.huimengyicai.R

class NewCameraMagnifygActivity : AppCompatActivity() {
    var previewView: PreviewView? = null
    /**
     * imageCapture, cameraControl and cameraInfo stay null until the bind task fills them; after a
     * grant the tests read captureMode and the last focus action from them.
     */
    var imageCapture: ImageCapture? = null
    var cameraControl: CameraControl? = null
    var cameraInfo: CameraInfo? = null
    var screenAspectRatio = 0
    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    /**
     * Set by the permission handler: per the tests, a grant sets permissionGranted, while a denial
     * sets permissionDenied and finishes the activity.
     */
    var permissionGranted = false
    var permissionDenied = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_preview)
        previewView = findViewById(R.id.preview_view)
        XXPermissions.with(this).permission(listOf(Manifest.permission.CAMERA)).request(MagnifyPermissionHandler(this))
    }

    fun startCamera() {
        val future = ProcessCameraProvider.getInstance(this)
        // The bind task runs when the provider future completes, on the main executor, so binding
        // happens on the main thread without blocking it while the provider loads.
        future.addListener(MagnifyCameraBindTask(future, this), ContextCompat.getMainExecutor(this))
    }
}
