package com.base.tools

import androidx.appcompat.app.AppCompatActivity

/** A tool screen that the tools card opens. */
class TextSizeSettingsActivity : AppCompatActivity()
