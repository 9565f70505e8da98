package com.clean.pic_toolslibrary;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.whqsm.huimengyicai.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import app.picedit.BlurSaveTask;
import app.picedit.BlurSeekListener;
import app.picedit.PermissionCallback;
import common.LoadingDialogHolder;
import common.PermissionHelper;
import storage.BitmapLoader;

/** Frosted-glass picture: pick a picture, blur it with the slider, save the result. */
public class ToolsPictureBlurActivity extends AppCompatActivity {
    public ImageView imageView;
    public Bitmap sourceBitmap;
    public DiscreteSeekBar seekBar;
    public Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools_picture_blur);
        imageView = findViewById(R.id.image_view);
        seekBar = findViewById(R.id.seek_bar);
        seekBar.setOnProgressChangeListener(new BlurSeekListener(this));
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        findViewById(R.id.pick_button).setOnClickListener(v -> PermissionHelper.request(this, new PermissionCallback(this), permission));
        findViewById(R.id.save_button).setOnClickListener(v -> {
            if (sourceBitmap != null) LoadingDialogHolder.showAndRun(this, new BlurSaveTask(this));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            sourceBitmap = BitmapLoader.load(this, data);
            imageView.setImageBitmap(sourceBitmap);
        }
    }
}
