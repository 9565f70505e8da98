package com.base.toolslibrary.activity

import androidx.appcompat.app.AppCompatActivity

/** A tool screen that the tools card opens. */
class HuiLvConversionActivity : AppCompatActivity()
