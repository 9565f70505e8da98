package com.clean.pic_toolslibrary;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.whqsm.huimengyicai.databinding.PictureTextBinding;

import app.picedit.ColorPickListener;
import app.picedit.NoOpClickListener;
import app.picedit.PictureTextColorListener;
import colordialog.ColorPickerDialog;

/** Text on a picture: the colour card chooses the text colour. */
public class PictureTextActivity extends AppCompatActivity {
    public int selectedColor = Color.BLACK;
    public PictureTextBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PictureTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.colorCard.setOnClickListener(v -> ColorPickerDialog.show(this, ColorPickListener.INSTANCE, new PictureTextColorListener(this), NoOpClickListener.INSTANCE));
    }
}
