/*
 * Exercises the data layer without UI against a freshly started local provider. It checks that a
 * wrong password throws IOException and stores no account, and that a correct login becomes the
 * current stream. It also checks the channel list of one category, the EPG entries for one
 * channel, and the subscription expiry.
 */
package com.evbelio.tv.player

import data.Analytics
import data.StreamApi
import epg.EpgCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    @Test
    fun logsInReadsACategoryAndTheShortEpgAndRefusesAWrongPassword() {
        val provider = TestSetup.start(true)
        try {
            assertThrows(IOException::class.java) { Analytics.login(Analytics.newAccount("Salon", provider.baseUrl(), "demo", "faux")) }
            assertTrue(Analytics.accounts().isEmpty())
            val account = Analytics.login(Analytics.newAccount("Salon", provider.baseUrl(), "demo", "demo"))
            assertEquals(account.id, Analytics.currentStream!!.id)
            val news = StreamApi.liveChannels(account, "3")
            assertEquals(listOf("Info Continue", "Le Monde en Direct", "Économie TV", "Météo Locale"), news.map { it.name })
            // Channel numbers follow the provider's order within the category.
            assertEquals(listOf(8, 9, 10, 11), news.map { it.number })
            val epg = EpgCache.load(108)
            val now = System.currentTimeMillis()
            assertTrue(epg[0].isOnAir(now))
            assertTrue(epg[0].title in setOf("Le Direct", "La Bourse", "Météo"))
            // Consecutive entries must touch: each one ends where the next begins.
            assertEquals(epg[0].endMillis, epg[1].startMillis)
            // The milliseconds to expiry divided by 86_400_000 gives days.
            val days = (Analytics.subscription!!.expiresAt!! - now) / 86_400_000.0
            assertTrue(days in 44.0..45.01)
        } finally {
            provider.stop()
        }
    }
}
