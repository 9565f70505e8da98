/*
 * Reports a message by dismissing the activity's loading dialog, when one exists, and then
 * toasting the message. A non-String message fails the cast.
 */
package app.camera.handlers

import android.widget.Toast
import com.clean.scanlibrary.camera.NewMtCameraMaginActivity

class MtErrorToastLambda(private val activity: NewMtCameraMaginActivity) : Function1<Any?, Unit> {
    override fun invoke(msg: Any?) {
        val dialog = activity.loadingDialog
        if (dialog != null) {
            dialog.dismiss()
        }
        Toast.makeText(activity, msg as String?, Toast.LENGTH_SHORT).show()
    }
}
