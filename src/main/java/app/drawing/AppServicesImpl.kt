/*
 * The AppServices of an application: its private SharedPreferences, an SQLite database named after
 * its package, and rectangle paths.
 */
package app.drawing

import android.app.Application
import android.content.Context
import android.graphics.Path

class AppServicesImpl(app: Application) : AppServices() {
    override val preferences = AppPreferences(app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE))
    override val database = AppDatabase(app.openOrCreateDatabase(app.packageName + ".db", Context.MODE_PRIVATE, null))

    override fun createPath(left: Float, top: Float, width: Float, height: Float): Path =
        Path().apply { addRect(left, top, left + width, top + height, Path.Direction.CW) }
}
