/*
 * Tests catch-up playback from the replay guide. The first test renders ReplaySection and clicks
 * the most recent ended programme of channel 101. It then checks the PlayerActivity intent's key,
 * title and timeshift URL, and that the provider serves the URL with HTTP 200. The second builds
 * six channel/programme cases and checks two things agree with the expected answer: whether the
 * rendered row shows "Revoir", and what `replayable` returns.
 */
package com.evbelio.tv.player

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.unit.dp
import app.accounts.EpgListEntry
import app.accounts.SettingsListRenderer
import app.data.EpgProgram
import app.model.Channel
import app.screens.ReplaySection
import app.screens.replayable
import data.Analytics
import data.StreamApi
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class GuideReplayTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun pastProgrammeOfAnArchiveChannelPlaysItsCatchupUrl() {
        val provider = TestSetup.start()
        try {
            val now = System.currentTimeMillis()
            // Among programmes that have already ended, the one that started last; maxBy throws if
            // none has ended.
            val latest = StreamApi.epgTable(Analytics.currentStream, 101).filter { it.endMillis <= now }.maxBy { it.startMillis }
            rule.setContent { ReplaySection {} }
            // Rendering waits up to ten seconds for that title to appear, since the guide fills in
            // after loading.
            rule.waitUntil(10_000) { rule.onAllNodesWithText(latest.title).fetchSemanticsNodes().isNotEmpty() }
            rule.onAllNodesWithText(latest.title)[0].performSemanticsAction(SemanticsActions.OnClick)
            rule.waitForIdle()
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
            // The key combines the channel id and the programme's start time.
            assertEquals("catchup_101_${latest.startMillis}", intent.getStringExtra("key"))
            assertEquals("Canal Un – ${latest.title}", intent.getStringExtra("title"))
            val url = intent.getStringExtra("url")!!
            // The URL must follow the timeshift path pattern: a number, a date with hour and
            // minute, and the channel id 101 with a .ts suffix.
            assertTrue(url, Regex(".*/timeshift/demo/demo/\\d+/\\d{4}-\\d\\d-\\d\\d:\\d\\d-\\d\\d/101\\.ts").matches(url))
            val http = URL(url).openConnection() as HttpURLConnection
            assertEquals(200, http.responseCode)
            http.disconnect()
        } finally {
            provider.stop()
        }
    }

    @Test
    fun replayIsOfferedForEndedProgrammesStartedWithinTheArchiveDays() {
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        val twoDays = Channel(101, "Canal Un", 1, "1", "canalun.fr", null, true, 2, 0)
        val zeroDays = Channel(102, "Deux", 2, "1", "deux.fr", null, true, 0, 1)
        val noArchive = Channel(104, "Quatre", 4, "1", "quatre.fr", null, false, 7, 3)
        // Each case is channel, start to end, expected. For twoDays, a start one minute inside two
        // days ago qualifies, one minute outside does not, and a programme still on air never
        // does. The zeroDays cases expect a one-day window. noArchive is refused even for a recent
        // programme.
        val cases = listOf(
            Triple(twoDays, now - 2 * day + 60_000 to now - 3_600_000, true),
            Triple(twoDays, now - 2 * day - 60_000 to now - 3_600_000, false),
            Triple(twoDays, now - 3_600_000 to now + 60_000, false),
            Triple(zeroDays, now - day + 60_000 to now - 60_000, true),
            Triple(zeroDays, now - day - 60_000 to now - 60_000, false),
            Triple(noArchive, now - 7_200_000 to now - 3_600_000, false),
        )
        rule.setContent {
            val context = LocalContext.current
            Column {
                cases.forEachIndexed { i, (channel, times, _) ->
                    val entries = EpgListEntry.byDay(listOf(EpgProgram(channel.id, "P$i", "", times.first, times.second, true)))
                    val renderer = SettingsListRenderer(entries, channel, { Unit }, context)
                    // Each case gets its own tagged box so its "Revoir" can be searched for in
                    // isolation.
                    Box(Modifier.testTag("case$i").height(90.dp)) {
                        LazyColumn { bridge.LazyScopes.items(this, entries.size, null, null, composableLambdaInstance(1, true, renderer)) }
                    }
                }
            }
        }
        cases.forEachIndexed { i, (channel, times, expected) ->
            val program = EpgProgram(channel.id, "P$i", "", times.first, times.second, true)
            // The unmerged tree is searched because the label may sit inside a node whose
            // semantics are merged.
            val shown = rule.onAllNodes(hasText("Revoir") and hasAnyAncestor(hasTestTag("case$i")), useUnmergedTree = true)
                .fetchSemanticsNodes().isNotEmpty()
            assertEquals("case $i", expected, shown)
            // The list's own rule must give the same answer as the rendered row.
            assertEquals("case $i (Replay list)", expected, replayable(channel, program, now))
        }
    }
}
