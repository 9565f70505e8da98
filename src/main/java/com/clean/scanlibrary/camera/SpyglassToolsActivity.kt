// Telescope tool screen: the tools list only opens it.
package com.clean.scanlibrary.camera

import androidx.appcompat.app.AppCompatActivity

class SpyglassToolsActivity : AppCompatActivity()
