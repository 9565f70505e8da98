package com.clean.pic_toolslibrary;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.whqsm.huimengyicai.R;

import app.picedit.HideImageListener;
import common.LoadingDialogHolder;
import storage.BitmapLoader;

/**
 * Hidden picture: from one picture seen on a white background and one seen on a black background,
 * makes a grey picture with alpha that shows the first on white and the second on black, then saves it.
 */
public class PictureHideActivity extends AppCompatActivity {
    public boolean saving, saved;
    private Bitmap whiteBitmap, blackBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_hide);
        findViewById(R.id.pick_white_button).setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1));
        findViewById(R.id.pick_black_button).setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 2));
        findViewById(R.id.make_button).setOnClickListener(v -> {
            if (whiteBitmap == null || blackBitmap == null) Toast.makeText(this, "请先选择两张图片", Toast.LENGTH_SHORT).show();
            else LoadingDialogHolder.showAndRun(this, () -> make(whiteBitmap, blackBitmap, new HideImageListener(this)));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (requestCode == 1) whiteBitmap = BitmapLoader.load(this, data);
        else if (requestCode == 2) blackBitmap = BitmapLoader.load(this, data);
    }

    /** Per pixel, from grey levels a (white) and b (black, scaled to white's size). Reports each row. */
    static void make(Bitmap white, Bitmap black, HideImageListener listener) {
        int w = white.getWidth(), h = white.getHeight();
        Bitmap second = Bitmap.createScaledBitmap(black, w, h, true);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        int[] a = new int[w], b = new int[w];
        for (int y = 0; y < h; y++) {
            white.getPixels(a, 0, w, 0, y, w, 1);
            second.getPixels(b, 0, w, 0, y, w, 1);
            for (int x = 0; x < w; x++) {
                int p = 128 + grey(a[x]) / 2, q = grey(b[x]) / 2, alpha = 255 - (p - q);
                int g = alpha == 0 ? 0 : 255 * q / alpha;
                a[x] = Color.argb(alpha, g, g, g);
            }
            out.setPixels(a, 0, w, 0, y, w, 1);
            listener.onProgress((y + 1f) / h);
        }
        listener.onFinished(out);
    }

    private static int grey(int color) {
        return (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
    }
}
