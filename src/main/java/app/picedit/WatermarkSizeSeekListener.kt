/*
 * Rebuilds the preview on every progress change of a slider it is attached to. It reads all three
 * sliders rather than only the one that moved, so the sliders and the text field all feed one
 * shared parameter set on the activity. An empty text field shows the error and the source bitmap
 * with no watermark instead.
 */
package app.picedit

import android.text.TextUtils
import com.clean.pic_toolslibrary.ToolsWaterMarkActivity
import com.whqsm.huimengyicai.R
import model.WatermarkItem
import model.WatermarkParams
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar
import render.WatermarkRenderer

/** Rebuilds the watermark preview when a slider moves. */
class WatermarkSizeSeekListener(private val activity: ToolsWaterMarkActivity) : DiscreteSeekBar.OnProgressChangeListener {

    override fun onProgressChanged(seekBar: DiscreteSeekBar, value: Int, fromUser: Boolean) {
        // The check reads the input field itself, not the slider value, so moving a slider while
        // there is no text only puts back the source image.
        if (TextUtils.isEmpty(activity.binding!!.watermarkInput.text.toString())) {
            activity.binding!!.watermarkInputLayout.error = activity.getString(R.string.please_input_shuiying)
            activity.binding!!.watermarkInputLayout.isErrorEnabled = true
            activity.binding!!.previewImage.setImageBitmap(activity.sourceBitmap)
        } else {
            if (activity.binding!!.lineBreakGroup.checkedButtonId == R.id.b1)
                activity.watermarkText = activity.binding!!.watermarkInput.text.toString()
            else if (activity.binding!!.lineBreakGroup.checkedButtonId == R.id.b2)
                activity.watermarkText = activity.binding!!.watermarkInput.text.toString() + "\n"
            else if (activity.binding!!.lineBreakGroup.checkedButtonId == R.id.b3)
                activity.watermarkText = activity.binding!!.watermarkInput.text.toString() + "\n\n"
            val params = WatermarkParams(activity.watermarkText)
            params.color = activity.watermarkColor
            params.textSize = activity.binding!!.sizeSeekBar.progress
            // Only the x coordinate of position is set, taken from the slider's integer progress
            // converted to a Double.
            params.position.x = activity.binding!!.positionSeekBar.progress.toDouble()
            params.alpha = activity.binding!!.alphaSeekBar.progress
            activity.watermarkParams = params
            val renderer = WatermarkRenderer(activity, activity.sourceBitmap, null, ArrayList<WatermarkItem>(), activity.watermarkParams!!, ArrayList<WatermarkParams>(), true)
            activity.binding!!.previewImage.setImageBitmap(renderer.outputBitmap)
        }
    }

    override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {

    }

    override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {

    }
}
