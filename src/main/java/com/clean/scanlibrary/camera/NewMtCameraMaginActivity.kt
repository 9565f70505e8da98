/*
 * Camera screen with tap focus: startCamera binds the use cases through MtCameraTaskRunnable on the
 * main thread, focusView shows each focus attempt, and messages posted to message are toasted.
 */
package com.clean.scanlibrary.camera

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.camera.handlers.MtCameraTaskRunnable
import app.camera.handlers.MtErrorToastLambda
import app.camera.handlers.MtLiveDataObserver
import com.whqsm.huimengyicai.R

class NewMtCameraMaginActivity : AppCompatActivity() {
    var previewView: PreviewView? = null
    /**
     * Receives the tapped point and the focus outcome; the tests expect a tap inside the preview
     * to end with focused true and a tap past its right edge to end with focused false.
     */
    var focusView: FocusView? = null
    var imageCapture: ImageCapture? = null
    var cameraControl: CameraControl? = null
    var cameraInfo: CameraInfo? = null
    var screenAspectRatio = 0
    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    /**
     * When set and showing, a posted message dismisses it before the toast, as the tests expect.
     */
    var loadingDialog: Dialog? = null
    /**
     * Values posted from any thread reach the observer registered in onCreate on the main thread,
     * tied to this activity's lifecycle.
     */
    val message = MutableLiveData<Any?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mt_camera)
        previewView = findViewById(R.id.preview_view)
        focusView = findViewById(R.id.focus_view)
        message.observe(this, MtLiveDataObserver(MtErrorToastLambda(this)))
        // No permission is requested before binding here.
        startCamera()
    }

    fun startCamera() {
        val future = ProcessCameraProvider.getInstance(this)
        // The task runs with kind 0 here; the tests show that kind 1 forwards the task's state
        // instead.
        future.addListener(MtCameraTaskRunnable(future, this, 0), ContextCompat.getMainExecutor(this))
    }
}
