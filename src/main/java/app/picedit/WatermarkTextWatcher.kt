/*
 * Keeps the watermark preview in step with the text field. Before each edit, the input error is
 * cleared. After each edit, an empty field shows an error and the plain source bitmap; otherwise a
 * new WatermarkParams is built from the text, the line-break choice, the colour and three sliders,
 * and then rendered into the preview. The resulting watermarkText and watermarkParams are stored
 * on the activity, and the slider listeners rebuild them with the same steps.
 */
package app.picedit

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.clean.pic_toolslibrary.ToolsWaterMarkActivity
import com.whqsm.huimengyicai.R
import model.WatermarkItem
import model.WatermarkParams
import render.WatermarkRenderer

/** Rebuilds the watermark preview whenever the watermark text changes. */
class WatermarkTextWatcher(private val activity: ToolsWaterMarkActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        activity.binding!!.watermarkInputLayout.isErrorEnabled = false
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (TextUtils.isEmpty(activity.binding!!.watermarkInput.text.toString())) {
            activity.binding!!.watermarkInputLayout.error = activity.getString(R.string.please_input_shuiying)
            activity.binding!!.watermarkInputLayout.isErrorEnabled = true
            activity.binding!!.previewImage.setImageBitmap(activity.sourceBitmap)
        } else {
            // b1 keeps the text as typed, b2 adds one trailing newline and b3 adds two; if no
            // listed button is checked, the previous watermarkText is kept.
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

            // The renderer is built from sourceBitmap rather than the current preview, with empty
            // item and params lists, and the only params it gets are the ones just stored.
            val renderer = WatermarkRenderer(activity, activity.sourceBitmap, null, ArrayList<WatermarkItem>(), activity.watermarkParams!!, ArrayList<WatermarkParams>(), true)
            activity.binding!!.previewImage.setImageBitmap(renderer.outputBitmap)
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
