/*
 * Reads `app.run.args`, split on the unit separator character with empty pieces dropped.
 * Everything before "--" configures the launch: an optional "fresh", an activity name and
 * key=value extras. Everything after it is a step. `stack` holds one ActivityController per open
 * activity and mirrors the back stack. After launching and after every step, `settle` advances the
 * clock, `follow` pushes or pops activities, and `show` prints a numbered snapshot of the top
 * activity.
 */
package com.evbelio.tv.player

import android.app.Activity
import android.graphics.Bitmap
import android.view.KeyEvent
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/**
 * The host's part of `./run`: starts the local provider, launches an activity of the app under
 * Robolectric, plays the keys and prints what each screen shows (and writes target/run/NN.png).
 * Not run by the test command (its name doesn't match surefire's test patterns).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class AppRun {
    private val stack = ArrayList<ActivityController<out Activity>>()
    /**
     * Numbers the snapshots, so output and PNG files share one sequence.
     */
    private var step = 0

    @Test
    fun run() {
        val all = (System.getProperty("app.run.args") ?: "").split('\u001f').filter { it.isNotEmpty() }
        val dash = all.indexOf("--")
        // E.g. "fresh MainActivity -- DPAD_RIGHT wait=500" gives head [fresh, MainActivity] and
        // keys [DPAD_RIGHT, wait=500]. Without "--" every piece is head and no steps run.
        val head = (if (dash < 0) all else all.subList(0, dash)).toMutableList()
        val keys = if (dash < 0) emptyList() else all.subList(dash + 1, all.size)
        // frames only as the clock moves, so an endless animation (a spinner) can't keep the looper busy
        File("target/run").deleteRecursively()
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // `remove` both reports whether "fresh" was given and takes it out, so it is never read as
        // the activity name.
        val provider = TestSetup.start(head.remove("fresh"))
        try {
            // The first piece without '=' names the activity; a name with no dot is taken from the
            // app's package.
            val name = head.firstOrNull { !it.contains('=') } ?: "MainActivity"
            val cls = Class.forName(if (name.contains('.')) name else "com.evbelio.tv.player.$name")
            val extras = head.filter { it.contains('=') }.map { extra(it.replace("<provider>", provider.baseUrl())) }
            // a TV starts out of touch mode, so D-pad focus works
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
            @Suppress("UNCHECKED_CAST")
            stack += launch(cls as Class<Activity>, *extras.toTypedArray())
            settle(1500)
            show("start ${cls.simpleName}")
            for (k in keys) {
                // A step is a pause (wait=ms), a click on shown text, typed text, or otherwise a
                // key name.
                when {
                    k.startsWith("wait=") -> settle(k.substringAfter('=').toLong())
                    k.startsWith("click=") -> click(k.substringAfter('='))
                    k.startsWith("text=") -> type(k.substringAfter('=').replace("<provider>", provider.baseUrl()))
                    else -> press(k)
                }
                settle(400)
                show(k)
            }
            // Controllers are torn down from the top so each activity is destroyed before the one
            // below it.
            while (stack.isNotEmpty()) stack.removeAt(stack.size - 1).pause().stop().destroy()
        } finally {
            provider.stop()
        }
    }

    /**
     * "true" and "false" become Booleans for any key; "stream" becomes an Int and "start" a Long.
     * So "stream=3" yields 3, and a non-numeric stream value throws.
     */
    private fun extra(kv: String): Pair<String, Any> {
        val key = kv.substringBefore('=')
        val v = kv.substringAfter('=')
        return key to when {
            v == "true" || v == "false" -> v.toBoolean()
            key == "stream" -> v.toInt()
            key == "start" -> v.toLong()
            else -> v
        }
    }

    /**
     * The activity of the last controller; it throws if the stack is empty.
     */
    private val top get() = stack.last().get()

    // Compose lays out when it draws, which Robolectric doesn't do by itself
    private fun settle(ms: Long) = settle(ms, 20) { layout(top); follow() }

    private fun follow() {
        // An intent from the application is preferred, then one from the top activity.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: stack.lastOrNull()?.let { shadowOf(it.get()).nextStartedActivity }
        // Explicit intents start a real activity on top, and the previous one is paused and
        // stopped first. Intents without a component are only printed.
        if (next != null && next.component != null) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<Activity>
            println("-> starts ${cls.simpleName} ${next.extras?.keySet()?.associateWith { next.extras!!.get(it) } ?: ""}")
            stack.lastOrNull()?.pause()?.stop()
            stack += Robolectric.buildActivity(cls, next).setup()
        } else if (next != null) {
            println("-> intent ${next.action} ${next.`package` ?: ""} ${next.data ?: ""}")
        }
        // Finishing activities are popped and the one below is restarted. The bottom activity is
        // never popped, even when finishing.
        while (stack.size > 1 && stack.last().get().isFinishing) {
            stack.removeAt(stack.size - 1).pause().stop().destroy()
            stack.last().restart().resume()
            println("<- back to ${top.javaClass.simpleName}")
        }
    }

    private fun press(name: String) {
        // Accepts "DPAD_RIGHT" as well as "KEYCODE_DPAD_RIGHT"; an unknown name fails at once.
        val code = KeyEvent.keyCodeFromString(if (name.startsWith("KEYCODE_")) name else "KEYCODE_$name")
        require(code != KeyEvent.KEYCODE_UNKNOWN) { "unknown key $name" }
        press(top, code)
    }

    private fun label(n: SemanticsNode): String =
        (texts(n) + listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.let { "[$it]" })).joinToString(" ")

    /**
     * Substring match on the first node in order, so "Sup" also matches "Supprimer".
     */
    private fun click(text: String) = click(nodes(top).firstOrNull { n -> label(n).contains(text) } ?: error("no node shows \"$text\""))

    private fun type(text: String) {
        val fields = textFields(top)
        (fields.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: fields.firstOrNull() ?: error("no text field")).type(text)
    }

    private fun show(label: String) {
        step++
        println("=== $step $label: ${top.javaClass.simpleName}" + if (top.isFinishing) " (finishing)" else "")
        // Blank labels are dropped, and the focused node is marked.
        val compose = nodes(top).map { (if (it.config.getOrNull(SemanticsProperties.Focused) == true) "(focus) " else "") + label(it) }.filter { it.isNotBlank() }
        if (compose.isNotEmpty()) println("  compose: $compose")
        val tv = views(top.window.decorView).filter { it is TextView && it.isShown && it.text.isNotEmpty() }
            .map { (it as TextView).text.toString() }
        if (tv.isNotEmpty()) println("  views: $tv")
        ShadowToast.getTextOfLatestToast()?.let { println("  toast: $it") }
        player()?.let { println("  player: $it") }
        // The PNG is written only once the decor view has been laid out; step 3 becomes 03.png.
        if (top.window.decorView.width > 0) {
            val dir = File("target/run").apply { mkdirs() }
            FileOutputStream(File(dir, "%02d.png".format(step))).use { draw(top).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    private fun player(): String? {
        val a = top
        // getField finds only public fields; an activity without a public `player` prints no
        // player line.
        val f = runCatching { a.javaClass.getField("player") }.getOrNull() ?: return null
        val vlc = f.get(a) as? org.videolan.libvlc.MediaPlayer
        if (vlc != null) {
            // libVLC keeps media and uri in private fields, read here by reflection.
            val media = org.videolan.libvlc.MediaPlayer::class.java.getDeclaredField("media").apply { isAccessible = true }.get(vlc)
            val uri = media?.let { org.videolan.libvlc.Media::class.java.getDeclaredField("uri").apply { isAccessible = true }.get(it) }
            return "vlc playing=${vlc.isPlaying} time=${vlc.time} uri=$uri"
        }
        // Any other kind of player is reported only if it is a media3 Player.
        val p = f.get(a) as? androidx.media3.common.Player ?: return null
        val uri = p.currentMediaItem?.localConfiguration?.uri
        return "state=${p.playbackState} playWhenReady=${p.playWhenReady} position=${p.currentPosition} uri=$uri" +
            (p.playerError?.let { " error=${it.errorCodeName}" } ?: "")
    }
}
