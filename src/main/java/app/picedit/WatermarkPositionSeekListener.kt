/*
 * Follows the same update path as the text watcher. On every slider step it reads the text, the
 * checked line-break button, the colour and the size, position and alpha sliders. It writes these
 * into a new WatermarkParams stored on the activity and renders that against sourceBitmap into the
 * preview.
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
class WatermarkPositionSeekListener(private val activity: ToolsWaterMarkActivity) : DiscreteSeekBar.OnProgressChangeListener {

    override fun onProgressChanged(seekBar: DiscreteSeekBar, value: Int, fromUser: Boolean) {
        // Empty text sets the input error and puts sourceBitmap back, so no watermark stays
        // visible.
        if (TextUtils.isEmpty(activity.binding!!.watermarkInput.text.toString())) {
            activity.binding!!.watermarkInputLayout.error = activity.getString(R.string.please_input_shuiying)
            activity.binding!!.watermarkInputLayout.isErrorEnabled = true
            activity.binding!!.previewImage.setImageBitmap(activity.sourceBitmap)
        } else {
            // For example, input "Logo" gives "Logo\n" with b2 checked and "Logo\n\n" with b3.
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
            // The params are read back with !! just below, right after being assigned here.
            activity.watermarkParams = params
            val renderer = WatermarkRenderer(activity, activity.sourceBitmap, null, ArrayList<WatermarkItem>(), activity.watermarkParams!!, ArrayList<WatermarkParams>(), true)
            activity.binding!!.previewImage.setImageBitmap(renderer.outputBitmap)
        }
    }

    override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {}

    override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {}
}
