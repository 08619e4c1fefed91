/*
 * Checks the live section's two-step choice. A first click on a channel only selects it and shows
 * a preview; a second click on the same channel starts a player activity whose class follows
 * PlaybackMode. Composables run under a Compose rule on a bare ComponentActivity, with a fresh
 * Provider for each test. Started activities are read from the shadow application rather than
 * launched. A third test calls the tap handler from ContentListBuilder directly and checks the
 * selected and playing states and the intent extras.
 */
package com.evbelio.tv.player

import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.accounts.ContentListBuilder
import app.accounts.PlayerScreens
import app.model.Channel
import app.model.ChannelSource
import app.screens.LiveSection
import app.screens.SearchView
import data.PlaybackMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import provider.Provider

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class LiveSectionTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    private lateinit var provider: Provider

    @Before
    fun start() {
        provider = TestSetup.start()
    }

    @After
    fun stop() {
        // Restores AUTO because the first test leaves the mode on VLC.
        PlaybackMode.set(PlaybackMode.AUTO)
        provider.stop()
    }

    private fun waitFor(text: String) = TestSetup.waitFor(rule, text)

    /**
     * Pops the next recorded start from the shadow application, or null when none is left, so each
     * call sees only intents started since the previous call.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun aCategorysChannelPlaysOnTheSecondClickInThePlayerTheSettingChooses() {
        rule.setContent { LiveSection {} }
        waitFor("Sport")
        rule.onNodeWithText("Sport").performClick()
        waitFor("Stade Plus")
        rule.onAllNodesWithText("Stade Plus")[0].performClick()
        waitFor("Regarder") // the preview, 300 ms after the selection
        waitFor("En cours : ")
        // A single click must not start anything.
        assertNull(started())

        rule.onAllNodesWithText("Stade Plus")[0].performClick()
        rule.waitForIdle()
        val intent = started()
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        assertEquals(true, intent.getBooleanExtra("live", false))
        assertEquals(106, intent.getIntExtra("stream", 0))
        // Live, stream 106 and category "2" are the extras for this channel opened from the Sport
        // category.
        assertEquals("2", intent.getStringExtra("cat"))

        PlaybackMode.set(PlaybackMode.VLC)
        // The channel is still selected, so one click now plays it, and VLC mode picks
        // VlcPlayerActivity.
        rule.onAllNodesWithText("Stade Plus")[0].performClick()
        rule.waitForIdle()
        assertEquals(VlcPlayerActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun searchFiltersByNameIgnoringAccentsAndASecondClickOpensTheResult() {
        var opened: Any? = null
        rule.setContent { SearchView { opened = it } }
        waitFor("Nom d'une chaîne")
        // "econ" must match "Économie TV" although the accent differs, and must leave "Canal Un"
        // out.
        rule.onNode(hasSetTextAction()).performTextInput("econ")
        waitFor("Économie TV")
        assertEquals(0, rule.onAllNodesWithText("Canal Un").fetchSemanticsNodes().size)

        rule.onNodeWithText("Économie TV").performClick()
        // The first click only marks the result as selected; opened stays null until the second
        // click.
        waitFor("sélectionné")
        assertNull(opened)
        rule.onNodeWithText("Économie TV").performClick()
        rule.waitForIdle()
        assertEquals(110, (opened as Channel).id)

        rule.onNode(hasSetTextAction()).performTextClearance()
        rule.onNode(hasSetTextAction()).performTextInput("poursuite")
        waitFor("Poursuite Nocturne")
        // A node reading "Film" must exist alongside the new result.
        rule.onNodeWithText("Film").assertExists()
    }

    @Test
    fun theFirstTapSelectsAndASecondTapOnTheSameChannelPlaysIt() {
        val context = RuntimeEnvironment.getApplication()
        val selected = mutableStateOf<Any?>(null)
        val playing = mutableStateOf<Any?>(null)
        // The builder returns the tap handler for the category "1" source, writing the tapped
        // channel into selected and the played one into playing.
        val tap = ContentListBuilder(selected, ChannelSource("1", "Généralistes"), context, playing)
        val canalUn = Channel(101, "Canal Un", 1, "1", "canalun.fr", null, true, 7, 0)
        val deux = Channel(102, "Deux Rivières", 2, "1", "deuxrivieres.fr", null, true, 7, 1)

        tap.invoke(canalUn)
        assertSame(canalUn, selected.value)
        assertNull(playing.value)
        tap.invoke(deux) // another channel only moves the selection
        assertSame(deux, selected.value)
        assertNull(started())

        // A copy built with only id and name counts as the same channel, so this second tap plays
        // it and records it in playing.
        tap.invoke(Channel(102, "Deux Rivières")) // the same id counts as the same channel
        val intent = started()
        assertEquals(102, intent.getIntExtra("stream", 0))
        assertEquals("1", intent.getStringExtra("cat"))
        assertEquals(102, (playing.value as Channel).id)

        // A source with a null id, here all channels, starts playback with no cat extra.
        PlayerScreens.startPlayback(playing, context, deux, ChannelSource(null, "Toutes les chaînes"))
        assertNull(started().getStringExtra("cat"))
    }
}
