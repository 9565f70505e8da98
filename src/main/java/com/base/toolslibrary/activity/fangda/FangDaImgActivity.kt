package com.base.toolslibrary.activity.fangda

import androidx.appcompat.app.AppCompatActivity

/** A tool screen that the tools card opens. */
class FangDaImgActivity : AppCompatActivity()
