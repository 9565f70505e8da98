/*
 * Used as a slider listener, it redraws the watermark preview on each progress change from the
 * current text and all slider values, so its result does not depend on which slider moved.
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
class WatermarkAlphaSeekListener(private val activity: ToolsWaterMarkActivity) : DiscreteSeekBar.OnProgressChangeListener {


    override fun onProgressChanged(seekBar: DiscreteSeekBar, value: Int, fromUser: Boolean) {
        // Blank input means there is nothing to draw: the layout shows the please-input message
        // and the preview falls back to the original bitmap.
        if (TextUtils.isEmpty(activity.binding!!.watermarkInput.text.toString())) {
            activity.binding!!.watermarkInputLayout.error = activity.getString(R.string.please_input_shuiying)
            activity.binding!!.watermarkInputLayout.isErrorEnabled = true
            activity.binding!!.previewImage.setImageBitmap(activity.sourceBitmap)
        } else {
            // The line-break group decides the trailing newlines; if no listed button is checked,
            // watermarkText keeps the value it held before.
            if (activity.binding!!.lineBreakGroup.checkedButtonId == R.id.b1)
                activity.watermarkText = activity.binding!!.watermarkInput.text.toString()
            else if (activity.binding!!.lineBreakGroup.checkedButtonId == R.id.b2)
                activity.watermarkText = activity.binding!!.watermarkInput.text.toString() + "\n"
            else if (activity.binding!!.lineBreakGroup.checkedButtonId == R.id.b3)
                activity.watermarkText = activity.binding!!.watermarkInput.text.toString() + "\n\n"
            val params = WatermarkParams(activity.watermarkText)
            params.color = activity.watermarkColor
            params.textSize = activity.binding!!.sizeSeekBar.progress
            params.position.x = activity.binding!!.positionSeekBar.progress.toDouble()
            params.alpha = activity.binding!!.alphaSeekBar.progress
            activity.watermarkParams = params
            // The renderer gets a null third argument, empty item and params lists and the single
            // params object; its outputBitmap becomes the preview.
            val renderer = WatermarkRenderer(activity, activity.sourceBitmap, null, ArrayList<WatermarkItem>(), activity.watermarkParams!!, ArrayList<WatermarkParams>(), true)
            activity.binding!!.previewImage.setImageBitmap(renderer.outputBitmap)
        }
    }

    override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {

    }

    override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {

    }
}
