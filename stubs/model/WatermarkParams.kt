// Stand-in for the watermark library's text settings: text, colour, size (px), alpha (0..255) and position (px).
package model

import android.graphics.Color

class WatermarkParams(var text: String?) {
    var color: Int = Color.BLACK
    var textSize: Int = 40
    var alpha: Int = 255
    val position = Position()

    class Position {
        var x: Double = 0.0
        var y: Double = 0.0
    }
}
