/*
 * Drives the home screen through Launcher to check two rules. The notifications button carries a
 * badge colour only while unread notifications exist. The subscription line shows the expiry date
 * formatted in French. The badge is read as a drawn pixel, the notifications are cleared through
 * their dialog, and then a new account is made current and the activity recreated to check that
 * the line disappears.
 */
package com.evbelio.tv.player

import data.Analytics
import data.NotificationStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class HomeRulesTest {
    @Test
    fun badgeWhileUnreadAndSubscriptionLineFromTheExpiry() = Launcher().use { home ->
        home.waitFor("Chaînes avec préview et programme en cours")
        // expiresAt is taken as epoch milliseconds and formatted as day, full French month name
        // and year.
        val end = SimpleDateFormat("d MMMM yyyy", Locale.FRANCE).format(Date(Analytics.subscription!!.expiresAt!!))
        assertTrue(home.shows("Abonnement valable jusqu'au $end"))
        assertTrue(NotificationStore.count() > 0)
        // Shifting right by 32 keeps the upper half of the colour value, and the comparison with
        // Bitmap.getPixel below treats it as that packed ARGB int.
        val badge = (theme.AppColors.badge() ushr 32).toInt()
        assertEquals(badge, home.pixelNearTopEnd("Notifications", 4f))
        home.click("Notifications")
        home.waitFor("Tout marquer comme lu")
        home.click("Tout marquer comme lu")
        home.click("Fermer")
        assertEquals(0, NotificationStore.count())
        assertNotEquals(badge, home.pixelNearTopEnd("Notifications", 4f))
        // The newly made account replaces the current one; after recreate the home must load
        // again, and no line may start with the subscription prefix.
        Analytics.setCurrent(Analytics.newAccount("Sans fin", home.provider.baseUrl(), "demo", "demo"))
        home.recreate()
        home.waitFor("Chaînes avec préview et programme en cours")
        assertTrue(home.texts().none { it.startsWith("Abonnement valable") })
    }
}
