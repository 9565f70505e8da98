/*
 * Holds the app's SQLite database.
 */
package app.drawing

import android.database.sqlite.SQLiteDatabase

class AppDatabase(val db: SQLiteDatabase)
