@file:JvmName("VodScreens")

package app.screens

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.accounts.ItemKeys
import app.accounts.ItemSelector
import app.accounts.ListItemContent
import app.accounts.LoadRequest
import app.accounts.SeasonListBuilder
import app.api.LoadMode
import app.common.IndexedKey
import app.compose.LambdaDispatch
import app.epg.EpgEntry
import app.model.ChannelCategory
import app.model.Episode
import app.model.MediaEntry
import app.model.SeriesState
import app.state.ErrorState
import app.state.LoadState
import app.state.LoadingState
import app.state.ReadyState
import app.state.SearchResult
import app.theme.Palette
import app.widgets.PlayerScreen
import bridge.LazyScopes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The saved-position keys of on-demand items and their start in the player. */
object PlayKeys {
    @JvmStatic
    fun movie(movie: MediaEntry): String = "movie_${movie.id}"

    @JvmStatic
    fun episode(episode: Episode): String = "episode_${episode.id}"

    /** 75 000 ms gives "1:15", 3 725 000 gives "1:02:05". */
    @JvmStatic
    fun time(ms: Long): String {
        val s = ms / 1000
        return if (s >= 3600) "%d:%02d:%02d".format(s / 3600, s / 60 % 60, s % 60) else "%d:%02d".format(s / 60, s % 60)
    }

    /** Plays movie on demand, from its saved position or (fromStart) from the beginning. */
    @JvmStatic
    fun playMovie(context: Context, movie: MediaEntry, fromStart: Boolean) {
        val account = data.Analytics.currentStream ?: return
        val key = movie(movie)
        val start = if (fromStart) 0L else data.Analytics.getSavedPosition(key)
        playback.PlayerLauncher.startPlayback(context, data.UrlBuilder.movieUrl(account, movie), movie.title, key, start, movie.imageUrl, 0)
    }

    /** Plays an episode of series on demand from its saved position. */
    @JvmStatic
    fun playEpisode(context: Context, series: MediaEntry, episode: Episode) {
        val account = data.Analytics.currentStream ?: return
        val key = episode(episode)
        val title = "${series.title} – S${episode.season} E${episode.number} – ${episode.title}"
        playback.PlayerLauncher.startPlayback(
            context, data.UrlBuilder.episodeUrl(account, episode), title, key,
            data.Analytics.getSavedPosition(key), episode.imageUrl ?: series.imageUrl, 0,
        )
    }
}

/** The "Films" section: categories, a category's films, a film's details and its play buttons. */
@Composable
fun MoviesSection(onBack: () -> Unit) = VodSection(LoadMode.Movies, onBack)

/** The "Séries" section: categories, a category's series, a series' seasons and episodes. */
@Composable
fun SeriesSection(onBack: () -> Unit) = VodSection(LoadMode.Series, onBack)

@Composable
private fun VodSection(mode: LoadMode, onBack: () -> Unit) {
    val modeState = remember { mutable(mode) }
    var attempt by remember { mutableIntStateOf(0) }
    val categories by produceState<LoadState>(LoadingState.INSTANCE, attempt) { value = loadList { LoadRequest(2, modeState)() } }
    val section = remember { mutable(null) }
    val selection = remember { mutable(null) }
    val opened = remember { mutable(null) }
    BackHandler {
        when {
            opened.value != null -> opened.value = null
            section.value != null -> section.value = null
            else -> onBack()
        }
    }
    val title = if (mode == LoadMode.Movies) "Films" else "Séries"
    Box(Modifier.fillMaxSize().padding(horizontal = 40.dp, vertical = 24.dp)) {
        val entry = opened.value as MediaEntry?
        when {
            entry != null -> if (entry.series) SeriesDetails(entry) else MovieDetails(entry)
            else -> when (val s = categories) {
                is ReadyState -> {
                    @Suppress("UNCHECKED_CAST")
                    val cats = s.items as List<ChannelCategory>
                    val sections = cats.map { model.Section(it.title, it.subtitle) }
                    // A section cell is matched by its title (the cells are made again on each pass).
                    val index = sections.indexOfFirst { it.title == (section.value as model.Section?)?.title }
                    if (index < 0) {
                        SectionsGrid(title, sections, section)
                    } else {
                        Entries(mode, cats[index], selection, opened)
                    }
                }
                is ErrorState -> BrowseError(s.message) { attempt++ }
                else -> BrowseLoading()
            }
        }
    }
}

/** The categories as section cells (ListItemContent's section kind: a click puts the section in chosen). */
@Composable
private fun SectionsGrid(title: String, sections: List<model.Section>, chosen: MutableState<Any?>) {
    Column {
        BrowseTitle(title, "Choisissez une catégorie")
        LazyVerticalGrid(
            GridCells.Adaptive(240.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            LazyScopes.grid(this).u(
                sections.size,
                IndexedKey(0, { s: Any? -> (s as model.Section).title }, sections),
                app.items.ContentTypeFunction(0, sections),
                V.a_2(-1622369044, ListItemContent(sections, chosen as runtime.MutableBooleanState, 3), true),
            )
        }
    }
}

/**
 * A category's films or series as poster cards; a click opens one. Films: LambdaDispatch's result
 * cards; series: entry cards (ListItemContent kind 2) marking the one opened last.
 */
@Composable
private fun Entries(mode: LoadMode, category: ChannelCategory, selection: MutableState<Any?>, opened: MutableState<Any?>) {
    var attempt by remember { mutableIntStateOf(0) }
    val loaded by produceState<LoadState>(LoadingState.INSTANCE, category, attempt) {
        value = loadList {
            val account = data.Analytics.currentStream ?: return@loadList emptyList<SearchResult>()
            val all = withContext(Dispatchers.IO) {
                if (mode == LoadMode.Movies) data.StreamApi.movies(account) else data.StreamApi.series(account)
            }
            all.filter { it.category == category.id }.map { EpgEntry((if (it.series) "s" else "m") + it.id, it.title, "", it.imageUrl, it) }
        }
    }
    Column {
        BrowseTitle(category.title, category.subtitle.ifEmpty { null })
        when (val s = loaded) {
            is ReadyState -> {
                @Suppress("UNCHECKED_CAST")
                val results = s.items as List<SearchResult>
                if (mode == LoadMode.Movies) {
                    val onOpen = remember { D3.c_2 { r -> opened.value = (r as SearchResult).item; Unit } }
                    LazyRow { LambdaDispatch(9, results, onOpen).b(LazyScopes.list(this)) }
                } else {
                    CompositionLocalProvider(LocalOpen provides { r -> selection.value = r; opened.value = (r as SearchResult).item }) {
                        LazyRow {
                            LazyScopes.list(this).u(
                                results.size,
                                ItemKeys(0, ItemSelector(10), results),
                                app.items.ContentTypeFunction(0, results),
                                V.a_2(773768823, ListItemContent(results, selection as runtime.MutableBooleanState, 2), true),
                            )
                        }
                    }
                }
            }
            is ErrorState -> BrowseError(s.message) { attempt++ }
            else -> BrowseLoading()
        }
    }
}

/** How many times the screen came back to the foreground (the player closed): what reads saved positions keys on it. */
@Composable
private fun resumeCount(): Int {
    var count by remember { mutableIntStateOf(0) }
    val owner = LocalLifecycleOwner.current
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) count++ }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
    return count
}

/** A film's details (poster, title, synopsis from the film's info) and its play buttons: "Reprendre" from the saved position, or from the start. */
@Composable
fun MovieDetails(entry: MediaEntry) {
    val context = LocalContext.current
    val details by produceState<Any?>(LoadingState.INSTANCE, entry) { value = LoadRequest(1, entry)() }
    val movie = details as? MediaEntry ?: entry
    val saved = remember(resumeCount(), entry) { data.Analytics.getSavedPosition(PlayKeys.movie(entry)) }
    Box(Modifier.fillMaxSize()) {
        Row {
            PosterView(movie)
            Spacer(Modifier.width(28.dp))
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Text(movie.title, color = TextWhite, fontSize = 28.sp, fontWeight = FontWeight.SemiBold)
                if (movie.plot.isNotEmpty()) Text(movie.plot, color = paint(theme.AppColors.secondaryText), fontSize = 16.sp)
                if (saved > 0) Text("Déjà vu jusqu'à ${PlayKeys.time(saved)}", color = paint(Palette.mutedText), fontSize = 14.sp)
                Spacer(Modifier.height(8.dp))
                val resume = app.functions.Function0 { PlayKeys.playMovie(context, movie, false); Unit }
                val fromStart = app.functions.Function0 { PlayKeys.playMovie(context, movie, true); Unit }
                JavaStyle { PlayerScreen.channelControls(null, saved > 0, resume, fromStart, it, 0) }
            }
        }
        JavaStyle { PlayerScreen.progressOverlay(0, it, details === LoadingState.INSTANCE) }
    }
}

/**
 * A series' screen (SeasonListBuilder): the header, the season tabs, then the chosen season's
 * episodes (a placeholder when it has none); an episode plays from its saved position.
 */
@Composable
fun SeriesDetails(entry: MediaEntry) {
    val context = LocalContext.current
    var attempt by remember { mutableIntStateOf(0) }
    val loaded by produceState<LoadState>(LoadingState.INSTANCE, entry, attempt) { value = loadList { listOf(LoadRequest(3, entry)()) } }
    val seasonIndex = remember(entry) { mutable(0) }
    val episode = remember(entry) { mutable(null) }
    resumeCount()
    Box(Modifier.fillMaxSize()) {
        when (val s = loaded) {
            is ReadyState -> {
                val series = s.items.first() as SeriesState
                val index = (seasonIndex.value as Int).coerceIn(0, maxOf(0, series.seasons.size - 1))
                val episodes = if (series.seasons.isEmpty()) emptyList() else series.episodes(series.seasons[index])
                val builder = SeasonListBuilder(episodes, series, entry, index, seasonIndex, context, episode)
                LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(6.dp)) { builder.invoke(LazyScopes.list(this)) }
            }
            is ErrorState -> Column {
                SeriesHeaderView(null, entry)
                BrowseError(s.message) { attempt++ }
            }
            else -> SeriesHeaderView(null, entry)
        }
        JavaStyle { PlayerScreen.progressOverlay(0, it, loaded is LoadingState) }
    }
}
