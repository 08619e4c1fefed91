/*
 * Checks two settings under a Compose rule on a bare ComponentActivity. Choosing the VLC player is
 * saved as player_mode in the "session" preferences and applies when the guide opens a channel.
 * Choosing a VPN app is saved as vpn_package in the "vpn" preferences, reloaded by
 * VpnSettings.init and opened on request. Clicks invoke the OnClick semantics action directly,
 * with no touch input, and each test starts a Provider and stops it in finally.
 */
package com.evbelio.tv.player

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import app.screens.GuideSection
import app.screens.SettingsSection
import app.settings.VpnSettings
import data.PlaybackMode
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SettingsTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun choosingVlcMakesAChannelOpenTheVlcPlayer() {
        val provider = TestSetup.start()
        try {
            rule.setContent {
                // The back callback flips this state, swapping the settings section for the guide
                // in the same composition.
                var settings by remember { mutableStateOf(true) }
                if (settings) SettingsSection { settings = false } else GuideSection {}
            }
            rule.onNodeWithText("VLC").performSemanticsAction(SemanticsActions.OnClick)
            rule.onNodeWithText("‹ Retour").performSemanticsAction(SemanticsActions.OnClick)
            // Waits up to 10 s for guide entries, found by the " - " in their text; the first one
            // must open stream 101 live.
            rule.waitUntil(10_000) { rule.onAllNodesWithText(" - ", substring = true).fetchSemanticsNodes().isNotEmpty() }
            rule.onAllNodesWithText(" - ", substring = true)[0].performSemanticsAction(SemanticsActions.OnClick)
            rule.waitForIdle()
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(VlcPlayerActivity::class.java.name, intent.component!!.className)
            assertEquals(101, intent.getIntExtra("stream", 0))
            assertEquals(true, intent.getBooleanExtra("live", false))
            assertEquals("VLC", app.getSharedPreferences("session", Context.MODE_PRIVATE).getString("player_mode", null))
            assertEquals(PlaybackMode.VLC, PlaybackMode.current())
        } finally {
            provider.stop()
        }
    }

    @Test
    fun chosenVpnAppIsSavedShownAndOpened() {
        val provider = TestSetup.start()
        try {
            rule.setContent { SettingsSection {} }
            rule.onNodeWithText("VPN non activé").assertExists()
            rule.onNodeWithText("Mon appli VPN").performSemanticsAction(SemanticsActions.OnClick)
            rule.onNodeWithText("Choisir mon appli VPN").assertExists()
            // Picking the app closes the picker and replaces the not-activated status.
            rule.onNodeWithText(TestVpnApp.LABEL).performSemanticsAction(SemanticsActions.OnClick)
            rule.onNodeWithText("Choisir mon appli VPN").assertDoesNotExist()
            rule.onNodeWithText("VPN non activé").assertDoesNotExist()
            assertEquals(TestVpnApp.PACKAGE, app.getSharedPreferences("vpn", Context.MODE_PRIVATE).getString("vpn_package", null))
            // Clearing the state and calling init shows the package is read back from the
            // preferences, not only kept in memory.
            VpnSettings.selectedPackage.value = null
            VpnSettings.init(app.getSharedPreferences("vpn", Context.MODE_PRIVATE))
            assertEquals(TestVpnApp.PACKAGE, VpnSettings.selectedPackage.value)
            // The open button launches an activity from the chosen package.
            rule.onNodeWithText("Ouvrir ${TestVpnApp.LABEL}").performSemanticsAction(SemanticsActions.OnClick)
            rule.waitForIdle()
            assertEquals(TestVpnApp.PACKAGE, shadowOf(app).nextStartedActivity.component!!.packageName)
        } finally {
            provider.stop()
        }
    }
}
