/*
 * Robolectric tests of VlcPlayerActivity against the local provider on a TV configuration. Each
 * test launches the activity with intent extras and drives it with key presses while idling the
 * main looper. Through reflection it then reads the Media that libVLC's MediaPlayer holds, along
 * with that Media's uri and options. The provider and the activity controller are the shared
 * state, and @After tears both down.
 */
package com.evbelio.tv.player

import android.os.Looper
import android.view.KeyEvent
import data.Analytics
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import provider.Provider

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class VlcPlayerTest {
    private lateinit var provider: Provider
    private lateinit var controller: ActivityController<VlcPlayerActivity>
    /**
     * va reads the activity through controller, so it may only be used after launch has assigned
     * controller.
     */
    private val va get() = controller.get()

    @Before
    fun start() {
        provider = TestSetup.start()
    }

    @After
    fun stop() {
        // runCatching covers a test that never launched, where the lateinit controller would
        // throw, so the provider is still stopped.
        runCatching { controller.pause().stop().destroy() }
        provider.stop()
    }

    private fun launch(vararg extras: Pair<String, Any>) {
        controller = launch(VlcPlayerActivity::class.java, *extras)
    }

    /**
     * Polls cond with real 20 ms sleeps and idles the main looper between checks so posted work
     * runs. It fails after 10 s of wall time.
     */
    private fun waitUntil(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Moves the paused main looper's clock forward by ms and runs whatever falls due, which lets
     * the tests hit exact millisecond edges.
     */
    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun press(code: Int) = press(va, code)

    /**
     * getDeclaredField only sees fields declared on cls itself, so each field must be looked up on
     * the class that declares it.
     */
    private fun field(o: Any, cls: Class<*>, name: String): Any? = cls.getDeclaredField(name).apply { isAccessible = true }.get(o)
    /**
     * The Media last given to the player. Comparing it by identity shows whether a new open
     * happened.
     */
    private fun media(): Media? = field(va.player, MediaPlayer::class.java, "media") as Media?
    private fun uri(): String = field(media()!!, Media::class.java, "uri").toString()
    @Suppress("UNCHECKED_CAST")
    private fun options(): List<String> = field(media()!!, Media::class.java, "options") as List<String>

    private fun live(id: Int) = provider.baseUrl() + "/live/demo/demo/$id.ts"

    @Test
    fun liveZapTunesTheNextChannel450msAfterTheLastPress() {
        launch("live" to true, "stream" to 103, "cat" to "1")
        assertEquals(live(103), uri())
        // A live channel opened by id gets 2000 ms of network caching and no start-time option.
        assertEquals(listOf(":network-caching=2000"), options())
        waitUntil("the category's channels") { va.channels.size == 5 } // 101 102 103 104 112

        press(KeyEvent.KEYCODE_DPAD_UP)
        // The shown position moves at once: 103 is third of five, so one press up gives 4/5, while
        // tuning waits.
        assertEquals("4/5", va.uiState.positionText.value)
        // Tuning is deferred 450 ms after a press: at 449 ms stream 103 still plays, and at 450 ms
        // it becomes 104.
        advance(449)
        assertEquals(live(103), uri())
        advance(1)
        assertEquals(live(104), uri())

        // A second press within 450 ms restarts the delay. Up goes to 112 (5/5), then CHANNEL_UP
        // wraps to 101 (1/5), and only 101 is tuned, 450 ms after the last press, so 112 is
        // skipped.
        press(KeyEvent.KEYCODE_DPAD_UP)
        advance(300)
        press(KeyEvent.KEYCODE_CHANNEL_UP)
        advance(449)
        assertEquals(live(104), uri())
        advance(1)
        assertEquals(live(101), uri())
        assertEquals("1/5", va.uiState.positionText.value)
    }

    @Test
    fun onDemandSeeksStayBetweenZeroAndOneSecondBeforeTheEnd() {
        launch("url" to provider.baseUrl() + "/movie/demo/demo/201.mp4", "key" to "m201", "title" to "Film", "start" to 0L)
        // Seeks are checked against the reported duration, so the test waits until it is non-zero.
        waitUntil("the duration") { va.playbackController.durationMs.longValue > 0 }
        val duration = va.playbackController.durationMs.longValue

        press(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)
        press(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)
        // Two fast-forwards overshoot the end and clamp to duration − 1000. Two rewinds clamp at 0
        // and also reset resumePosition.
        assertEquals(duration - 1000, va.player.time)
        assertEquals(duration - 1000, va.playbackController.positionMs.longValue)
        press(KeyEvent.KEYCODE_MEDIA_REWIND)
        press(KeyEvent.KEYCODE_MEDIA_REWIND)
        assertEquals(0L, va.player.time)
        assertEquals(0L, va.resumePosition)
    }

    @Test
    fun progressIsSavedPast10sAndTheNextStartResumesThere() {
        launch("url" to live(105), "key" to "k105", "start" to 12_000L)
        // A url extra gets 3000 ms of caching, and the 12_000 ms start becomes a start-time in
        // seconds, 12.0.
        assertEquals(listOf(":network-caching=3000", ":start-time=12.0"), options())
        waitUntil("playing") { va.player.isPlaying }
        advance(5000)
        val saved = Analytics.getSavedPosition("k105")
        // Five seconds of looper time from 12 s must leave a saved position above 12 s and at most
        // 17.5 s.
        assertTrue("saved $saved", saved in 12_001..17_500)

        // Stopping stores the final position. Restarting reopens the media with that position in
        // seconds, so 17_000 ms would give start-time=17.0.
        controller.pause().stop()
        val resume = Analytics.getSavedPosition("k105")
        assertEquals(va.resumePosition, resume)
        controller.restart().resume()
        assertEquals(listOf(":network-caching=3000", ":start-time=" + resume / 1000.0), options())
    }

    @Test
    fun progressUpTo10sIsNotSaved() {
        launch("url" to live(105), "key" to "k105b", "start" to 0L)
        waitUntil("playing") { va.player.isPlaying }
        // Five seconds from 0 never passes 10 s, so nothing is stored and the saved position reads
        // 0.
        advance(5000)
        controller.pause().stop()
        assertEquals(0L, Analytics.getSavedPosition("k105b"))
    }

    @Test
    fun reconnectWaits1To16sAndNothingRestartsWhileStopped() {
        launch("live" to true, "stream" to 999) // no such channel: every open fails
        // The retry delay doubles from 1 s and caps at 16 s. For each attempt, the failed Media
        // stays at delay − 1 ms, and a new Media with the same uri appears exactly at the delay.
        for ((attempt, delay) in listOf(1000L, 2000L, 4000L, 8000L, 16000L, 16000L).withIndex()) {
            waitUntil("attempt ${attempt + 1}") { va.uiState.status.value == "Reconnexion… (tentative ${attempt + 1})" }
            val failed = media()
            advance(delay - 1)
            assertSame(failed, media())
            advance(1)
            assertNotSame(failed, media())
            assertEquals(live(999), uri())
        }
        waitUntil("attempt 7") { va.uiState.status.value == "Reconnexion… (tentative 7)" }
        // After stop, a minute of looper time must not bring a new open, so the retry scheduled
        // for attempt 7 must not run.
        controller.pause().stop()
        val stopped = media()
        advance(60_000)
        assertSame(stopped, media())
    }
}
