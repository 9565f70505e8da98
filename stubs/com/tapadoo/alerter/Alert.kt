// Stand-in for the alert library's alert view, and a runnable that removes an alert from its parent.
package com.tapadoo.alerter

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

class Alert(context: Context) : LinearLayout(context) {
    val titleView = TextView(context)
    val textView = TextView(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(textView)
    }
}

class RemoveViewRunnable(private val alert: Alert) : Runnable {
    override fun run() { (alert.parent as? ViewGroup)?.removeView(alert) }
}
