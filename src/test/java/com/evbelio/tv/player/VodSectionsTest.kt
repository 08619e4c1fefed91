/*
 * Compose UI tests for the movie and series screens, run against the local provider. Each test
 * renders a section in the rule and clicks through it by visible French text. It then checks the
 * intent the app starts for playback through Robolectric's record of started activities, reading
 * its url, title, key and start extras.
 */
package com.evbelio.tv.player

import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.accounts.SeasonListBuilder
import app.model.Episode
import app.model.MediaEntry
import app.model.SeriesState
import app.screens.MoviesSection
import data.Analytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class VodSectionsTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    private fun waitFor(text: String) = TestSetup.waitFor(rule, text)

    /**
     * nextStartedActivity removes and returns the oldest started intent not yet read, so each call
     * yields the next launch, or null when none is pending.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun aFilmPlaysFromItsDetailsAndTheNextStartResumesAtTheSavedPosition() {
        // TestSetup.start logs in the demo account so the section can load the catalogue. The
        // provider is stopped in finally even when an assertion fails.
        val provider = TestSetup.start()
        try {
            rule.setContent { MoviesSection {} }
            waitFor("Action")
            rule.onNodeWithText("Action").performClick()
            waitFor("La Dernière Frontière")
            rule.onNodeWithText("La Dernière Frontière").performClick()
            waitFor("Un ancien pilote") // the synopsis, from the film's info
            rule.onNodeWithText("Lecture").performClick()
            // Lets the click's activity launch complete before the intent is read.
            rule.waitForIdle()
            val intent = started()
            assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
            assertEquals("${provider.baseUrl()}/movie/demo/demo/201.mp4", intent.getStringExtra("url"))
            assertEquals("La Dernière Frontière", intent.getStringExtra("title"))
            assertEquals("movie_201", intent.getStringExtra("key"))
            // A film with no saved position starts from 0, and its key is movie_ followed by its
            // id, 201.
            assertEquals(0L, intent.getLongExtra("start", -1))

            // Stores 754_000 ms of a 6_720_000 ms film under its key. 754 s is 12 min 34 s, which
            // the details screen shows as 12:34.
            Analytics.savePosition(754_000L, 6_720_000L, "movie_201")
            // Back leaves the details for the category list, and the other film's title confirms
            // the list is showing.
            rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
            waitFor("Poursuite Nocturne")
            rule.onNodeWithText("La Dernière Frontière").performClick()
            waitFor("Déjà vu jusqu'à 12:34")
            // Reprendre launches at the saved 754_000 ms, and Depuis le début at 0. Each click is
            // recorded as its own started intent.
            rule.onNodeWithText("Reprendre").performClick()
            rule.waitForIdle()
            assertEquals(754_000L, started().getLongExtra("start", -1))
            rule.onNodeWithText("Depuis le début").performClick()
            rule.waitForIdle()
            assertEquals(0L, started().getLongExtra("start", -1))
        } finally {
            provider.stop()
        }
    }

    @Test
    fun aSeasonTabShowsItsEpisodesAndAnEmptySeasonThePlaceholder() {
        val provider = TestSetup.start()
        val series = MediaEntry(301, "Les Gardiens du Phare", "20", null, "", true, "")
        val first = listOf(Episode(3101, "L'arrivée", 1, 1, "mp4", null), Episode(3102, "La tempête", 1, 2, "mp4", null))
        // Seasons 1 and 2 are listed, but episodes are held only for season 1, so the season 2 tab
        // has nothing to show.
        val state = SeriesState(series, listOf(1, 2), mapOf(1 to first))
        rule.setContent {
            val context = LocalContext.current
            val season = remember { mutableStateOf<Any?>(0) }
            val episode = remember { mutableStateOf<Any?>(null) }
            // index is read from season on each composition, so a tab click that sets season.value
            // rebuilds the list with that season's episodes.
            val index = season.value as Int
            val builder = SeasonListBuilder(state.episodes(state.seasons[index]), state, series, index, season, context, episode)
            LazyColumn { builder.invoke(this) }
        }
        rule.onNodeWithText("La tempête").assertExists()
        assertTrue(rule.onAllNodesWithText("Aucun épisode", substring = true).fetchSemanticsNodes().isEmpty())

        // Switching to season 2 replaces the episode rows with the empty-season message.
        rule.onNodeWithText("Saison 2").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Aucun épisode dans cette saison.").assertExists()
        assertTrue(rule.onAllNodesWithText("La tempête").fetchSemanticsNodes().isEmpty())

        rule.onNodeWithText("Saison 1").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("L'arrivée").performClick()
        rule.waitForIdle()
        val intent = started()
        assertEquals("episode_3101", intent.getStringExtra("key"))
        // The title joins series, season, episode number and name with en dashes. The key and url
        // both come from episode id 3101.
        assertEquals("Les Gardiens du Phare – S1 E1 – L'arrivée", intent.getStringExtra("title"))
        assertEquals("${provider.baseUrl()}/series/demo/demo/3101.mp4", intent.getStringExtra("url"))
        provider.stop()
    }
}
