package com.clean.pic_toolslibrary

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.picedit.WatermarkAlphaSeekListener
import app.picedit.WatermarkClickListener
import app.picedit.WatermarkColorListener
import app.picedit.WatermarkPositionSeekListener
import app.picedit.WatermarkSaveTask
import app.picedit.WatermarkSizeSeekListener
import app.picedit.WatermarkTextWatcher
import colordialog.ColorPickerDialog
import com.whqsm.huimengyicai.databinding.ActivityToolsWaterMarkBinding
import common.LoadingDialogHolder
import model.WatermarkParams
import storage.BitmapLoader

/** Text watermark: pick a picture, type the text, set colour, size, position and alpha, save. */
class ToolsWaterMarkActivity : AppCompatActivity() {
    var binding: ActivityToolsWaterMarkBinding? = null
    var sourceBitmap: Bitmap? = null
    var watermarkText: String? = null
    var watermarkColor: Int = Color.WHITE
    var watermarkParams: WatermarkParams? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val views = ActivityToolsWaterMarkBinding.inflate(layoutInflater)
        binding = views
        setContentView(views.root)
        views.pickButton.setOnClickListener { startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 101) }
        views.watermarkInput.addTextChangedListener(WatermarkTextWatcher(this))
        views.sizeSeekBar.setOnProgressChangeListener(WatermarkSizeSeekListener(this))
        views.positionSeekBar.setOnProgressChangeListener(WatermarkPositionSeekListener(this))
        views.alphaSeekBar.setOnProgressChangeListener(WatermarkAlphaSeekListener(this))
        views.colorButton.setOnClickListener {
            ColorPickerDialog.show(this, WatermarkColorListener.INSTANCE, { _, color, _ -> watermarkColor = color }, WatermarkClickListener.INSTANCE)
        }
        views.saveButton.setOnClickListener { LoadingDialogHolder.showAndRun(this, WatermarkSaveTask(this)) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == RESULT_OK) {
            sourceBitmap = BitmapLoader.load(this, data)
            binding!!.previewImage.setImageBitmap(sourceBitmap)
        }
    }
}
