package com.clean.pic_toolslibrary;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.whqsm.huimengyicai.R;

import java.text.SimpleDateFormat;

import app.picedit.GreyScanListener;
import common.LoadingDialogHolder;
import storage.BitmapFileSaver;
import storage.BitmapLoader;

/** Grey picture: pick a picture, show it in grey, save it. */
public class PictureGreyActivity extends AppCompatActivity {
    private ImageView imageView;
    private Bitmap greyBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_grey);
        imageView = findViewById(R.id.image_view);
        findViewById(R.id.pick_button).setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 101));
        findViewById(R.id.save_button).setOnClickListener(v -> {
            if (greyBitmap != null) LoadingDialogHolder.showAndRun(this, this::save);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            Bitmap source = BitmapLoader.load(this, data);
            greyBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            new Canvas(greyBitmap).drawBitmap(source, 0, 0, paint);
            imageView.setImageBitmap(greyBitmap);
        }
    }

    /** Runs on a background thread; GreyScanListener dismisses the dialog after a save, this after a failure. */
    private void save() {
        String path = BitmapFileSaver.saveBitmapToLocal(new SimpleDateFormat("HH-mm-ss"), new StringBuilder("Image-"), ".png", greyBitmap, "/灰度图片/");
        if (path != null) MediaScannerConnection.scanFile(this, new String[]{path}, null, new GreyScanListener(this, path));
        else LoadingDialogHolder.dialog.dismiss();
    }
}
