/*
 * Compose content is found by walking the view tree for every Compose root and collecting their
 * merged semantics nodes, so lookups cover all Compose hosts on screen; clicks invoke a node's
 * OnClick action directly, then idle the looper.
 */
package com.whqsm.huimengyicai

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Test helpers: idle the main looper, find and click Compose nodes, take a screenshot. */
fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

fun Activity.composeNodes(): List<SemanticsNode> {
    // Stops at a Compose root on each branch; other leaf views add nothing.
    fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
    return roots(window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
}

fun Activity.texts() = composeNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

fun Activity.clickText(text: String) {
    // first throws when no node has exactly this text, and the lookup or !! throws when that node
    // has no click action.
    composeNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        .config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}

fun Activity.screenshot(name: String): File {
    val view = window.decorView
    val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bmp))
    // The path is relative to the working directory; missing folders are made and an existing file
    // is overwritten.
    return File("target/screens/$name.png").apply { parentFile!!.mkdirs(); outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) } }
}

fun Activity.clickDescription(description: String) {
    // Matches a node whose description list has an entry equal to the argument.
    composeNodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
        .config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}
