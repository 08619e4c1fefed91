/*
 * Checks the home screen under a TV configuration: the clock and French date, the three menu
 * labels, and the description changing as D-pad focus moves. Keys alone reach a film whose play
 * action starts PlayerActivity, and back presses return home with the description still following
 * focus. The notifications panel opens with its entries and closes.
 */
package com.evbelio.tv.player

import android.view.KeyEvent
import app.accounts.NotificationType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class HomeMenuTest {
    private val live = "Chaînes avec préview et programme en cours"

    @Test
    fun homeShowsTheMenuFocusMovesTheDescriptionAndKeysAloneReachAFilmAndComeBack() {
        // Captured before launch so the clock check accepts either the start minute or the current
        // one.
        val started = Date()
        Launcher().use { home ->
            home.waitFor(live)
            val now = Date()
            // the clock shows the time the screen started at: the minute may have turned since
            val hm = SimpleDateFormat("HH:mm", Locale.FRANCE)
            assertTrue(home.shows(hm.format(started)) || home.shows(hm.format(now)))
            val day = SimpleDateFormat("EEEE d MMMM", Locale.FRANCE).format(now)
            // A French date pattern gives a lowercase weekday, so the first letter is title-cased
            // before searching for it.
            assertTrue(home.shows(day.replaceFirstChar { it.titlecase(Locale.FRANCE) }))
            for (type in listOf(NotificationType.LIVE, NotificationType.MOVIES, NotificationType.SERIES)) assertTrue(home.shows(type.label))
            // Lets the screen settle so the right press moves focus rather than being lost during
            // startup.
            home.settle(500)
            home.press(KeyEvent.KEYCODE_DPAD_RIGHT)
            assertTrue(home.shows("Tous les films à la demande"))
            assertFalse(home.shows(live))
            // Each center press opens the next screen, and the loop waits for that screen's text
            // before pressing again.
            for (next in listOf("Action", "La Dernière Frontière", "Lecture")) {
                home.press(KeyEvent.KEYCODE_DPAD_CENTER)
                home.waitFor(next)
                home.settle(300)
            }
            home.press(KeyEvent.KEYCODE_DPAD_CENTER)
            // The player start is read from the activity's shadow as the intent of the last center
            // press.
            assertEquals(PlayerActivity::class.java.name, shadowOf(home.activity).nextStartedActivity.component!!.className)
            // Three back presses match the three screens opened on the way to the film.
            repeat(3) { home.press(KeyEvent.KEYCODE_BACK) }
            home.waitFor(live)
            home.settle(300)
            // After returning, moving right must again switch the description to films.
            home.press(KeyEvent.KEYCODE_DPAD_RIGHT)
            assertTrue(home.shows("Tous les films à la demande"))
            home.click("Notifications")
            home.waitFor("Maintenance prévue")
            assertTrue(home.shows("Bienvenue"))
            // Closing the panel must remove its entries from the screen.
            home.click("Fermer")
            assertFalse(home.shows("Maintenance prévue"))
        }
    }
}
