/*
 * Robolectric tests of the home tools screen and the small screens it opens. Each card and tool
 * title, clicked by its text, must start its activity with the expected extras. The settings icon
 * must reach the fragment's callback, the date screen must load its KEY address, and the notes
 * button must open the manage screen.
 */
package app.drawmenu

import android.app.Activity
import android.webkit.WebView
import android.widget.Button
import com.base.tools.TextSizeSettingsActivity
import com.base.toolslibrary.activity.CompassActivity
import com.base.toolslibrary.activity.EatActivity
import com.base.toolslibrary.activity.HuiLvConversionActivity
import com.base.toolslibrary.activity.RelativesCallCalculatorActivity
import com.base.toolslibrary.activity.fangda.FangDaImgActivity
import com.clean.pic_toolslibrary.*
import com.clean.scanlibrary.camera.NewCameraMagnifygActivity
import com.clean.scanlibrary.camera.SpyglassToolsActivity
import com.example.tallynotes.ui.ManageActivity
import com.example.tallynotes.ui.NotesMainActivity
import com.shared.preferences.GlobalPreferenceManager
import com.whqsm.huimengyicai.StartTest
import com.whqsm.huimengyicai.clickDescription
import com.whqsm.huimengyicai.clickText
import com.whqsm.huimengyicai.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.PreferenceStore

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Pops the next intent this activity started, so each click is checked against its own launch.
     */
    private fun Activity.next() = shadowOf(this).nextStartedActivity

    @Test
    @Config(qualifiers = "h2000dp")
    fun homeShowsGuideCardsAndOpensEveryToolAndCard() {
        val home = StartTest.launchHome()
        // Title and target pairs; two titles open the same magnifier screen with different extras.
        val cards = listOf("指南针" to CompassActivity::class, "望远镜" to SpyglassToolsActivity::class,
            "放大镜" to NewCameraMagnifygActivity::class, "字体大小" to TextSizeSettingsActivity::class,
            "相机放大" to NewCameraMagnifygActivity::class, "阅读放大" to FangDaImgActivity::class,
            "亲戚关系计算器" to RelativesCallCalculatorActivity::class, "汇率换算" to HuiLvConversionActivity::class,
            "日期计算器" to EatActivity::class)
        // The two extra texts are checked for presence but not clicked.
        assertTrue(home.texts().containsAll(listOf("马赛克", "手势缩放") + cards.map { it.first }))
        for ((title, screen) in cards) {
            home.clickText(title)
            val intent = home.next()
            // The title serves as the failure message, naming the card whose intent went wrong.
            assertEquals(title, screen.java.name, intent.component!!.className)
            // One magnifier card passes isBlowUp. The other passes viewFromType 1 and scan_status,
            // and by the time its intent is seen it has put the package-named preferences into
            // PreferenceStore and initialized GlobalPreferenceManager.
            when (title) {
                "放大镜" -> assertTrue(intent.getBooleanExtra("isBlowUp", false))
                "相机放大" -> {
                    assertEquals(1, intent.getIntExtra("viewFromType", 0))
                    assertTrue(intent.getBooleanExtra("scan_status", false))
                    assertEquals(home.getSharedPreferences(home.packageName, 0), PreferenceStore.preferences)
                    assertTrue(GlobalPreferenceManager.isInitialized())
                }
                "日期计算器" -> assertEquals("https://ol.woobx.cn/tool/date-calculator", intent.getStringExtra("KEY"))
            }
        }
        // For the picture tools and the notes book, only the target class is checked.
        for ((title, screen) in listOf("毛玻璃图片" to ToolsPictureBlurActivity::class, "纯色图制作" to ColorPictureActivity::class,
            "灰度图片" to PictureGreyActivity::class, "隐藏图制作" to PictureHideActivity::class, "图片取色" to PICColorActivity::class,
            "文字图片" to PictureTextActivity::class, "图片水印" to ToolsWaterMarkActivity::class, "记账本" to NotesMainActivity::class)) {
            home.clickText(title)
            assertEquals(screen.java.name, home.next().component!!.className)
        }
    }

    @Test
    fun gearRunsTheHostsCallback() {
        val home = StartTest.launchHome()
        // The home is expected to hold exactly one fragment, a ToolsFragment whose onSettingsClick
        // is replaced to count clicks.
        var clicks = 0
        (home.supportFragmentManager.fragments.single() as ToolsFragment).onSettingsClick = { clicks++ }
        home.clickDescription("设置图标")
        // One click on the settings icon description must call it exactly once.
        assertEquals(1, clicks)
    }

    @Test
    fun eatActivityLoadsTheKeyAddress() {
        val intent = android.content.Intent().putExtra("KEY", "https://example.org/date")
        val eat = Robolectric.buildActivity(EatActivity::class.java, intent).setup().get()
        // The first child of the content root is expected to be the WebView, and the KEY extra is
        // the URL it loads.
        val web = eat.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals("https://example.org/date", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun manageButtonOpensManageActivity() {
        // The manage button is the notes screen's only content, so the first content child is
        // clicked.
        val notes = Robolectric.buildActivity(NotesMainActivity::class.java).setup().get()
        (notes.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as Button).performClick()
        assertEquals(ManageActivity::class.java.name, notes.next().component!!.className)
    }
}
