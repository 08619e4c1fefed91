/*
 * Exercises PlayerActivity on live streams: starting on a channel, zapping with keys, tuning by
 * typed digits and retrying after stream errors, plus ChannelListController on its own. PlayerKit
 * builds the activity with animations off and offers until, which polls a condition between 20 ms
 * settles. Tests read state straight from the activity (player, uiState, handler, retryCount) and
 * move time by idling the main looper. Each timing check is a pair of idles, one just before and
 * one just after the expected moment.
 */
package com.evbelio.tv.player

import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import androidx.media3.common.PlaybackException
import app.model.Channel
import app.player.state.ChannelListController
import app.player.state.PlayerUiState2
import data.FavoritesStore
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import provider.Provider

object PlayerKit {
    fun start(vararg extras: Pair<String, Any>) = build(*extras).get()

    fun build(vararg extras: Pair<String, Any>): ActivityController<PlayerActivity> {
        // no animation: the status spinner would keep the looper busy for ever
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        return launch(PlayerActivity::class.java, *extras)
    }

    /**
     * The condition is tested before the budget, so an already true condition returns at once;
     * otherwise it polls every 20 ms, 500 times for the default 10 s, then fails.
     */
    fun until(ms: Long = 10_000, condition: () -> Boolean) {
        var left = ms
        while (!condition()) {
            check(left > 0) { "condition not met" }
            settle(20)
            left -= 20
        }
    }

    /**
     * With no media item the chain is null and toString gives "null", which fails any endsWith
     * check.
     */
    fun uri(a: PlayerActivity) = a.player.currentMediaItem?.localConfiguration?.uri.toString()
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PlayerLiveTest {
    /**
     * A field initializer, so each test instance starts its own provider, which is stopped after
     * the test.
     */
    private val provider: Provider = TestSetup.start()

    @After
    fun stop() = provider.stop()

    @Test
    fun startsOnTheChannelThenZapsAndTunesAfterTheDelay() {
        val a = PlayerKit.start("live" to true, "stream" to 103, "cat" to "1")
        // Playback state 3 is Player.STATE_READY; category "1" holds five channels.
        PlayerKit.until { a.channels.size == 5 && a.player.playbackState == 3 }
        assertTrue(PlayerKit.uri(a).endsWith("/live/demo/demo/103.ts"))
        assertTrue(texts(a).containsAll(listOf("Trois Étoiles", "3/5")))

        press(a, KeyEvent.KEYCODE_DPAD_UP)
        // At 200 ms the banner already shows the next channel but the stream is still 103; by 500
        // ms it has tuned to 104.
        settle(200)
        assertTrue(texts(a).containsAll(listOf("Quartier Libre", "4/5")))
        assertTrue(PlayerKit.uri(a).endsWith("/103.ts"))
        settle(300)
        assertTrue(PlayerKit.uri(a).endsWith("/104.ts"))

        press(a, KeyEvent.KEYCODE_CHANNEL_UP)
        // Channel up and page up each move one more channel: 104 to 105, then past the fifth back
        // to the first.
        press(a, KeyEvent.KEYCODE_PAGE_UP)
        settle(500)
        assertTrue(PlayerKit.uri(a).endsWith("/101.ts"))
        assertTrue(texts(a).contains("1/5"))
    }

    @Test
    fun typedNumbersSwitchLookUpOrClear() {
        val a = PlayerKit.start("live" to true, "stream" to 101, "cat" to "1")
        PlayerKit.until { a.channels.size == 5 }
        press(a, KeyEvent.KEYCODE_1)
        press(a, KeyEvent.KEYCODE_2)
        // At 1 400 ms the digits are still pending; by 1 600 ms they are cleared and channel 12 is
        // tuned.
        settle(1400)
        assertEquals("12", a.uiState.digits.value)
        settle(200)
        assertEquals("", a.uiState.digits.value)
        assertTrue(PlayerKit.uri(a).endsWith("/112.ts"))
        assertTrue(texts(a).contains("Récré Jeunesse"))

        press(a, KeyEvent.KEYCODE_6)
        PlayerKit.until { PlayerKit.uri(a).endsWith("/106.ts") }
        assertEquals("6/12", a.uiState.channelCounter.value)

        // Five digits are typed but only four are kept; after 2 s the entry clears and the stream
        // stays on 106.
        for (k in listOf(KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_5)) press(a, k)
        assertEquals("9876", a.uiState.digits.value)
        settle(2000)
        assertEquals("", a.uiState.digits.value)
        assertTrue(PlayerKit.uri(a).endsWith("/106.ts"))
    }

    @Test
    fun listControllerKeysAndGroups() {
        val ui = PlayerUiState2()
        val picked = ArrayList<Any>()
        // The callback records the channel at the index it is given from the list it is given.
        val c = ChannelListController(ui, null, Handler(Looper.getMainLooper())) { list, i -> picked += (list as List<*>)[i as Int]!!; Unit }
        // Thirteen channels with ids 101 to 113 and numbers 1 to 13; the first twelve are in
        // category "1", the last in "2".
        val all = (1..13).map { Channel(100 + it, "C$it", it, if (it <= 12) "1" else "2", "", null, false, 0, it - 1) }
        c.allChannels = all
        c.channels = listOf(Pair("__all__", "Toutes"), Pair("__fav__", "Favoris"), Pair("2", "Sport"))
        // 105 is made a favourite if it is not already; the Favoris group then lists all[4].
        if (!FavoritesStore.isFavorite(105)) FavoritesStore.toggle(105)

        // With the overlay hidden, the key is not consumed.
        assertFalse(c.onKeyPressed(KeyEvent.KEYCODE_DPAD_UP, true))
        c.showOverlayForChannel(103)
        assertEquals(2, ui.selectedIndexState.value)
        fun key(code: Int) = assertTrue(c.onKeyPressed(code, true))
        // UP lowers the index and wraps: 2, 1, 0, then 12.
        key(KeyEvent.KEYCODE_DPAD_UP); key(KeyEvent.KEYCODE_DPAD_UP); key(KeyEvent.KEYCODE_DPAD_UP)
        assertEquals(12, ui.selectedIndexState.value)
        // DOWN from the last index wraps to 0.
        key(KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(0, ui.selectedIndexState.value)
        // Two page-downs from 0 reach the last index, 12, and two page-ups return to 0.
        key(KeyEvent.KEYCODE_PAGE_DOWN); key(KeyEvent.KEYCODE_PAGE_DOWN)
        assertEquals(12, ui.selectedIndexState.value)
        key(KeyEvent.KEYCODE_PAGE_UP); key(KeyEvent.KEYCODE_PAGE_UP)
        assertEquals(0, ui.selectedIndexState.value)

        // RIGHT moves to the next group and its list; from the first group that is Favoris.
        key(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals(listOf(all[4]), ui.channelItems.value)
        assertEquals("Favoris", ui.channelTitle.value)
        // In the one-channel Sport group, DOWN leaves the index at 0.
        key(KeyEvent.KEYCODE_DPAD_RIGHT); key(KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(listOf(all[12]), ui.channelItems.value)
        assertEquals(0, ui.selectedIndexState.value)
        // RIGHT after the last group wraps to the first, Toutes.
        key(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals("Toutes", ui.channelTitle.value)
        // A new group starts at index 0, so DOWN then ENTER picks all[1] and closes the overlay.
        key(KeyEvent.KEYCODE_DPAD_DOWN); key(KeyEvent.KEYCODE_ENTER)
        assertEquals(listOf(all[1]), picked)
        assertEquals(false, ui.overlayVisible.value)

        c.showOverlayForChannel(null)
        // A BACK press is consumed while the overlay stays; the release hides it.
        assertTrue(c.onKeyPressed(KeyEvent.KEYCODE_BACK, true))
        assertEquals(true, ui.overlayVisible.value)
        assertTrue(c.onKeyPressed(KeyEvent.KEYCODE_BACK, false))
        assertEquals(false, ui.overlayVisible.value)
        c.showOverlayForChannel(null)
        // The overlay hides on its own between 9.9 s and 10.1 s after it is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9_900))
        assertEquals(true, ui.overlayVisible.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(false, ui.overlayVisible.value)
    }

    @Test
    fun streamErrorsBackOffAndAlternateTheFormat() {
        val a = PlayerKit.start("live" to true, "stream" to 999)
        for (n in 1..6) {
            a.playerListener.onPlayerError(PlaybackException("io", null, 2001))
            assertEquals("Reconnexion… (tentative $n)", a.uiState.statusMessage.value)
            // The wait doubles from 1 s and stops growing at 16 s: attempt 1 waits 1 000 ms, 2
            // waits 2 000, 3 waits 4 000, 4 waits 8 000, and 5 and 6 wait 16 000. The resume task
            // must still be pending 10 ms before its time and must have run 10 ms after it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((1000L shl minOf(n - 1, 4)) - 10))
            assertTrue(a.handler.hasCallbacks(a.resumeTask))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Attempts 3 to 5 resume the stream as .m3u8, the others as .ts.
            assertTrue(PlayerKit.uri(a).endsWith(if (n in 3..5) "/999.m3u8" else "/999.ts"))
            a.player.stop()
        }
        // A behind-live-window error leaves the count at 6 and schedules no resume.
        a.playerListener.onPlayerError(PlaybackException("behind", null, PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW))
        assertEquals(6, a.retryCount)
        assertFalse(a.handler.hasCallbacks(a.resumeTask))
    }
}
