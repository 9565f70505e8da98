/*
 * Builds the launch screen in code, a centered 30sp text with no layout file, and after a delay
 * hands control to WelcomeNavigator.
 */
package com.clean.pic_toolslibrary

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.picedit.WelcomeNavigator

/** Launcher: shows the app's name briefly, then WelcomeNavigator opens the home screen. */
class WelcomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "慧梦工具"; textSize = 30f; gravity = android.view.Gravity.CENTER })
        // The delay is 1500 ms on the main looper, and the navigator is given this activity.
        Handler(Looper.getMainLooper()).postDelayed(WelcomeNavigator(this), 1500)
    }
}
