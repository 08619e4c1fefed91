/*
 * Checks PlayerActivity on a URL. It covers remote keys during a pause and after the controls
 * hide, and what is written to the "positions" preferences on finishing and on stopping. It also
 * covers how retries count for content that can't be played compared with network errors. A
 * position is stored as a "position,flag" string under the key extra, or under the url when no key
 * is given, and saved reads it back.
 */
package com.evbelio.tv.player

import android.content.Context
import android.view.KeyEvent
import androidx.media3.common.PlaybackException
import data.Analytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import provider.Provider

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PlayerVodTest {
    private val provider: Provider = TestSetup.start()

    @After
    fun stop() = provider.stop()

    private fun saved(key: String): String? =
        RuntimeEnvironment.getApplication().getSharedPreferences("positions", Context.MODE_PRIVATE).getString(key, null)

    @Test
    fun playsSeeksAndSavesTheFinishedMarkerAtTheEnd() {
        // A negative start is passed; playback still begins under 1 s.
        val a = PlayerKit.start("url" to provider.baseUrl() + "/movie/demo/demo/201.mp4", "key" to "m201",
            "title" to "Film", "start" to -5000L)
        PlayerKit.until { a.player.playbackState == 3 }
        assertTrue(a.player.currentPosition < 1000)
        assertTrue(texts(a).contains("Film"))
        assertTrue(a.playerView.controller.isFullyVisible)

        press(a, KeyEvent.KEYCODE_MEDIA_PAUSE)
        settle(300)
        assertFalse(a.player.playWhenReady)
        val paused = a.player.currentPosition
        // While paused with the controls showing, LEFT does not move the position.
        press(a, KeyEvent.KEYCODE_DPAD_LEFT)
        assertEquals(paused, a.player.currentPosition)

        // After 5 s the controls and title are hidden, and LEFT then acts on playback: from under
        // a second it lands at 0.
        settle(5000)
        assertFalse(a.playerView.controller.isFullyVisible)
        assertFalse(texts(a).contains("Film"))
        press(a, KeyEvent.KEYCODE_DPAD_LEFT)
        assertEquals(0L, a.player.currentPosition)
        a.player.seekTo(a.player.duration - 1000)
        press(a, KeyEvent.KEYCODE_MEDIA_PLAY)
        PlayerKit.until { a.isFinishing }
        // Playing to the end finishes the activity and stores the finished marker with flag 1.
        assertEquals("4611686018427387903,1", saved("m201"))
    }

    @Test
    fun stopSavesOnlyPastTenSecondsAnUnknownDurationAsZero() {
        val url = provider.baseUrl() + "/live/demo/demo/101.ts"
        val c = PlayerKit.build("url" to url)
        val a = c.get()
        PlayerKit.until { a.player.playbackState == 3 && a.player.currentPosition > 1000 }
        c.pause().stop()
        // At about 1 s nothing is saved, though stop still pauses the player.
        assertNull(saved(url))
        assertFalse(a.player.playWhenReady)

        c.restart().resume()
        assertTrue(a.player.playWhenReady)
        // Waits up to 60 s of settles for playback past 10.5 s.
        PlayerKit.until(60_000) { a.player.currentPosition > 10_500 }
        c.pause().stop()
        val value = saved(url)!!
        // The live stream's duration is unknown, so the flag part is 0.
        assertTrue(value.endsWith(",0"))
        val position = value.substringBefore(',').toLong()
        assertTrue(position > 10_000)
        assertEquals(position, Analytics.getSavedPosition(url))

        c.restart().resume()
        assertTrue(a.player.playWhenReady)
        // Resuming starts no more than 100 ms before the saved position.
        assertTrue(a.player.currentPosition >= position - 100)
    }

    @Test
    fun unplayableContentGivesUpAfterFourRetriesNetworkErrorsDont() {
        val a = PlayerKit.start("url" to provider.baseUrl() + "/movie/demo/demo/201.mp4", "key" to "m201")
        fun error(code: Int) = a.playerListener.onPlayerError(PlaybackException("e", null, code))
        // Each of the first four unsupported-format errors shows its attempt number and schedules
        // a resume.
        for (n in 1..4) {
            error(PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED)
            assertEquals("Reconnexion… (tentative $n)", a.uiState.statusMessage.value)
            assertTrue(a.handler.hasCallbacks(a.resumeTask))
        }
        error(PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED)
        // The fifth error gives the final message and schedules no resume.
        assertEquals("Lecture impossible : ce contenu n'est pas pris en charge.", a.uiState.statusMessage.value)
        assertFalse(a.handler.hasCallbacks(a.resumeTask))
        // Setting the count to 4 shows that a network error still retries, as attempt 5.
        a.retryCount = 4
        error(PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED)
        assertEquals("Reconnexion… (tentative 5)", a.uiState.statusMessage.value)
        assertTrue(a.handler.hasCallbacks(a.resumeTask))
    }
}
