/*
 * Checks the AppServices singleton: one instance shared across contexts, a rectangular path from
 * createPath, and preferences and a database named after the package.
 */
package app.drawing

import android.app.Activity
import android.graphics.RectF
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class AppServicesTest {
    @Test
    fun oneInstanceOfAppServices() {
        // Cleared first so getInstance builds a new instance in this test.
        AppServices.instance = null
        val app = RuntimeEnvironment.getApplication()
        val s = AppServices.getInstance(Robolectric.buildActivity(Activity::class.java).get()) as AppServicesImpl
        assertSame(s, AppServices.getInstance(app))
        val r = RectF()
        // The arguments read as left, top, width, height: 1+3 and 2+4 give the right and bottom of
        // (1, 2, 4, 6).
        assertTrue(s.createPath(1f, 2f, 3f, 4f).isRect(r) && r == RectF(1f, 2f, 4f, 6f))
        s.preferences.sharedPreferences.edit().putInt("k", 7).commit()
        assertEquals(7, app.getSharedPreferences(app.packageName, 0).getInt("k", 0))
        val db = s.database.db
        db.execSQL("create table t(v)")
        assertEquals(app.getDatabasePath(app.packageName + ".db").path, db.path)
    }
}
