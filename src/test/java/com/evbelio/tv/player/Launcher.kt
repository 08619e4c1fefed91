/*
 * Helpers that drive a Robolectric activity without a Compose test rule. They build activities
 * from typed extras, send remote key presses, advance the main looper in timed steps and read the
 * semantics trees of every Compose root in the window. Launcher wraps MainActivity with a started
 * Provider and chains these helpers: each click, typing or key press is followed by a settle that
 * measures and lays out the roots. close tears down the activity before stopping the provider.
 */
package com.evbelio.tv.player

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.InputDevice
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInputDevice
import org.robolectric.shadows.ShadowInputEvent
import org.robolectric.util.ReflectionHelpers
import provider.Provider

// Shared by Launcher, AppRun, PlayerKit and VlcPlayerTest: start an activity, keys, the looper, what the screen shows.

fun <T : Activity> launch(cls: Class<T>, vararg extras: Pair<String, Any>): ActivityController<T> {
    val intent = Intent(RuntimeEnvironment.getApplication(), cls)
    // Booleans, Ints and Longs keep their extra type so getBooleanExtra, getIntExtra and
    // getLongExtra find them; any other value arrives as its toString.
    for ((k, v) in extras) when (v) {
        is Boolean -> intent.putExtra(k, v)
        is Int -> intent.putExtra(k, v)
        is Long -> intent.putExtra(k, v)
        else -> intent.putExtra(k, v.toString())
    }
    // setup() takes the activity through create, start, resume and visible before returning.
    return Robolectric.buildActivity(cls, intent).setup()
}

// Keys come from a remote: a D-pad device, as a TV's are (a text field passes on only those)
private val remote = ShadowInputDevice.makeInputDeviceNamed("remote").also { ReflectionHelpers.setField(it, "mSources", InputDevice.SOURCE_DPAD) }

fun press(a: Activity, code: Int) {
    // Each event is tagged with the D-pad device, so the app sees it as coming from the remote.
    fun key(action: Int) = KeyEvent(action, code).also { Shadow.extract<ShadowInputEvent>(it).setDevice(remote) }
    a.dispatchKeyEvent(key(KeyEvent.ACTION_DOWN))
    // Idling between down and up lets callbacks posted for the down run before the release
    // arrives.
    shadowOf(Looper.getMainLooper()).idle()
    a.dispatchKeyEvent(key(KeyEvent.ACTION_UP))
}

/**
 * Real sleeping lets background threads progress while the looper clock advances in step; e.g. ms
 * = 50 with step 20 idles 20, 20, then 10 ms over three rounds, calling each after every round.
 */
fun settle(ms: Long, step: Long = 20, each: () -> Unit = {}) {
    var left = ms
    while (left > 0) {
        Thread.sleep(step)
        // Pushes Compose state writes made outside composition, so recomposition is scheduled
        // before the looper runs.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(step, left)))
        each()
        left -= step
    }
}

@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun layout(a: Activity) = roots(a).forEach { it.measureAndLayoutForTest() }

/**
 * Pre-order list of the view and all its descendants.
 */
fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

fun roots(a: Activity) = views(a.window.decorView).filterIsInstance<ViewRootForTest>()

fun nodes(a: Activity): List<SemanticsNode> {
    val out = ArrayList<SemanticsNode>()
    fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
    // Unmerged trees keep each text on its own node, so a match points at the node that carries
    // it, not at a merged parent.
    roots(a).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    return out
}

/**
 * A node's strings are its Text entries followed by its content descriptions; either may be
 * absent.
 */
fun texts(n: SemanticsNode) = (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
    (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

fun texts(a: Activity) = nodes(a).flatMap { texts(it) }

fun click(node: SemanticsNode?) {
    var n = node
    // Climbs to the nearest ancestor with a click action, so clicking a label clicks the button
    // around it; if no node up to the root has one, the !! throws NullPointerException.
    while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
    n!!.config[SemanticsActions.OnClick].action!!.invoke()
}

fun textFields(a: Activity) = nodes(a).filter { it.config.getOrNull(SemanticsActions.SetText) != null }

/**
 * Replaces the field's whole text through its SetText action rather than key by key.
 */
fun SemanticsNode.type(text: String) = config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

/**
 * Draws the whole decor view into a bitmap of its own size, for pixel checks.
 */
fun draw(a: Activity): Bitmap = a.window.decorView.let { decor ->
    Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { decor.draw(Canvas(it)) }
}

class Launcher(fresh: Boolean = false) : AutoCloseable {
    /**
     * Initialized before controller, so the provider is running when the activity is built.
     */
    val provider: Provider = TestSetup.start(fresh)
    private val controller = run {
        // Leaving touch mode before the activity exists makes focus behave as it does with a
        // remote.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }
    val activity: MainActivity get() = controller.get()

    /**
     * Each 20 ms step also measures and lays out the Compose roots.
     */
    fun settle(ms: Long = 400) = settle(ms, 20) { layout(activity) }

    fun texts(): List<String> = texts(activity)

    fun shows(text: String) = nodes(activity).any { text in texts(it) }

    fun waitFor(text: String) {
        // Up to 50 rounds of 200 ms, about 10 s of looper time, then fails listing everything on
        // screen.
        repeat(50) { if (shows(text)) return; settle(200) }
        throw AssertionError("no \"$text\" on screen: ${texts()}")
    }

    fun click(text: String, last: Boolean = false) {
        val all = nodes(activity).filter { text in texts(it) }
        if (all.isEmpty()) throw AssertionError("no \"$text\" on screen: ${texts()}")
        // With several matches, last picks the final one in tree order instead of the first.
        click(if (last) all.last() else all.first())
        settle()
    }

    fun type(vararg values: String) {
        val fields = textFields(activity)
        // Values go to the text fields in tree order, first value to first field; more values than
        // fields throw IndexOutOfBoundsException.
        values.forEachIndexed { i, v -> fields[i].type(v) }
        settle()
    }

    fun press(code: Int) {
        press(activity, code)
        settle()
    }

    fun pixelNearTopEnd(text: String, insetDp: Float): Int {
        val b = nodes(activity).first { text in texts(it) }.boundsInWindow
        val d = activity.resources.displayMetrics.density
        // The point lies insetDp in from the right edge and below the top of the first matching
        // node; at xhdpi, density 2, 4 dp is 8 px.
        return draw(activity).getPixel((b.right - insetDp * d).toInt(), (b.top + insetDp * d).toInt())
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
