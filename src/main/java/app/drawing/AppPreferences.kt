/*
 * Holds the app's SharedPreferences.
 */
package app.drawing

import android.content.SharedPreferences

class AppPreferences(val sharedPreferences: SharedPreferences)
