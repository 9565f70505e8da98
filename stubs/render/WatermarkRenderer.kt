// Stand-in for the watermark library's renderer: draws the text watermark onto a copy of the bitmap.
package render

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import model.WatermarkItem
import model.WatermarkParams

/** Draws params' text (one line per \n) at position, or tiled over the whole picture; null when there is no bitmap. */
class WatermarkRenderer(
    context: Context, bitmap: Bitmap?, item: WatermarkItem?, items: List<WatermarkItem>,
    params: WatermarkParams, paramsList: List<WatermarkParams>, tile: Boolean
) {
    val outputBitmap: Bitmap? = bitmap?.copy(Bitmap.Config.ARGB_8888, true)

    init {
        if (outputBitmap != null) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = params.color
            paint.alpha = params.alpha
            paint.textSize = params.textSize.toFloat()
            val lines = (params.text ?: "").split("\n")
            val lineHeight = paint.fontSpacing
            val blockWidth = lines.maxOf { paint.measureText(it) }
            val stepX = blockWidth + SPACING
            val stepY = lines.size * lineHeight + SPACING
            val canvas = Canvas(outputBitmap)
            val x = params.position.x.toFloat()
            val y = params.position.y.toFloat()
            fun drawBlock(left: Float, top: Float) =
                lines.forEachIndexed { i, line -> canvas.drawText(line, left, top - paint.ascent() + i * lineHeight, paint) }
            if (!tile) drawBlock(x, y)
            else {
                var top = y
                while (top < outputBitmap.height) {
                    var left = x % stepX - stepX
                    while (left < outputBitmap.width) {
                        drawBlock(left, top)
                        left += stepX
                    }
                    top += stepY
                }
            }
        }
    }

    private companion object {
        const val SPACING = 40f
    }
}
