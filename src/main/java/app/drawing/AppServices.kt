/*
 * Declares the app-wide holder for preferences, the database and path creation, with a companion
 * that builds one AppServicesImpl on the first request and returns it on later calls.
 */
package app.drawing

import android.app.Application
import android.content.Context
import android.graphics.Path

abstract class AppServices {
    abstract val preferences: AppPreferences
    abstract val database: AppDatabase

    abstract fun createPath(left: Float, top: Float, width: Float, height: Float): Path

    companion object {
        var instance: AppServices? = null

        fun getInstance(context: Context): AppServices? {
            // Lazily creates the single shared instance from the application context
            synchronized(AppServices::class.java) {
                if (instance == null) {
                    // Uses applicationContext so the shared instance does not keep the calling
                    // Activity or Service alive.
                    val app = context.applicationContext as Application
                    val d = AppServicesImpl(app)
                    instance = d
                }
                return instance
            }
        }
    }
}
