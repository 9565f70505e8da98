/*
 * Runs one of two jobs chosen by kind. Kind 0 reads a focus future and tells the activity's
 * focusView whether focusing succeeded. Any other kind forwards an xc.l_2.a_2 state's a and b to
 * target's X.
 */
package app.camera.handlers

import android.util.Log
import androidx.camera.core.FocusMeteringResult
import com.clean.scanlibrary.camera.NewMtCameraMaginActivity
import com.google.common.util.concurrent.ListenableFuture

class MtFocusResultTask(
    private val input: Any?,
    private val target: Any?,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val future = input as ListenableFuture<*>
                val activity = target as NewMtCameraMaginActivity
                // Any exception, including a failed future or a null focusView, is caught and
                // logged, and the focus indicator is left as it was.
                try {
                    // the focus result
                    val result = future.get() as FocusMeteringResult
                    if (result.isFocusSuccessful) {
                        activity.focusView!!.onFocusSuccess()
                    } else {
                        activity.focusView!!.onFocusFailed()
                    }
                } catch (e: Exception) {
                    Log.e("NewMtCameraMaginActivity", e.toString())
                }
            }
            else -> {
                val state = input as xc.l_2.a_2
                (target as xc.l_2).X(state.a, state.b)
            }
        }
    }
}
