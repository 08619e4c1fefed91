/*
 * Shows the TV guide and the replay screen, which share one layout: a channel column on the left
 * and the chosen channel's programmes on the right. Channels load once from ChannelRepository.
 * Replay keeps only channels with archiving, and the first channel is preselected. Selecting a
 * channel swaps the right pane. The guide pane lists programmes grouped by day through
 * SettingsListRenderer. The replay pane lists only finished programmes inside the channel's
 * archive window, newest first, each opening a replay action.
 */
@file:JvmName("GuideSections")

package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.accounts.CommonViews
import app.accounts.EpgHeaderEntry
import app.accounts.EpgListEntry
import app.accounts.ExpiredEntryPruner
import app.accounts.FocusRow
import app.accounts.JavaContent
import app.accounts.LoadRequest
import app.accounts.OpenReplayAction
import app.accounts.SettingsListRenderer
import app.accounts.Show
import app.accounts.TimedEntry
import app.accounts.color
import app.data.EpgProgram
import app.model.Channel
import app.player.state.ComposeLambdaRouter
import app.theme.Palette
import java.io.IOException
import repository.ChannelRepository

@Composable
fun GuideSection(onBack: () -> Unit) = ChannelProgrammes("Guide TV", archiveOnly = false, onBack)

@Composable
fun ReplaySection(onBack: () -> Unit) = ChannelProgrammes("Replay", archiveOnly = true, onBack)

/**
 * A programme is replayable when the channel archives, the programme has ended by now, and it
 * started within the last archiveDays days. A value below 1 counts as one day. With archiveDays 3
 * the window opens 259,200,000 ms before now, and a programme still running is excluded however
 * old its start.
 */
fun replayable(channel: Channel, program: EpgProgram, now: Long): Boolean =
    channel.archiveEnabled && program.endMillis <= now &&
        program.startMillis >= now - maxOf(1, channel.archiveDays) * 86_400_000L

@Composable
private fun ChannelProgrammes(title: String, archiveOnly: Boolean, onBack: () -> Unit) {
    var channels by remember { mutableStateOf<List<Channel>?>(null) }
    var selected by remember { mutableStateOf<Channel?>(null) }
    // Keyed on Unit, so channels load once while the screen stays in composition. An IOException
    // becomes an empty list, which shows the "no channel" note. Other exceptions are not caught
    // here.
    LaunchedEffect(Unit) {
        val all = try {
            ChannelRepository.shared.fetchChannels(0, Int.MAX_VALUE)
        } catch (e: IOException) {
            emptyList()
        }
        channels = if (archiveOnly) all.filter { it.archiveEnabled } else all
        // An empty list leaves selected null, so the right pane shows nothing.
        selected = channels?.firstOrNull()
    }
    Column(Modifier.fillMaxSize().background(color(Palette.background())).padding(horizontal = 32.dp, vertical = 24.dp)) {
        Show(ComposeLambdaRouter(0, 6, title, { onBack(); Unit }))
        Spacer(Modifier.height(16.dp))
        // A local copy lets the when branches smart-cast the delegated state, and null means
        // loading rather than empty.
        val list = channels
        when {
            list == null -> Note("Chargement…")
            list.isEmpty() -> Note(if (archiveOnly) "Aucune chaîne avec replay" else "Aucune chaîne")
            else -> Row(Modifier.fillMaxSize()) {
                ChannelColumn(list, selected, onSelect = { selected = it })
                Spacer(Modifier.width(24.dp))
                Box(Modifier.weight(1f).fillMaxHeight()) {
                    selected?.let { if (archiveOnly) ReplayList(it) else GuideList(it) }
                }
            }
        }
    }
}

@Composable
private fun Note(text: String) = Text(text, color = color(Palette.mutedText), fontSize = 15.sp)

@Composable
private fun ChannelColumn(channels: List<Channel>, selected: Channel?, onSelect: (Channel) -> Unit) {
    // Only the first row gets the FocusRequester. Focus is requested again whenever the channel
    // list changes. runCatching swallows a failed request instead of crashing.
    val first = remember { FocusRequester() }
    LazyColumn(Modifier.width(280.dp).fillMaxHeight(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        itemsIndexed(channels) { index, channel ->
            val modifier = if (index == 0) Modifier.fillMaxWidth().focusRequester(first) else Modifier.fillMaxWidth()
            if (index == 0) LaunchedEffect(channels) { runCatching { first.requestFocus() } }
            FocusRow(onClick = { onSelect(channel) }, modifier = modifier) {
                Text(
                    (if (channel.number > 0) "${channel.number}  " else "") + channel.name,
                    color = if (channel == selected) color(Palette.accent()) else Color.White,
                    fontSize = 15.sp,
                    fontWeight = if (channel == selected) FontWeight.SemiBold else FontWeight.Normal,
                )
            }
        }
    }
}

@Composable
private fun GuideList(channel: Channel) {
    val context = LocalContext.current
    // Keyed on channel, so switching channel starts from null again and shows the loading note
    // until the new programmes are grouped by day.
    val entries by produceState<List<EpgListEntry>?>(null, channel) {
        @Suppress("UNCHECKED_CAST")
        value = EpgListEntry.byDay(LoadRequest(0, channel)() as List<EpgProgram>)
    }
    val list = entries ?: return Note("Chargement…")
    if (list.isEmpty()) return Note("Aucun programme pour cette chaîne")
    // The scroll state is tied to the list, so a new list starts at the top. The pruning effect
    // restarts with each list and runs in the effect's coroutine.
    val state = remember(list) { androidx.compose.foundation.lazy.LazyListState() }
    LaunchedEffect(list) { ExpiredEntryPruner(list, state)(this) }
    // Rebuilt only when the list or channel changes. The watch action opens the player with the
    // channel's id and category.
    val renderer = remember(list, channel) {
        val watch = { app.launch.PlayerLauncher.open(context, channel.id, channel.category); Unit }
        SettingsListRenderer(list, channel, watch, context)
    }
    LazyColumn(Modifier.fillMaxSize(), state = state) {
        // One item per list entry, with no keys or content types.
        bridge.LazyScopes.items(this, list.size, null, null, composableLambdaInstance(-1369433203, true, renderer))
    }
}

@Composable
private fun ReplayList(channel: Channel) {
    val context = LocalContext.current
    val entries by produceState<List<EpgListEntry>?>(null, channel) {
        // All programmes are judged against one captured now, so a programme cannot pass the check
        // on one side of a boundary and fail on the other during a single pass.
        val now = System.currentTimeMillis()
        @Suppress("UNCHECKED_CAST")
        val programmes = (LoadRequest(0, channel)() as List<EpgProgram>)
            .filter { replayable(channel, it, now) }
            .sortedByDescending { it.startMillis }
        value = EpgListEntry.byDay(programmes)
    }
    val list = entries ?: return Note("Chargement…")
    if (list.isEmpty()) return Note("Aucun programme à revoir")
    LazyColumn(Modifier.fillMaxSize(), state = rememberLazyListState()) {
        // Headers show the day title in accent color and programmes become rows. Any other entry
        // type draws nothing.
        itemsIndexed(list) { _, entry ->
            when (entry) {
                is EpgHeaderEntry -> Text(
                    entry.title, color = color(Palette.accent()), fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(top = 10.dp, bottom = 2.dp),
                )
                is TimedEntry -> {
                    // Remembered per entry, so the replay action for a programme is not rebuilt on
                    // every recomposition.
                    val replay = remember(entry) { OpenReplayAction(context, channel, entry.program) }
                    JavaContent { CommonViews.programRow(entry.program, replay, null, it, 0) }
                }
                else -> {}
            }
        }
    }
}
