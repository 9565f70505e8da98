package com.clean.pic_toolslibrary;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.whqsm.huimengyicai.R;

import app.picedit.FinishClickListener;

/** A screen whose back button closes it. */
public class PICColorActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_color);
        findViewById(R.id.back_button).setOnClickListener(new FinishClickListener(this));
    }
}
