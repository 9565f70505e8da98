// Stand-in for the alert library's builder: shows an Alert with a title and text on the activity's decor view.
package alert

import android.app.Activity
import android.view.ViewGroup
import com.tapadoo.alerter.Alert
import com.tapadoo.alerter.Alerter
import java.lang.ref.WeakReference

class AlertBanner private constructor(private val activity: Activity) {
    val alert = Alert(activity)

    fun setTitle(resId: Int) = apply { alert.titleView.setText(resId) }
    fun setText(text: String) = apply { alert.textView.text = text }
    fun setBackgroundColor(color: Int) = apply { alert.setBackgroundColor(color) }

    fun show() {
        val decor = activity.window.decorView as ViewGroup
        Alerter.decorView = WeakReference(decor)
        decor.addView(alert, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    companion object { @JvmStatic fun create(activity: Activity) = AlertBanner(activity) }
}
