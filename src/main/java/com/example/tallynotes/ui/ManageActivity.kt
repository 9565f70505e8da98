package com.example.tallynotes.ui

import androidx.appcompat.app.AppCompatActivity

/** The notes management screen that the notes screen opens. */
class ManageActivity : AppCompatActivity()
