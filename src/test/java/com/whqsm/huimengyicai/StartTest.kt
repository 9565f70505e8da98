/*
 * Follows the launcher start to the home screen and screenshots it; launchHome is the shared way
 * in, returning the built PicToolsMainActivity.
 */
package com.whqsm.huimengyicai

import android.app.Activity
import android.content.Intent
import com.clean.pic_toolslibrary.PicToolsMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The start: launches the manifest's MAIN/LAUNCHER activity as Android would and follows it to the home screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun launcherLeadsToHome() {
        val home = launchHome()
        // Only the PNG's byte length is checked.
        assertTrue(home.screenshot("home").length() > 1000)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun launchHome(): PicToolsMainActivity {
            val app = RuntimeEnvironment.getApplication()
            val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            // single fails if the manifest declares no launcher activity or more than one.
            val name = app.packageManager.queryIntentActivities(main, 0).single().activityInfo.name
            val welcome = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, main.setClassName(app, name)).setup().get()
            // Two seconds of main-looper time let the first screen's delayed work run; by then it
            // must be finishing and have started the home screen.
            idle(2000)
            assertTrue(welcome.isFinishing)
            val next = shadowOf(welcome).nextStartedActivity
            assertEquals(PicToolsMainActivity::class.java.name, next.component!!.className)
            // Built from the exact intent the first screen started, so its extras carry over.
            return Robolectric.buildActivity(PicToolsMainActivity::class.java, next).setup().get().also { idle() }
        }
    }
}
