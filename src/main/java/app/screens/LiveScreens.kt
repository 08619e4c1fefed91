/*
 * Builds the live TV, search and favorites screens on a shared frame. SectionFrame sends Back to
 * the innermost open level first and leaves the screen only when nothing is left to close.
 * FocusFirst keeps D-pad focus inside the screen. Lists load off the main thread through loadList,
 * which turns network and state failures into an ErrorState; the screen shows it with a retry that
 * bumps an attempt counter and so reruns produceState. LiveSection moves from a category grid to
 * LiveChannels, whose channel list feeds SectionChannelsView, where the selected channel is
 * mirrored into a preview state drawn by LivePreview with a muted PreviewPlayer.
 */
@file:JvmName("LiveScreens")

package app.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import app.accounts.*
import app.accounts.JavaContent
import app.api.LoadMode
import app.common.IndexedKey
import app.compose.LambdaDispatch
import app.iptv.collect.collectFlow
import app.model.*
import app.state.*
import app.theme.Palette
import app.viewmodel.ScreenModel
import bridge.LazyScopes
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import androidx.lifecycle.compose.currentStateAsState
import source.DataSource

/**
 * Untyped state factory: screens keep selections and opened items as Any? and cast on read, as
 * LiveSection does with category.value as ChannelCategory?.
 */
internal fun mutable(value: Any?): MutableState<Any?> = mutableStateOf(value)

/**
 * Runs load on Dispatchers.IO and casts its result to a list. A null or non-list result fails the
 * cast and is rethrown rather than shown. Only IOException and IllegalStateException become the
 * fixed French error message; every other exception propagates.
 */
internal suspend fun loadList(load: suspend () -> Any?): LoadState = try {
    ReadyState(withContext(Dispatchers.IO) { load() } as List<*>)
} catch (e: Exception) {
    if (e !is IOException && e !is IllegalStateException) throw e
    ErrorState("Impossible de joindre le fournisseur : vérifiez la connexion, puis réessayez.")
}

/**
 * Back runs steps in the order given, and none stops at the first one that returns true, so onBack
 * runs only when every step returns false. In LiveSection with a channel opened inside a chosen
 * category, the first Back clears opened, the second clears category (searching is already false),
 * and the third calls onBack.
 */
@Composable
internal fun SectionFrame(onBack: () -> Unit, vararg steps: () -> Boolean, content: @Composable () -> Unit) {
    BackHandler { if (steps.none { it() }) onBack() }
    // Every section drawn here gets the themed background and 40 by 24 dp padding, and its focus
    // is managed by FocusFirst.
    FocusFirst(Modifier.fillMaxSize().background(paint(Palette.background())).padding(40.dp, 24.dp), content)
}

/** The selected item of a screen that has a selection takes it, so that FocusFirst can put focus there. */
internal val LocalSelected = staticCompositionLocalOf { FocusRequester() }

/**
 * Only the selected item carries the requester provided by FocusFirst. When nothing is selected,
 * that requester is attached to nothing, its requestFocus fails, and FocusFirst falls back to the
 * group.
 */
@Composable
internal fun Modifier.selectedFocus(selected: Boolean) = if (selected) focusRequester(LocalSelected.current) else this

/** Puts focus on the selected item inside, or else the first, whenever nothing has it: a screen opened, filled or closed one level. */
@Composable
internal fun FocusFirst(modifier: Modifier, content: @Composable () -> Unit) {
    val view = LocalView.current
    val group = remember { FocusRequester() }
    val selected = remember { FocusRequester() }
    // Mirrors whether focus is anywhere inside the box, as reported by onFocusChanged below.
    var inside by remember { mutableStateOf(false) }
    // The effect restarts each time inside flips. While focus is outside, it polls every 150 ms
    // and acts only when the whole view has no focus, so focus held elsewhere in the window is
    // left alone.
    LaunchedEffect(inside) {
        while (!inside) {
            delay(150)
            // Tries the selected item first and the group second. A failure of both is swallowed
            // and retried on the next tick.
            if (!view.hasFocus()) runCatching { selected.requestFocus() }.onFailure { runCatching { group.requestFocus() } }
        }
    }
    // The group requester and onFocusChanged sit on the same box as focusGroup, so the group is
    // the fallback target and its hasFocus covers every descendant.
    Box(modifier.focusRequester(group).onFocusChanged { inside = it.hasFocus }.focusGroup()) {
        // Descendants that call selectedFocus attach this requester, which is the one the polling
        // loop above requests first.
        CompositionLocalProvider(LocalSelected provides selected, content = content)
    }
}

/**
 * Builds a Back step for SectionFrame. If the state differs from empty, it resets the state and
 * returns true, which consumes the Back; otherwise it returns false. For example, close(searching,
 * false) turns a true searching back to false.
 */
internal fun close(state: MutableState<Any?>, empty: Any? = null) = { (state.value != empty).also { if (it) state.value = empty } }

@Composable
fun LiveSection(onBack: () -> Unit) {
    val context = LocalContext.current
    val category = remember { mutable(null) }
    val searching = remember { mutable(false) }
    val opened = remember { mutable(null) }
    // Used as a produceState key, so each increment from BrowseError's retry restarts the category
    // load.
    var attempt by remember { mutableIntStateOf(0) }
    val mode = remember { mutable(LoadMode.Live) }
    // Starts as LoadingState and reloads only when attempt changes, not on recomposition.
    val categories by produceState<LoadState>(LoadingState.INSTANCE, attempt) { value = loadList { LoadRequest(2, mode)() } }
    // The step order sets the Back order: an opened item closes first, then search, then the
    // chosen category.
    SectionFrame(onBack, close(opened), close(searching, false), close(category)) {
        val entry = opened.value
        // The branches are checked in priority order: an opened item hides search, and search
        // hides the category grid.
        when {
            entry is MediaEntry -> if (entry.series) SeriesDetails(entry) else MovieDetails(entry)
            searching.value == true -> JavaContent {
                // A Channel picked from search starts playing at once with a ChannelSource built
                // from its group id and an empty title. Any other result is stored in opened,
                // which the first branch then shows as details.
                PlayerScreens.screen({ item ->
                    if (item is Channel) PlayerScreens.startPlayback(PlayerScreens.playing, context, item, ChannelSource(item.groupId, ""))
                    else { opened.value = item }
                }, it, 0)
            }
            else -> when (val s = categories) {
                is ReadyState -> {
                    @Suppress("UNCHECKED_CAST") val list = s.items as List<ChannelCategory>
                    // Reads the leading number of each subtitle, up to the first space, and counts
                    // a non-numeric one as 0. Subtitles "12 chaînes" and "8 chaînes" give 20.
                    val total = list.sumOf { it.subtitle.substringBefore(' ').toIntOrNull() ?: 0 }
                    // The pseudo-category has an empty id, which LiveChannels turns into a null
                    // category for the channel request and the ChannelSource.
                    val all = listOf(ChannelCategory("", "Toutes les chaînes", "$total chaînes")) + list
                    val chosen = category.value as ChannelCategory?
                    if (chosen == null) Column {
                        BrowseTitle("TV en direct", "Choisissez une catégorie")
                        LazyVerticalGrid(GridCells.Adaptive(240.dp), horizontalArrangement = Arrangement.spacedBy(14.dp),
                            verticalArrangement = Arrangement.spacedBy(14.dp)) {
                            // The first grid cell is always the search entry, ahead of every
                            // category.
                            item { SelectableEntryView("Rechercher", "Chaînes, films et séries", { searching.value = true }, null) }
                            // Categories are keyed by id, and each item gets the category state,
                            // which decides between this grid and LiveChannels.
                            LazyScopes.items(this, all.size, IndexedKey(0, { c: Any? -> (c as ChannelCategory).id }, all),
                                null, composableLambdaInstance(-1466309234, true, ListItemContent(all, category, 1)))
                        }
                    } else LiveChannels(chosen, all, category)
                }
                is ErrorState -> BrowseError(s.message) { attempt++ }
                else -> BrowseLoading()
            }
        }
    }
}

@Composable
private fun LiveChannels(category: ChannelCategory, categories: List<ChannelCategory>, chosen: MutableState<Any?>) {
    var attempt by remember { mutableIntStateOf(0) }
    // Keyed on category as well as attempt, so picking another category in the side column reloads
    // the channels.
    val channels by produceState<LoadState>(LoadingState.INSTANCE, category, attempt) {
        // With no current stream, the result is an empty list and therefore a ReadyState, not an
        // error. An empty id asks for channels without a category filter.
        value = loadList { data.Analytics.currentStream?.let { data.StreamApi.liveChannels(it, category.id.ifEmpty { null }) } ?: emptyList<Channel>() }
    }
    Row {
        // SelectableItemView calls LocalOpen, so opening a row in the side column replaces the
        // chosen category in LiveSection's state.
        CompositionLocalProvider(LocalOpen provides { chosen.value = it }) {
            LazyColumn(Modifier.width(210.dp)) { LambdaDispatch(7, categories, setOf(category.id)).invoke(this) }
        }
        Box(Modifier.padding(start = 16.dp)) {
            when (val s = channels) {
                is ReadyState -> JavaContent {
                    @Suppress("UNCHECKED_CAST")
                    ScaffoldHost.sectionContent(ChannelSection(category, s.items as List<Channel>),
                        ChannelSource(category.id.ifEmpty { null }, category.title), it, 0)
                }
                is ErrorState -> BrowseError(s.message) { attempt++ }
                else -> BrowseLoading()
            }
        }
    }
}

@Composable
fun SectionChannelsView(section: ChannelSection, source: ChannelSource) {
    val context = LocalContext.current
    // Both states are keyed on the category, so switching category drops the old selection and
    // preview.
    val selected = remember(section.category) { mutable(null) }
    val preview = remember(section.category) { mutable(null) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(selected.value) { StateCopier(selected as MutableState<Channel?>, preview as MutableState<Channel?>)(this) }
    val list = RealContent {
        Column {
            BrowseTitle(section.category.title, "${section.channels.size} chaînes")
            // The flag passed on is true only for the "all channels" list, whose source has a null
            // category id.
            val builder = ChannelListBuilder(section.channels, selected, source.categoryId == null, context, source.title)
            LazyColumn { builder.invoke(this) }
        }
    }
    val side = RealContent { LivePreview(preview, selected, source) }
    // RealContent adapts the Kotlin content lambdas into the shape that composableLambdaInstance
    // takes for the Java-side twoPane.
    JavaContent { PanelViews.twoPane(composableLambdaInstance(-1317640946, true, list), composableLambdaInstance(1203870285, true, side), it, 0) }
}

@Composable
private fun LivePreview(preview: MutableState<Any?>, selected: MutableState<Any?>, source: ChannelSource) {
    val context = LocalContext.current
    val channel = preview.value as Channel?
    if (channel == null) return Text("Un clic sur une chaîne la prévisualise, un second clic l'ouvre en plein écran.", color = paint(Palette.mutedText))
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        PreviewPlayer(channel)
        BrowseTitle(channel.name, null)
        // Stays null until loaded. An IOException gives an empty list, which shows "Programme non
        // disponible"; other exceptions are not caught here.
        val programs by produceState<List<*>?>(null, channel) { value = try { LoadRequest(0, channel)() as List<*> } catch (e: IOException) { emptyList<Any>() } }
        // The current program is picked against the clock at recomposition time, not on a timer.
        val onAir = programs?.filterIsInstance<app.data.EpgProgram>()?.firstOrNull { it.isOnAir(System.currentTimeMillis()) }
        // HH:mm follows the device's default time zone.
        val hm = SimpleDateFormat("HH:mm")
        Text(if (onAir == null) "Programme non disponible" else "En cours : ${onAir.title} (${hm.format(Date(onAir.startMillis))} – ${hm.format(Date(onAir.endMillis))})",
            color = paint(theme.AppColors.secondaryText))
        ActionButtonView("Regarder", StateAction(context, source.categoryId, preview), Modifier, true)
        // Reset for each channel, so a previous channel's list is never shown.
        val next = remember(channel) { mutable(null) }
        // Failures are swallowed and next stays null, which leaves the following list empty.
        LaunchedEffect(channel) { runCatching { loadChannelList(channel, next) } }
        // The previewed channel is removed from its own list of following channels.
        @Suppress("UNCHECKED_CAST") val following = (next.value as List<Channel>?)?.filter { it.id != channel.id } ?: emptyList()
        LazyColumn {
            LazyScopes.items(this, following.size, IndexedKey(0, ItemSelector(6), following), IndexedKey(0, ItemSelector(8), following),
                composableLambdaInstance(-1091073711, true, ListItemContent(following, selected, 0)))
        }
    }
}

@Composable
private fun PreviewPlayer(channel: Channel) {
    val context = LocalContext.current
    // The session is rebuilt only when the channel id changes. Without a current stream, its URL
    // is the empty string.
    val session = remember(channel.id) {
        PlaybackSession(data.Analytics.currentStream?.let { data.UrlBuilder.liveUrl(it, channel.id) } ?: "", "", channel.name, 0L, true)
    }
    // A new player is built for each session. It plays muted, starts as soon as it is ready, and
    // fetches through StreamApi's shared OkHttp client.
    val player = remember(session) {
        ExoPlayer.Builder(context).setMediaSourceFactory(DefaultMediaSourceFactory(OkHttpDataSource.Factory(data.StreamApi.httpClient))).build().apply {
            volume = 0f
            setMediaItem(MediaItem.fromUri(session.url))
            prepare()
            playWhenReady = true
        }
    }
    // Keyed on the same session as the player, so the effect's dispose result runs whenever the
    // channel changes and a new player is built.
    DisposableEffect(session) { LambdaDispatch(4, session, player).invoke(this) as DisposableEffectResult }
    // The PlayerView is created once without controls. The update lambda reassigns player on each
    // recomposition, so a new player takes over the same view at 16:9 on black.
    AndroidView({ PlayerView(it).apply { useController = false } }, Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(Color.Black)) { it.player = player }
}

@Composable
fun SelectableItemView(item: ChannelCategory, selected: Boolean) {
    val open = LocalOpen.current
    // The selected row gets a 35% accent background and the FocusFirst requester, so focus lands
    // on it when the screen opens.
    Box(Modifier.background(if (selected) paint(Palette.accent()).copy(alpha = 0.35f) else Color.Transparent).selectedFocus(selected)) {
        // Clicking hands the category to whatever LocalOpen the parent provides; in LiveChannels
        // this switches the chosen category.
        JavaContent { ChannelItemViews.itemRow(item, { open(item) }, it, 0) }
    }
}

@Composable
fun SearchView(onOpen: (Any?) -> Any?) {
    val source = remember { DataSource(DataSource.SEARCH) }
    val selected = remember { mutable(null) }
    // The search DataSource is remembered, so its flow is collected once for this composable's
    // lifetime.
    val loaded by produceState<Any?>(LoadingState.INSTANCE, source) { collectFlow(this, source, mutable(null)) }
    val builder = ContentListBuilder(ScreenModel(loaded as LoadState, source), source.query, selected, selected, 1)
    // Items opened from the results go to the caller's onOpen through LocalOpen.
    CompositionLocalProvider(LocalOpen provides { onOpen(it) }) { LazyColumn { builder.invoke(this) } }
}

@Composable
fun FavoritesSection(onBack: () -> Unit) = SectionFrame(onBack) {
    val source = remember { DataSource(DataSource.FAVORITES) }
    val error = remember { mutable(null) }
    val loaded by produceState<Any?>(LoadingState.INSTANCE, source) { collectFlow(this, source, error) }
    // Read as state, so this composable recomposes on every lifecycle change.
    val resumed = androidx.compose.ui.platform.LocalLifecycleOwner.current.lifecycle.currentStateAsState().value
    // Each return to RESUMED, including the first composition if already resumed, reloads the
    // favorites, so changes made elsewhere appear on return.
    LaunchedEffect(resumed) { if (resumed == androidx.lifecycle.Lifecycle.State.RESUMED) source.retry() }
    Column {
        BrowseTitle("Favoris", null)
        when (val s = loaded) {
            is ReadyState -> BoxWithConstraints {
                val content = AdaptiveListContent(source, s.items, error)
                // AdaptiveListContent is run inside the BoxWithConstraints scope, which is passed
                // to it as the receiver.
                JavaContent { content.invoke(this, it, 0) }
            }
            is ErrorState -> BrowseError(s.message) { source.retry() }
            else -> BrowseLoading()
        }
    }
}

@Composable
fun WideContentView(items: List<*>, errorText: String?) = Column {
    val context = LocalContext.current
    // The error text is drawn above the items, which still render, so partial data comes with a
    // warning.
    if (errorText != null) Text(errorText, color = paint(Palette.mutedText))
    // The grid gets a copy of the items as an ArrayList along with the context.
    LazyVerticalGrid(GridCells.Adaptive(200.dp)) { LambdaDispatch(6, ArrayList(items), context).invoke(this) }
}

@Composable
fun CompactContentView(items: List<*>, errorText: String?) = Column {
    val context = LocalContext.current
    if (errorText != null) Text(errorText, color = paint(Palette.mutedText))
    // The currently playing value is read once at composition and passed to the builder with an
    // empty callback.
    val builder = ContentListBuilder(items, PlayerScreens.playing.value, { }, context, 0)
    LazyColumn { builder.invoke(this) }
}

/**
 * Works only because a composable lambda can be called as a Function2 of a Composer and change
 * flags. The caller's flags are dropped and 0 is passed instead.
 */
internal class RealContent(private val content: @Composable () -> Unit) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?) = (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
}
