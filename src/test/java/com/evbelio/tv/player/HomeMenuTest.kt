package com.evbelio.tv.player

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.accounts.NotificationType
import data.Analytics
import data.NotificationStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Issue 13: the launcher's home menu (clock, cards, description, bell, subscription line). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class HomeMenuTest {
    @get:Rule
    val launcher = LauncherRule()
    private val rule get() = launcher.compose

    @Test
    fun homeShowsTheMenuFocusMovesTheDescriptionAndACardOpensItsSection() {
        launcher.waitFor("Chaînes avec préview et programme en cours")
        rule.onNodeWithText(SimpleDateFormat("HH:mm", Locale.FRANCE).format(Date())).assertExists()
        val day = SimpleDateFormat("EEEE d MMMM", Locale.FRANCE).format(Date())
        rule.onNodeWithText(day.replaceFirstChar { it.titlecase(Locale.FRANCE) }).assertExists()
        for (type in listOf(NotificationType.LIVE, NotificationType.MOVIES, NotificationType.SERIES)) {
            rule.onNodeWithText(type.label).assertIsDisplayed()
        }
        // The first card has the focus (a television): right moves it, and the description follows.
        launcher.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        rule.onNodeWithText("Tous les films à la demande").assertExists()
        rule.onNodeWithText("Chaînes avec préview et programme en cours").assertDoesNotExist()
        // The bell opens the notifications prompt with the provider's messages.
        rule.onNodeWithContentDescription("Notifications").performClick()
        launcher.waitFor("Maintenance prévue")
        rule.onNodeWithText("Bienvenue").assertExists()
        rule.onNodeWithText("Fermer").performClick()
        rule.onNodeWithText("Maintenance prévue").assertDoesNotExist()
        // Center opens the focused card's section: the menu gives way to the section's screen.
        launcher.press(KeyEvent.KEYCODE_DPAD_CENTER)
        rule.onNodeWithText("Tous les films à la demande").assertDoesNotExist()
        launcher.press(KeyEvent.KEYCODE_BACK)
        launcher.waitFor("Chaînes avec préview et programme en cours")
    }

    /** The badge's pixel: the bell's top-right corner, where the dot is drawn. */
    private fun badgePixel(): Int {
        rule.waitForIdle()
        val bell = rule.onNodeWithContentDescription("Notifications").fetchSemanticsNode().boundsInWindow
        val decor = rule.activity.window.decorView
        val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        rule.runOnUiThread { decor.draw(Canvas(bmp)) }
        val d = rule.activity.resources.displayMetrics.density
        return bmp.getPixel((bell.right - 4 * d).toInt(), (bell.top + 4 * d).toInt())
    }

    @Test
    fun badgeShowsWhileNotificationsAreUnread() {
        launcher.waitFor("Chaînes avec préview et programme en cours")
        assertTrue(NotificationStore.count() > 0)
        val badge = (theme.AppColors.badge() ushr 32).toInt()
        assertEquals(badge, badgePixel())
        rule.onNodeWithContentDescription("Notifications").performClick()
        launcher.waitFor("Tout marquer comme lu")
        rule.onNodeWithText("Tout marquer comme lu").performClick()
        rule.onNodeWithText("Fermer").performClick()
        assertEquals(0, NotificationStore.count())
        assertNotEquals(badge, badgePixel())
    }

    @Test
    fun subscriptionLineFollowsTheAccountsExpiry() {
        launcher.waitFor("Chaînes avec préview et programme en cours")
        val end = Analytics.subscription!!.expiresAt!!
        rule.onNodeWithText("Abonnement valable jusqu'au " + SimpleDateFormat("d MMMM yyyy", Locale.FRANCE).format(Date(end)))
            .assertExists()
        // An account without an end date (unlimited): no line.
        rule.runOnUiThread { Analytics.setCurrent(Analytics.newAccount("Sans fin", launcher.provider.baseUrl(), "demo", "demo")) }
        rule.activityRule.scenario.recreate()
        launcher.waitFor("Chaînes avec préview et programme en cours")
        rule.onNodeWithText("Abonnement valable jusqu'au", substring = true).assertDoesNotExist()
    }
}
