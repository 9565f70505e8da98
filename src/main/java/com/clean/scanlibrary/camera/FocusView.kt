/*
 * Focus indicator over the camera preview: a ring at the tapped point, white while focusing, green
 * when focus succeeded and red when it failed.
 */
package com.clean.scanlibrary.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.View

class FocusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var point: Point? = null
        private set
    /** null while focusing, then whether focus succeeded. */
    var focused: Boolean? = null
        private set
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 4f }

    fun startFocus(point: Point) {
        this.point = point
        focused = null
        invalidate()
    }

    fun onFocusSuccess() { focused = true; invalidate() }
    fun onFocusFailed() { focused = false; invalidate() }

    override fun onDraw(canvas: Canvas) {
        val p = point ?: return
        paint.color = when (focused) { true -> Color.GREEN; false -> Color.RED; null -> Color.WHITE }
        canvas.drawCircle(p.x.toFloat(), p.y.toFloat(), 60f, paint)
    }
}
