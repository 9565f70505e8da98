package com.clean.pic_toolslibrary;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.whqsm.huimengyicai.R;

import app.picedit.ColorPickListener;
import app.picedit.ColorSaveTask;
import app.picedit.NoOpClickListener;
import colordialog.ColorPickerDialog;
import common.LoadingDialogHolder;

/** Solid-colour picture: choose a colour, the picture is filled with it, save it. */
public class ColorPictureActivity extends AppCompatActivity {
    public ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_picture);
        imageView = findViewById(R.id.image_view);
        findViewById(R.id.color_button).setOnClickListener(v -> ColorPickerDialog.show(this, ColorPickListener.INSTANCE, (dialog, color, colors) -> {
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            imageView.setImageBitmap(bitmap);
        }, NoOpClickListener.INSTANCE));
        findViewById(R.id.save_button).setOnClickListener(v -> {
            if (imageView.getDrawable() != null) LoadingDialogHolder.showAndRun(this, new ColorSaveTask(this));
        });
    }
}
