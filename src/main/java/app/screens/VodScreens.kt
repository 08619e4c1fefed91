/*
 * Builds movie and series browsing. VodSection loads categories and shows them as a grid, Entries
 * lists the titles in the chosen category, and opening a title switches the frame to MovieDetails
 * or SeriesDetails. PlayKeys builds the keys under which playback positions are saved and starts
 * playback with them, so the details screens can resume from the saved position. Back closes the
 * opened title first, then the category, then leaves, through SectionFrame.
 */
@file:JvmName("VodScreens")

package app.screens

import android.content.Context
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.currentStateAsState
import app.accounts.*
import app.accounts.JavaContent
import app.api.LoadMode
import app.common.IndexedKey
import app.compose.LambdaDispatch
import app.model.*
import app.state.*
import app.widgets.PlayerScreen
import bridge.LazyScopes

object PlayKeys {
    /**
     * The type prefix keeps a movie and an episode with the same id from sharing a saved position.
     */
    @JvmStatic fun movie(movie: MediaEntry) = "movie_${movie.id}"
    @JvmStatic fun episode(episode: Episode) = "episode_${episode.id}"
    /**
     * Truncates to whole seconds and adds hours only from one hour up: 3725000 ms gives "1:02:05",
     * and 95000 ms gives "1:35".
     */
    @JvmStatic fun time(ms: Long) = (ms / 1000).let { if (it >= 3600) "%d:%02d:%02d".format(it / 3600, it / 60 % 60, it % 60) else "%d:%02d".format(it / 60, it % 60) }

    @JvmStatic
    fun playMovie(context: Context, movie: MediaEntry, fromStart: Boolean) {
        // With no current stream, nothing is played.
        val account = data.Analytics.currentStream ?: return
        // fromStart starts at 0; otherwise playback resumes from the position saved under the
        // movie's key.
        app.launch.PlayerLauncher.startPlayback(context, data.UrlBuilder.movieUrl(account, movie), movie.title, movie(movie),
            if (fromStart) 0L else data.Analytics.getSavedPosition(movie(movie)), movie.imageUrl, 0)
    }

    @JvmStatic
    fun playEpisode(context: Context, series: MediaEntry, ep: Episode) {
        val account = data.Analytics.currentStream ?: return
        // The title reads "Series – S1 E2 – Episode". Episodes always resume from their saved
        // position, and the image falls back to the series poster.
        app.launch.PlayerLauncher.startPlayback(context, data.UrlBuilder.episodeUrl(account, ep), "${series.title} – S${ep.season} E${ep.number} – ${ep.title}",
            episode(ep), data.Analytics.getSavedPosition(episode(ep)), ep.imageUrl ?: series.imageUrl, 0)
    }
}

@Composable
fun MoviesSection(onBack: () -> Unit) = VodSection(LoadMode.Movies, onBack)

@Composable
fun SeriesSection(onBack: () -> Unit) = VodSection(LoadMode.Series, onBack)

@Composable
private fun VodSection(mode: LoadMode, onBack: () -> Unit) {
    val modeState = remember { mutable(mode) }
    var attempt by remember { mutableIntStateOf(0) }
    // Reloads only when attempt changes; the mode is passed through modeState.
    val categories by produceState<LoadState>(LoadingState.INSTANCE, attempt) { value = loadList { LoadRequest(2, modeState)() } }
    val section = remember { mutable(null) }
    val selection = remember { mutable(null) }
    val opened = remember { mutable(null) }
    // Back closes an opened title before the chosen category.
    SectionFrame(onBack, close(opened), close(section)) {
        val entry = opened.value as MediaEntry?
        val s = categories
        when {
            entry != null -> if (entry.series) SeriesDetails(entry) else MovieDetails(entry)
            s is ReadyState -> {
                @Suppress("UNCHECKED_CAST") val cats = s.items as List<ChannelCategory>
                val sections = cats.map { model.Section(it.title, it.subtitle) }
                // The chosen category is found again by title, so duplicate titles resolve to the
                // first one. If a reload drops that title, the index is -1 and the grid shows
                // again.
                val index = sections.indexOfFirst { it.title == (section.value as model.Section?)?.title }
                if (index >= 0) Entries(mode, cats[index], selection, opened) else Column {
                    BrowseTitle(if (mode == LoadMode.Movies) "Films" else "Séries", "Choisissez une catégorie")
                    LazyVerticalGrid(GridCells.Adaptive(240.dp), horizontalArrangement = Arrangement.spacedBy(14.dp),
                        verticalArrangement = Arrangement.spacedBy(14.dp)) {
                        // Grid items are keyed by category title, and each item gets the section
                        // state that selects it.
                        LazyScopes.items(this, sections.size, IndexedKey(0, { c: Any? -> (c as model.Section).title }, sections), null,
                            composableLambdaInstance(-1622369044, true, ListItemContent(sections, section, 3)))
                    }
                }
            }
            s is ErrorState -> BrowseError(s.message) { attempt++ }
            else -> BrowseLoading()
        }
    }
}

@Composable
private fun Entries(mode: LoadMode, category: ChannelCategory, selection: MutableState<Any?>, opened: MutableState<Any?>) {
    var attempt by remember { mutableIntStateOf(0) }
    // Keyed on category and attempt, so picking another category or retrying reloads the titles.
    val loaded by produceState<LoadState>(LoadingState.INSTANCE, category, attempt) {
        value = loadList {
            // Fetches the whole movie or series catalogue and filters it by category id on the
            // device. Each entry is wrapped in a SearchResult with its id as text and the original
            // in item. With no stream, the list is empty.
            data.Analytics.currentStream?.let { if (mode == LoadMode.Movies) data.StreamApi.movies(it) else data.StreamApi.series(it) }.orEmpty()
                .filter { it.category == category.id }.map { SearchResult("${it.id}", it.title, "", it.imageUrl, it) }
        }
    }
    Column {
        BrowseTitle(category.title, category.subtitle)
        when (val s = loaded) {
            is ReadyState -> {
                @Suppress("UNCHECKED_CAST") val results = s.items as List<SearchResult>
                // Movies open straight from the row callback. Series go through LocalOpen, which
                // also records the selection before opening.
                if (mode == LoadMode.Movies) LazyRow { LambdaDispatch(9, results, { it: Any? -> opened.value = (it as SearchResult).item; Unit }).invoke(this) }
                else CompositionLocalProvider(LocalOpen provides { selection.value = it; opened.value = (it as SearchResult).item }) {
                    LazyRow {
                        LazyScopes.items(this, results.size, IndexedKey(0, ItemSelector(10), results), null,
                            composableLambdaInstance(773768823, true, ListItemContent(results, selection, 2)))
                    }
                }
            }
            is ErrorState -> BrowseError(s.message) { attempt++ }
            else -> BrowseLoading()
        }
    }
}

@Composable
fun MovieDetails(entry: MediaEntry) {
    val context = LocalContext.current
    // Starts as the LoadingState sentinel; the progress overlay below compares it by identity.
    val details by produceState<Any?>(LoadingState.INSTANCE, entry) { value = LoadRequest(1, entry)() }
    // Until a MediaEntry arrives, the entry that was passed in is drawn, so the screen appears at
    // once.
    val movie = details as? MediaEntry ?: entry
    val resumed = LocalLifecycleOwner.current.lifecycle.currentStateAsState().value
    // Recomputed on every lifecycle change, so coming back from the player refreshes the "Déjà vu"
    // line.
    val saved = remember(resumed, entry) { data.Analytics.getSavedPosition(PlayKeys.movie(entry)) }
    Box {
        Row {
            PosterView(movie)
            Column(Modifier.padding(start = 28.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                BrowseTitle(movie.title, movie.plot)
                if (saved > 0) Text("Déjà vu jusqu'à ${PlayKeys.time(saved)}", color = TextWhite, fontSize = 14.sp)
                JavaContent {
                    // The first callback resumes from the saved position, and the second starts
                    // from zero.
                    PlayerScreen.channelControls(null, saved > 0, { PlayKeys.playMovie(context, movie, false) },
                        { PlayKeys.playMovie(context, movie, true) }, it, 0)
                }
            }
        }
        JavaContent { PlayerScreen.progressOverlay(0, it, details === LoadingState.INSTANCE) }
    }
}

@Composable
fun SeriesDetails(entry: MediaEntry) {
    val context = LocalContext.current
    var attempt by remember { mutableIntStateOf(0) }
    // The single SeriesState is wrapped in a list so loadList's list cast succeeds; the ready
    // state holds exactly one element.
    val loaded by produceState<LoadState>(LoadingState.INSTANCE, entry, attempt) { value = loadList { listOf(LoadRequest(3, entry)()) } }
    // The season index and episode are reset when another series is shown.
    val season = remember(entry) { mutable(0) }
    val episode = remember(entry) { mutable(null) }
    // The value is unused; reading it makes this screen recompose on lifecycle changes such as
    // coming back from the player.
    LocalLifecycleOwner.current.lifecycle.currentStateAsState().value
    Box {
        when (val s = loaded) {
            is ReadyState -> {
                val series = s.items.first() as SeriesState
                // Keeps the stored season index in range: with 3 seasons, a stored 5 becomes 2.
                // With no seasons it is 0, getOrNull returns null and the episode list is empty.
                val index = (season.value as Int).coerceIn(0, maxOf(0, series.seasons.size - 1))
                val builder = SeasonListBuilder(series.seasons.getOrNull(index)?.let { series.episodes(it) }.orEmpty(), series, entry, index, season, context, episode)
                LazyColumn(verticalArrangement = Arrangement.spacedBy(6.dp)) { builder.invoke(this) }
            }
            is ErrorState -> Column {
                // On error, the series header stays above the message and its retry.
                SeriesHeaderView(null, entry)
                BrowseError(s.message) { attempt++ }
            }
            else -> SeriesHeaderView(null, entry)
        }
        JavaContent { PlayerScreen.progressOverlay(0, it, loaded is LoadingState) }
    }
}
