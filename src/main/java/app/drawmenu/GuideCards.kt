/*
 * Builds two cards as composable lambdas that run in a ColumnScope, so a caller drops either into
 * its own column. Each card fills its parent with a Box and overlays two children: a text column
 * pinned centre-end and a 104dp image pinned centre-start. The column stacks a bold 26sp title, a
 * 12sp subtitle and a tinted pill holding a label and a 12dp arrow. The two cards share every size
 * and colour and differ only in strings, the two text end paddings and the leading image, so a
 * layout change must be made in both.
 */
package app.drawmenu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.whqsm.huimengyicai.R

import widget.ResourceImage

object GuideCards {

    @JvmField
    var mosaicGuideCard: @Composable ColumnScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxSize()) {
            // A Column is as wide as its widest child, padding included, and places children at
            // its start. The text end paddings therefore decide how far from the right edge the
            // block begins.
            Column(modifier = Modifier.align(Alignment.CenterEnd)) {
                // Whichever is wider, title plus 92dp or subtitle plus 34dp, sets the column
                // width, and the other line sits start-aligned beneath it.
                Text(
                    text = "马赛克",
                    modifier = Modifier.padding(
                        end = 92.dp
                    ),
                    color = Color.White,
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = "自定义调节笔刷,随意打码",
                    modifier = Modifier.padding(
                        end = 34.dp
                    ),
                    color = Color.White,
                    fontSize = 12.sp
                )
                Spacer(modifier = Modifier.height(22.dp))
                // "Enter" button: rounded, tinted, aligned to the end of the column
                Box(
                    modifier = Modifier
                        .padding(
                            end = 16.dp
                        )
                        .clip(RoundedCornerShape(5.dp))
                        .background(color = Color(0xFF8896AF))
                        .align(Alignment.End)
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The 16dp end padding comes before clip and background, so it stays
                    // transparent and keeps the tint off the column's end. The padding after
                    // background lies inside the tint, 10dp each side and 5dp above and below this
                    // row.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = "点击进入",
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(
                            modifier = Modifier.width(
                                5.dp
                            )
                        )
                        ResourceImage(
                            R.mipmap.ic_hui_draw_4_1,
                            "箭头",
                            Modifier.size(12.dp)
                        )
                    }
                }
            }
            // Padding follows size, so the 28dp start inset is taken from inside the 104dp box,
            // leaving 104 − 28 = 76dp of width. Being composed after the column, the image paints
            // over it wherever they overlap.
            ResourceImage(
                R.mipmap.ic_hui_draw_3_1,
                "马赛克图标",
                Modifier.size(104.dp).align(
                    Alignment.CenterStart
                ).padding(
                    start = 28.dp
                )
            )
        }
    }

    /**
     * Same structure as mosaicGuideCard; only the texts, their end paddings and the leading image
     * resource differ.
     */
    @JvmField
    var zoomGuideCard: @Composable ColumnScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.align(Alignment.CenterEnd)) {
                // End paddings of 66dp here and 50dp on the subtitle replace the other card's 92dp
                // and 34dp, so the column width comes from different text-plus-padding sums.
                Text(
                    text = "手势缩放",
                    modifier = Modifier.padding(
                        end = 66.dp
                    ),
                    color = Color.White,
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = "缩放查看,更加便捷",
                    modifier = Modifier.padding(
                        end = 50.dp
                    ),
                    color = Color.White,
                    fontSize = 12.sp
                )
                Spacer(modifier = Modifier.height(22.dp))
                // "Enter" button: rounded, tinted, aligned to the end of the column
                Box(
                    modifier = Modifier
                        .padding(
                            end = 16.dp
                        )
                        .clip(RoundedCornerShape(5.dp))
                        .background(color = Color(0xFF8896AF))
                        .align(Alignment.End)
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = "点击进入",
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(
                            modifier = Modifier.width(
                                5.dp
                            )
                        )
                        ResourceImage(
                            R.mipmap.ic_hui_draw_4_1,
                            "箭头",
                            Modifier.size(12.dp)
                        )
                    }
                }
            }
            // As in the other card, the 28dp start padding leaves 76dp of the 104dp width for the
            // image.
            ResourceImage(
                R.mipmap.ic_hui_draw_3_2,
                "手势缩放图标",
                Modifier.size(104.dp).align(
                    Alignment.CenterStart
                ).padding(
                    start = 28.dp
                )
            )
        }
    }
}
