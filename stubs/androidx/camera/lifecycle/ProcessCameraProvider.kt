// Stand-in for CameraX's ProcessCameraProvider (not served): one process-wide provider that keeps the use cases bound to it, with no camera device behind them.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    val bound = mutableListOf<UseCase>()
    private val camera = Camera()

    fun unbindAll() = bound.clear()

    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase?): Camera {
        bound += useCases.filterNotNull()
        return camera
    }

    companion object {
        private val instance = ProcessCameraProvider()
        @JvmStatic fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = CallbackToFutureAdapter.getFuture { it.set(instance) }
    }
}
