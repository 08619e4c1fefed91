package com.evbelio.tv.player

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.platform.app.InstrumentationRegistry
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import provider.Provider

@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
class Launcher(fresh: Boolean = false) : AutoCloseable {
    val provider: Provider = TestSetup.start(fresh)
    private val controller = run {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }
    val activity: MainActivity get() = controller.get()

    private fun roots(): List<ViewRootForTest> {
        fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        return views(activity.window.decorView).filterIsInstance<ViewRootForTest>()
    }

    fun settle(ms: Long = 400) {
        var left = ms
        while (left > 0) {
            Snapshot.sendApplyNotifications()
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            roots().forEach { it.measureAndLayoutForTest() }
            left -= 20
        }
    }

    fun nodes(): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        roots().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    private fun SemanticsNode.says(text: String) =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true

    fun texts(): List<String> = nodes().flatMap {
        (it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList()) +
            (it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
    }

    fun shows(text: String) = nodes().any { it.says(text) }

    fun waitFor(text: String) {
        repeat(50) { if (shows(text)) return; settle(200) }
        throw AssertionError("no \"$text\" on screen: ${texts()}")
    }

    fun click(text: String, last: Boolean = false) {
        val all = nodes().filter { it.says(text) }
        var n: SemanticsNode? = (if (last) all.lastOrNull() else all.firstOrNull()) ?: throw AssertionError("no \"$text\" on screen: ${texts()}")
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    fun type(vararg values: String) {
        val fields = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        values.forEachIndexed { i, v -> fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(v)) }
        settle()
    }

    fun press(code: Int) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        shadowOf(Looper.getMainLooper()).idle()
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        settle()
    }

    fun pixelNearTopEnd(text: String, insetDp: Float): Int {
        val b = nodes().first { it.says(text) }.boundsInWindow
        val decor = activity.window.decorView
        val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bmp))
        val d = activity.resources.displayMetrics.density
        return bmp.getPixel((b.right - insetDp * d).toInt(), (b.top + insetDp * d).toInt())
    }

    fun recreate() {
        controller.recreate()
        settle()
    }

    override fun close() {
        controller.pause().stop().destroy()
        provider.stop()
    }
}
