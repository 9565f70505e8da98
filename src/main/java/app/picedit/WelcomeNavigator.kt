/*
 * Run as a Runnable, it moves the app from the welcome screen to PicToolsMainActivity, and
 * finishing afterwards keeps the welcome screen off the back stack.
 */
package app.picedit

import android.content.Intent
import com.clean.pic_toolslibrary.PicToolsMainActivity
import com.clean.pic_toolslibrary.WelcomeActivity

/** Opens PicToolsMainActivity, then finishes the welcome screen. */
class WelcomeNavigator(private val activity: WelcomeActivity) : Runnable {

    override fun run() {
        val intent = Intent(activity, PicToolsMainActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }

}
