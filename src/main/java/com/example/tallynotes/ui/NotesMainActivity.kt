/*
 * Builds the notes screen in code as a single button that fills the content; a click goes to
 * ManageClickListener, which is given this activity.
 */
package com.example.tallynotes.ui

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.ui.ManageClickListener

/** Notes screen; its manage button opens ManageActivity. */
class NotesMainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Button(this).apply { text = "管理"; setOnClickListener(ManageClickListener(this@NotesMainActivity)) })
    }
}
