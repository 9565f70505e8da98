package prefs

import android.content.SharedPreferences

/** Holds the preferences that the camera magnifier reads. */
object PreferenceStore {
    var preferences: SharedPreferences? = null
}
