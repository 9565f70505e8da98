// Stand-in for the alert library's views (obfuscated names fk.a_2 alert view, fk.f_2 runnable that removes an alert from its parent).
package fk

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

class a_2(context: Context) : LinearLayout(context) {
    val titleView = TextView(context)
    val textView = TextView(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(textView)
    }
}

class f_2(private val alert: a_2) : Runnable {
    override fun run() { (alert.parent as? ViewGroup)?.removeView(alert) }
}
