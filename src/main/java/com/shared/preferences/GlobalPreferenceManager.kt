package com.shared.preferences

import android.content.Context
import android.content.SharedPreferences

/** App-wide preferences, set up once from a context. */
object GlobalPreferenceManager {
    var preferences: SharedPreferences? = null

    fun isInitialized() = preferences != null

    fun init(context: Context) {
        preferences = context.applicationContext.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }
}
