@file:JvmName("LiveScreens")

package app.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import app.accounts.ChannelListBuilder
import app.accounts.ContentListBuilder
import app.accounts.ListItemContent
import app.accounts.LoadRequest
import app.accounts.PlayerScreens
import app.accounts.StateAction
import app.accounts.loadChannelList
import app.api.LoadMode
import app.common.IndexedKey
import app.compose.LambdaDispatch
import app.data.EpgProgram
import app.iptv.collect.collectFlow
import app.model.Channel
import app.model.ChannelCategory
import app.model.ChannelSection
import app.model.ChannelSource
import app.model.MediaEntry
import app.model.PlaybackSession
import app.state.ErrorState
import app.state.LoadState
import app.state.LoadingState
import app.state.PlaybackSource
import app.state.ReadyState
import app.theme.Palette
import bridge.LazyScopes
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import runtime.StateProducerScope
import source.DataSource

/** A new state (the object every state name of the first commit accepts). */
internal fun mutable(value: Any?): N.h0_2 = N.d_2.J(value, N.U_2.n)

/** Runs load for a screen's load state: ReadyState of its list, or ErrorState when the provider can't be reached. */
internal suspend fun loadList(load: suspend () -> Any?): LoadState =
    try {
        ReadyState((load() as List<*>?) ?: emptyList<Any>())
    } catch (e: IOException) {
        ErrorState("Impossible de joindre le fournisseur : vérifiez la connexion, puis réessayez.")
    } catch (e: IllegalStateException) {
        ErrorState("Contenu indisponible.")
    }

/** The "TV en direct" section: the categories, then a category's channels with the preview, and the search. */
@Composable
fun LiveSection(onBack: () -> Unit) {
    val context = LocalContext.current
    val category = remember { mutable(null) }
    val searching = remember { mutable(false) }
    val opened = remember { mutable(null) }
    BackHandler {
        when {
            opened.value != null -> opened.value = null
            searching.value == true -> searching.value = false
            category.value != null -> category.value = null
            else -> onBack()
        }
    }
    var attempt by remember { mutableIntStateOf(0) }
    val mode = remember { mutable(LoadMode.Live) }
    val categories by produceState<LoadState>(LoadingState.INSTANCE, attempt) { value = loadList { LoadRequest(2, mode)() } }
    val entry = opened.value
    Box(Modifier.fillMaxSize().padding(horizontal = 40.dp, vertical = 24.dp)) {
        when {
            entry is MediaEntry -> if (entry.series) SeriesDetails(entry) else MovieDetails(entry)
            searching.value == true -> {
                val open = remember {
                    app.functions.Function1 { item ->
                        when (item) {
                            is Channel -> PlayerScreens.startPlayback(PlayerScreens.playing, context, item, PlaybackSource(item.groupId, "Recherche"))
                            is MediaEntry -> opened.value = item
                        }
                        Unit
                    }
                }
                JavaStyle { PlayerScreens.screen(open, it, 0) }
            }
            else -> when (val s = categories) {
                is ReadyState -> {
                    @Suppress("UNCHECKED_CAST")
                    val list = withAll(s.items as List<ChannelCategory>)
                    val chosen = category.value as ChannelCategory?
                    if (chosen == null) {
                        LiveCategories(list, category, onSearch = { searching.value = true })
                    } else {
                        LiveChannels(chosen, list, category)
                    }
                }
                is ErrorState -> BrowseError(s.message) { attempt++ }
                else -> BrowseLoading()
            }
        }
    }
}

/** The categories with a first "Toutes les chaînes" entry (id ""), whose subtitle counts every channel. */
private fun withAll(categories: List<ChannelCategory>): List<ChannelCategory> {
    val total = categories.sumOf { it.subtitle.substringBefore(' ').toIntOrNull() ?: 0 }
    return listOf(model.Category("", "Toutes les chaînes", if (total > 0) "$total chaînes" else "")) + categories
}

/** The grid of categories (ListItemContent kind 1: a click puts the category in chosen), after the search tile. */
@Composable
private fun LiveCategories(categories: List<ChannelCategory>, chosen: MutableState<Any?>, onSearch: () -> Unit) {
    Column {
        BrowseTitle("TV en direct", "Choisissez une catégorie")
        LazyVerticalGrid(
            GridCells.Adaptive(240.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            item { SelectableEntryView("Rechercher", "Chaînes, films et séries", { onSearch() }, null) }
            LazyScopes.grid(this).u(
                categories.size,
                IndexedKey(0, { c: Any? -> (c as ChannelCategory).id }, categories),
                app.items.ContentTypeFunction(0, categories),
                V.a_2(-1466309234, ListItemContent(categories, chosen as runtime.MutableBooleanState, 1), true),
            )
        }
    }
}

/**
 * A category's screen: the category list on the side (LambdaDispatch kind 7, the current one
 * marked; a click switches), then the category's channels with the preview (ScaffoldHost's
 * sectionContent).
 */
@Composable
private fun LiveChannels(category: ChannelCategory, categories: List<ChannelCategory>, chosen: MutableState<Any?>) {
    var attempt by remember { mutableIntStateOf(0) }
    val channels by produceState<LoadState>(LoadingState.INSTANCE, category, attempt) {
        value = loadList {
            val account = data.Analytics.currentStream ?: return@loadList emptyList<Channel>()
            withContext(Dispatchers.IO) { data.StreamApi.liveChannels(account, category.id.ifEmpty { null }) }
        }
    }
    Row(Modifier.fillMaxSize()) {
        CompositionLocalProvider(LocalOpen provides { item -> if (item is ChannelCategory) chosen.value = item }) {
            LazyColumn(Modifier.width(210.dp).fillMaxHeight()) {
                LambdaDispatch(7, categories, setOf(category.id)).b(LazyScopes.list(this))
            }
        }
        Spacer(Modifier.width(16.dp))
        Box(Modifier.weight(1f).fillMaxHeight()) {
            when (val s = channels) {
                is ReadyState -> {
                    @Suppress("UNCHECKED_CAST")
                    val section = ChannelSection(category, s.items as List<Channel>)
                    val source = PlaybackSource(category.id.ifEmpty { null }, category.title)
                    JavaStyle { BrowseCards.sectionContent(section, source, it, 0) }
                }
                is ErrorState -> BrowseError(s.message) { attempt++ }
                else -> BrowseLoading()
            }
        }
    }
}

/**
 * A section's channels (ChannelListBuilder: the first click selects, a second on the selected one
 * plays) and, 300 ms after a selection settles (StateCopier), its preview.
 */
@Composable
fun SectionChannelsView(section: ChannelSection, source: ChannelSource) {
    val context = LocalContext.current
    val selected = remember(section.category) { mutable(null) }
    val preview = remember(section.category) { mutable(null) }
    LaunchedEffect(selected.value) {
        @Suppress("UNCHECKED_CAST")
        app.accounts.StateCopier(selected as MutableState<app.api.Channel?>, preview as MutableState<app.api.Channel?>)(this)
    }
    val list = RealContent {
        Column(Modifier.fillMaxSize()) {
            BrowseTitle(section.category.title, if (section.channels.isEmpty()) "Aucune chaîne" else "${section.channels.size} chaînes")
            val builder = ChannelListBuilder(section.channels, selected, source.categoryId == null, context, source.title)
            LazyColumn(Modifier.fillMaxSize()) { builder.invoke(LazyScopes.list(this)) }
        }
    }
    val side = RealContent { Column(Modifier.fillMaxSize()) { LivePreview(preview, selected, source) } }
    JavaStyle { app.accounts.PanelViews.twoPane(V.a_2(-1317640946, list, true), V.a_2(1203870285, side, true), it, 0) }
}

/**
 * The preview of the selected channel: it plays in a small player (released when the preview
 * goes), its programme on air, "Regarder" (StateAction kind 0) and the channels that follow it
 * (a click selects one).
 */
@Composable
private fun LivePreview(preview: MutableState<Any?>, selected: MutableState<Any?>, source: ChannelSource) {
    val context = LocalContext.current
    val channel = preview.value as Channel?
    if (channel == null) {
        Text(
            "Un clic sur une chaîne la prévisualise, un second clic l'ouvre en plein écran.",
            color = paint(Palette.mutedText),
            fontSize = 14.sp,
        )
        return
    }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        PreviewPlayer(channel)
        Text(channel.name, color = TextWhite, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        val programs by produceState<List<*>?>(null, channel) {
            value = try {
                LoadRequest(0, channel)() as List<*>
            } catch (e: IOException) {
                emptyList<Any>()
            }
        }
        val now = System.currentTimeMillis()
        val onAir = programs?.filterIsInstance<EpgProgram>()?.firstOrNull { it.isOnAir(now) }
        Text(
            when {
                programs == null -> "Programme en cours…"
                onAir == null -> "Programme non disponible"
                else -> "En cours : ${onAir.title} (${hm(onAir.startMillis)} – ${hm(onAir.endMillis)})"
            },
            color = paint(theme.AppColors.secondaryText),
            fontSize = 14.sp,
        )
        val watch = remember(preview, source) { StateAction(context, source.categoryId, preview as app.runtime.StateHolder) }
        ActionButtonView("Regarder", watch, Modifier, true)
        val next = remember(channel) { mutable(null) }
        LaunchedEffect(channel) {
            if (channel.index >= 0) {
                try {
                    loadChannelList(channel as model.Channel, next)
                } catch (e: IOException) {
                    // The list stays empty.
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        val following = (next.value as List<Channel>?)?.filter { it.id != channel.id } ?: emptyList()
        if (following.isNotEmpty()) {
            Text("Chaînes suivantes", color = paint(Palette.mutedText), fontSize = 13.sp)
            LazyColumn {
                LazyScopes.list(this).u(
                    following.size,
                    IndexedKey(0, app.accounts.ItemSelector(6), following),
                    IndexedKey(0, app.accounts.ItemSelector(8), following),
                    V.a_2(-1091073711, ListItemContent(following, selected as runtime.MutableBooleanState, 0), true),
                )
            }
        }
    }
}

private fun hm(ms: Long): String = SimpleDateFormat("HH:mm", Locale.FRANCE).format(Date(ms))

/** The channel playing live, muted, in a 16:9 box; its player is released when the channel leaves (LambdaDispatch kind 4). */
@Composable
private fun PreviewPlayer(channel: Channel) {
    val context = LocalContext.current
    val account = data.Analytics.currentStream
    val session = remember(channel.id, account) {
        PlaybackSession(account?.let { data.UrlBuilder.liveUrl(it, channel.id) } ?: "", "", channel.name, 0L, true)
    }
    val player = remember(session) {
        ExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(OkHttpDataSource.Factory(data.StreamApi.httpClient)))
            .build()
            .apply {
                volume = 0f
                if (session.url.isNotEmpty()) {
                    setMediaItem(MediaItem.fromUri(session.url))
                    prepare()
                    playWhenReady = true
                }
            }
    }
    DisposableEffect(session) { LambdaDispatch(4, session, player).b(this) as DisposableEffectResult }
    AndroidView(
        factory = { PlayerView(it).apply { useController = false } },
        update = { it.player = player },
        modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f).clip(RoundedCornerShape(12.dp)).background(Color.Black),
    )
}

/** A category row of the side list, marked when selected; a click opens it (LocalOpen). */
@Composable
fun SelectableItemView(item: app.model.ChannelItem, selected: Boolean) {
    val open = LocalOpen.current
    Box(
        Modifier.fillMaxWidth().padding(vertical = 2.dp).clip(RoundedCornerShape(10.dp))
            .background(if (selected) paint(Palette.accent()).copy(alpha = 0.35f) else Color.Transparent),
    ) {
        JavaStyle { app.accounts.ChannelItemViews.itemRow(item, D3.a_2 { open(item); Unit }, it, 0) }
    }
}

/** The "Favoris" section: the favourite channels, as cards on a wide screen and as rows on a narrow one. */
@Composable
fun FavoritesSection(onBack: () -> Unit) {
    BackHandler { onBack() }
    val source = remember { DataSource(DataSource.FAVORITES) }
    val error = remember { mutable(null) }
    val loaded by produceState<Any?>(LoadingState.INSTANCE, source) { collectFlow(ProducerScope(this), source, error) }
    // Coming back from the player (where favourites are toggled) reads them again.
    val owner = LocalLifecycleOwner.current
    DisposableEffect(owner) {
        var first = true
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                if (!first) source.retry()
                first = false
            }
        }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
    Column(Modifier.fillMaxSize().padding(horizontal = 40.dp, vertical = 24.dp)) {
        BrowseTitle("Favoris", "Vos chaînes favorites : un clic les ouvre dans le lecteur")
        when (val s = loaded) {
            is ReadyState -> BoxWithConstraints(Modifier.fillMaxSize()) {
                val content = app.accounts.AdaptiveListContent(source, s.items, error as runtime.MutableBooleanState)
                val scope = LazyScopes.box(this)
                JavaStyle { content.invoke(scope, it, 0) }
            }
            is ErrorState -> BrowseError(s.message) { source.retry() }
            else -> BrowseLoading()
        }
    }
}

/** Wide layout of the favourites: the text, then the channel cards (LambdaDispatch kind 6: a click plays, the star toggles). */
@Composable
fun WideContentView(items: List<*>, errorText: String?) {
    val context = LocalContext.current
    Column {
        if (errorText != null) Text(errorText, color = paint(Palette.mutedText), fontSize = 15.sp, modifier = Modifier.padding(bottom = 12.dp))
        LazyVerticalGrid(GridCells.Adaptive(200.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            LambdaDispatch(6, ArrayList(items), context).b(LazyScopes.grid(this))
        }
    }
}

/** Compact layout of the favourites: the text, then channel rows (ContentListBuilder kind 0, the channel last played marked). */
@Composable
fun CompactContentView(items: List<*>, errorText: String?) {
    val context = LocalContext.current
    Column {
        if (errorText != null) Text(errorText, color = paint(Palette.mutedText), fontSize = 15.sp, modifier = Modifier.padding(bottom = 12.dp))
        val current = PlayerScreens.playing.value as Channel?
        val builder = ContentListBuilder(items, current, app.functions.Function0 { Unit }, context, 0)
        LazyColumn { builder.invoke(LazyScopes.list(this)) }
    }
}

/** A composable lambda as the block of a first-commit composable lambda (V.a_2): run with the real composer. */
internal class RealContent(private val content: @Composable () -> Unit) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(N.p_2.real(composer), 0)
        return Unit
    }
}

/** produceState's scope under the first commit's name for it. */
internal class ProducerScope(private val real: ProduceStateScope<Any?>) :
    StateProducerScope,
    CoroutineScope by real {
    override var value: Any?
        get() = real.value
        set(v) {
            real.value = v
        }

    override fun component1(): Any? = real.component1()

    override fun component2(): (Any?) -> Unit = real.component2()

    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing = real.awaitDispose(onDispose)
}
