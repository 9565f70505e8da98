/*
 * Builds a tools screen in Jetpack Compose and hosts it in the fragment through a ComposeView. The
 * view is built in this order: onCreateView, then MainContent, which holds TopBar and ToolsList;
 * ToolsList holds ToolsColumn, which lays out its cards with ToolItem. The top bar's gear icon
 * calls the host-assigned onSettingsClick. Each of the nine cards starts a different Activity
 * through an Intent when tapped, and some cards add extras. The camera-magnify card also sets
 * shared preference state before it launches.
 */
package app.drawmenu

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.base.tools.TextSizeSettingsActivity
import com.base.toolslibrary.activity.CompassActivity
import com.base.toolslibrary.activity.EatActivity
import com.base.toolslibrary.activity.HuiLvConversionActivity
import com.base.toolslibrary.activity.RelativesCallCalculatorActivity
import com.base.toolslibrary.activity.fangda.FangDaImgActivity
import com.clean.scanlibrary.camera.NewCameraMagnifygActivity
import com.clean.scanlibrary.camera.SpyglassToolsActivity
import com.shared.preferences.GlobalPreferenceManager
import com.whqsm.huimengyicai.R
import common.IconFromRes
import prefs.PreferenceStore

/**
 * Compose 工具页：顶部栏与工具卡片列表。
 */
class ToolsFragment : Fragment() {

    /**
     * The host assigns this callback; the default is a no-op. The gear's click lambda reads the
     * property on every tap, so a reassignment made after the view exists still takes effect.
     */
    var onSettingsClick: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireContext is used because onCreateView runs while the fragment is attached to a
        // host. Every composable below reads this same context through LocalContext.
        return ComposeView(requireContext()).apply {
            // MATCH_PARENT in both directions makes the Compose content fill whatever container
            // the fragment is placed in.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // setContent starts the composition. MainContent and everything beneath it recompose
            // inside this single view.
            setContent {
                MainContent()
            }
        }
    }

    @Composable
    fun MainContent() {
        // Only the top padding from the Scaffold is applied, because there is no bottom bar. The
        // body uses the same dark color as TopBar, so the two join without a visible seam.
        Scaffold(
            topBar = { TopBar() }
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = paddingValues.calculateTopPadding())
                    .background(Color(0xFF22252A))
            ) {
                ToolsList()
            }
        }
    }

    /**
     * The bar draws its background first, so the color also fills the status-bar inset.
     * statusBarsPadding comes before height(50.dp), so the content area is 50dp below the inset
     * and the total height is the inset plus 50dp.
     */
    @Composable
    fun TopBar() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF22252A))
                .statusBarsPadding()
                .height(50.dp)
        ) {
            // The Box stacks its children. The title spans the full width with centered text, and
            // the gear icon is drawn over its end.
            Text(
                text = "工具",
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
            // Padding comes before size and clickable, so only the 26dp icon responds to taps. The
            // icon sits 30dp in from the end edge.
            Icon(
                imageVector = Icons.Filled.Settings,
                contentDescription = "设置图标",
                modifier = Modifier
                    .padding(end = 30.dp)
                    .size(26.dp)
                    .align(Alignment.CenterEnd)
                    .clickable { onSettingsClick() },
                tint = Color.White
            )
        }
    }

    @Composable
    fun ToolsList() {
        // spacedBy(10dp) applies between items. Each zero-height spacer therefore adds one 10dp
        // gap: the column begins 10dp from the top and leaves 10dp below its last card.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            item { Spacer(modifier = Modifier.height(0.dp)) }
            // All nine cards form a single lazy item, so they are composed together. The
            // LazyColumn only supplies scrolling, not per-card laziness.
            item { ToolsColumn() }
            item { Spacer(modifier = Modifier.height(0.dp)) }
        }
    }

    @Composable
    fun ToolsColumn() {
        // The context is captured here because the click lambdas are not composable and cannot
        // read LocalContext themselves. Cards that use `as Activity` need this context to be an
        // Activity, or the cast throws.
        val context = LocalContext.current
        // The cards appear in a fixed order, 10dp apart. The magnifier and camera-magnify cards
        // both open NewCameraMagnifygActivity and differ only in their extras: "isBlowUp" for one,
        // and "viewFromType" 1 with "scan_status" for the other. The date card passes a web
        // address to EatActivity under "KEY".
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // 指南针
            ToolItem(
                iconRes = R.mipmap.ic_hui_setting_1_1,
                title = "指南针",
                bgColor = Color(0xFF92FEFF),
                onClick = { context.startActivity(Intent(context, CompassActivity::class.java)) }
            )
            // 望远镜
            ToolItem(
                iconRes = R.mipmap.ic_hui_setting_1_2,
                title = "望远镜",
                bgColor = Color(0xFFFFE3A0),
                onClick = { context.startActivity(Intent(context, SpyglassToolsActivity::class.java)) }
            )
            // 放大镜
            ToolItem(
                iconRes = R.mipmap.ic_hui_setting_1_3,
                title = "放大镜",
                bgColor = Color(0xFFA4EFFF),
                onClick = {
                    val activity = context as Activity
                    val intent = Intent(activity, NewCameraMagnifygActivity::class.java)
                    intent.putExtra("isBlowUp", true)
                    activity.startActivity(intent)
                }
            )
            // 字体大小
            ToolItem(
                iconRes = R.mipmap.ic_hui_setting_1_4,
                title = "字体大小",
                bgColor = Color(0xFFEFADFF),
                onClick = { context.startActivity(Intent(context, TextSizeSettingsActivity::class.java)) }
            )
            // 相机放大
            ToolItem(
                iconRes = R.mipmap.ic_hui_setting_1_5,
                title = "相机放大",
                bgColor = Color(0xFF92FFF5),
                onClick = {
                    val activity = context as Activity
                    PreferenceStore.preferences =
                        activity.getSharedPreferences(activity.packageName, 0)
                    try {
                        // Before this point, PreferenceStore.preferences is replaced with the
                        // package-named private shared preferences on every tap. The isInitialized
                        // guard keeps GlobalPreferenceManager from being initialized twice. Any
                        // exception is swallowed, so the camera activity still launches even if
                        // setup fails.
                        if (!GlobalPreferenceManager.isInitialized()) {
                            GlobalPreferenceManager.init(activity)
                        }
                    } catch (e: Exception) {
                        // 初始化失败时忽略，照常打开相机
                    }
                    val intent = Intent(activity, NewCameraMagnifygActivity::class.java)
                    intent.putExtra("viewFromType", 1)
                    intent.putExtra("scan_status", true)
                    activity.startActivity(intent)
                }
            )
            // 阅读放大
            ToolItem(
                iconRes = R.mipmap.ic_hui_setting_1_6,
                title = "阅读放大",
                bgColor = Color(0xFFFFB0A5),
                onClick = { startActivity(Intent(activity, FangDaImgActivity::class.java)) }
            )
            // 亲戚关系计算器
            ToolItem(
                iconRes = R.mipmap.ic_hui_setting_1_7,
                title = "亲戚关系计算器",
                bgColor = Color(0xFFA4EFFF),
                onClick = { context.startActivity(Intent(context, RelativesCallCalculatorActivity::class.java)) }
            )
            // 汇率换算
            ToolItem(
                iconRes = R.mipmap.ic_hui_setting_1_8,
                title = "汇率换算",
                bgColor = Color(0xFF92FFF5),
                onClick = { context.startActivity(Intent(context, HuiLvConversionActivity::class.java)) }
            )
            // 日期计算器
            ToolItem(
                iconRes = R.mipmap.ic_hui_setting_1_9,
                title = "日期计算器",
                bgColor = Color(0xFFFFB0A5),
                onClick = {
                    val intent = Intent(context, EatActivity::class.java)
                    intent.putExtra("KEY", "https://ol.woobx.cn/tool/date-calculator")
                    context.startActivity(intent)
                }
            )
        }
    }

    /**
     * Renders one tool row: a tinted circular icon and a title on the left and an arrow on the
     * right. The caller supplies only the icon, title, circle color and click action.
     */
    @Composable
    fun ToolItem(
        @DrawableRes iconRes: Int,
        title: String,
        bgColor: Color,
        onClick: () -> Unit
    ) {
        // clickable is applied after the size, so the whole 60dp-tall card surface is the tap
        // target. Every card uses the same dark container color and rounded corners.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .clickable { onClick() },
            shape = RoundedCornerShape(10.dp),
            colors = CardDefaults.cardColors(containerColor = Color(0xFF3E3F44)),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            // SpaceBetween pushes the icon-and-title group to the start and the arrow to the end,
            // whatever the title's length.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 左侧：图标和工具名
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The modifiers run in order: clip to a circle, fill it with the per-tool
                    // color, then draw a 1dp border along the same circle. The result is a 36dp
                    // badge.
                    Box(
                        modifier = Modifier
                            .size(36.dp)
                            .clip(CircleShape)
                            .background(bgColor)
                            .border(1.dp, Color(0xFF2ECFD0), CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // The icon is drawn at 18×28dp, not square, centered in the 36dp circle.
                        // The title is reused as its content description.
                        IconFromRes(
                            iconRes = iconRes,
                            contentDescription = title,
                            modifier = Modifier.size(18.dp, 28.dp)
                        )
                    }

                    // This spacer puts a fixed 16dp gap between the circle and the tool name.
                    Spacer(modifier = Modifier.width(16.dp))

                    // 工具名
                    Text(
                        text = title,
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                }

                // 右侧：箭头图标
                IconFromRes(
                    iconRes = R.mipmap.ic_hui_setting_1_10,
                    contentDescription = "箭头",
                    modifier = Modifier.size(46.dp, 16.dp)
                )
            }
        }
    }
}
