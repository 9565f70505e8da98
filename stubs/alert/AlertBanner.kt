// Stand-in for the alert library's builder (Alerter-like): shows an fk.a_2 with a title and text on the activity's decor view.
package alert

import android.app.Activity
import android.view.ViewGroup
import fk.a_2
import fk.g_2
import java.lang.ref.WeakReference

class AlertBanner private constructor(private val activity: Activity) {
    val alert = a_2(activity)

    fun setTitle(resId: Int) = apply { alert.titleView.setText(resId) }
    fun setText(text: String) = apply { alert.textView.text = text }
    fun setBackgroundColor(color: Int) = apply { alert.setBackgroundColor(color) }

    fun show() {
        val decor = activity.window.decorView as ViewGroup
        g_2.b = WeakReference(decor)
        decor.addView(alert, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    companion object { @JvmStatic fun create(activity: Activity) = AlertBanner(activity) }
}
