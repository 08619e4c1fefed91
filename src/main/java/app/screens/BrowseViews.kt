/*
 * Shared Compose building blocks for the browse, search, series and player screens: rows, cards,
 * tabs, buttons, logos, and loading and error lines. Rows, cards and tabs go through FocusSurface,
 * which gives them a rounded shape, a scale-up and accent border on focus, and an accent tint when
 * selected. ActionButtonView draws its own pill. Colors come from Palette as packed Longs turned
 * into Color by paint. Cards and search rows open items through LocalOpen, and search selection
 * lives in MutableState holders supplied by the caller. Remote images load through Coil and are
 * drawn by a crossfade painter that exchanges sizes as packed Float pairs.
 */
@file:JvmName("BrowseViews")

package app.screens

import androidx.compose.foundation.*
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.accounts.JavaContent
import app.model.ChannelCategory
import app.model.Episode
import app.model.MediaEntry
import app.model.SeriesState
import app.state.SearchResult
import app.theme.Palette
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

/**
 * The default is a no-op, so clicks that open items do nothing unless an ancestor provides a
 * handler. Because the local is static, providing a new handler recomposes the whole subtree under
 * it.
 */
val LocalOpen = staticCompositionLocalOf<(Any) -> Unit> { {} }

/**
 * The Long holds Compose's packed color bits unchanged, which is why Palette values can be passed
 * in directly.
 */
internal fun paint(packed: Long) = Color(packed.toULong())
internal val TextWhite = Color.White
/**
 * This is a getter, so each use reads Palette again rather than keeping a color from first access.
 */
private val muted get() = paint(Palette.mutedText)

/**
 * The clickable registers the interaction source, and that is where focus events reach
 * collectIsFocusedAsState. Scaling happens in graphicsLayer, so it does not change layout and
 * neighbours do not move. Clipping comes before background, so the tint follows the rounded shape.
 * Indication is null, so there is no ripple, only the border and scale.
 */
@Composable
internal fun FocusSurface(onClick: () -> Unit, modifier: Modifier = Modifier, selected: Boolean = false,
                          background: Color = Color.Transparent, focusScale: Float = 1f, content: @Composable ColumnScope.() -> Unit) {
    val source = remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    val shape = RoundedCornerShape(12.dp)
    Column(modifier.selectedFocus(selected).graphicsLayer { if (focused) { scaleX = focusScale; scaleY = focusScale } }.clip(shape)
        .background(if (selected) paint(Palette.accent()).copy(alpha = 0.35f) else background)
        .border(2.dp, if (focused) paint(Palette.accent()) else Color.Transparent, shape)
        .clickable(source, null, onClick = onClick), content = content)
}

@Composable
fun TextLineView(text: String, size: Int, muted: Boolean) =
    Text(text, Modifier.padding(vertical = 4.dp), if (muted) paint(Palette.mutedText) else TextWhite, size.sp,
        fontWeight = if (muted) null else FontWeight.SemiBold)

@Composable
fun ChannelRowView(channel: app.model.Channel, selected: Boolean, subtitle: Any?, onClick: () -> Any?) =
    FocusSurface({ onClick() }, Modifier.fillMaxWidth(), selected) {
        Row(Modifier.padding(10.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Numbers of zero or below show blank text, but the 38dp slot stays so names line up
            // across rows.
            Text(if (channel.number > 0) "${channel.number}" else "", Modifier.width(38.dp), muted, 13.sp)
            ChannelLogoView(channel.logo, channel.name, 34)
            Column(Modifier.padding(start = 10.dp)) {
                Text(channel.name, color = TextWhite, fontSize = 15.sp, fontWeight = if (selected) FontWeight.Bold else null, maxLines = 1)
                // The subtitle can be any object and is shown through its string form.
                if (subtitle != null) Text("$subtitle", color = muted, fontSize = 12.sp, maxLines = 1)
            }
        }
    }

@Composable
fun ChannelLogoView(logo: String?, name: String, size: Int) =
    Box(Modifier.size(size.dp).clip(RoundedCornerShape(8.dp)).background(paint(theme.AppColors.placeholderColor())), Alignment.Center) {
        if (logo != null) crossfadeImage(logo, name, Modifier.fillMaxSize(), ContentScale.Fit)
        else Text(name.split(' ').filter { it.isNotEmpty() }.take(2).joinToString("") { it.take(1) }, color = TextWhite, fontSize = (size / 3).sp)
    }

@Composable
fun crossfadeImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    val context = LocalContext.current
    val request = remember(model) { ImageRequest.Builder(context).data(model).size(coil.size.Size.ORIGINAL).build() }
    val state = rememberAsyncImagePainter(request, contentScale = contentScale).state
    if (state is AsyncImagePainter.State.Success) {
        // The lambda passed to w0.j_2 unpacks the source and destination sizes, asks contentScale
        // for the scale factor, and packs the x and y factors back into one Long.
        val scale = w0.j_2 { src, dst -> contentScale.computeScaleFactor(unpack(src), unpack(dst)).let { pack(it.scaleX, it.scaleY) } }
        // Keyed on state, so a new success state builds a fresh CrossfadePainter instead of
        // reusing one that wraps a stale painter.
        Image(remember(state) { app.animation.CrossfadePainter(null, PainterRef(state.painter), scale, false) }, contentDescription, modifier)
    }
}

/**
 * Wraps a Compose Painter for l0.b_2, which exchanges sizes as packed Longs.
 */
private class PainterRef(val real: Painter) : l0.b_2() {
    /**
     * A painter with no intrinsic size reports UNSPECIFIED, not packed bits, so unpack can turn it
     * back into Size.Unspecified.
     */
    override fun h() = real.intrinsicSize.let { if (it == Size.Unspecified) UNSPECIFIED else pack(it.width, it.height) }
    override fun i(scope: y0.F_2) = with(real) { scope.real.draw(unpack(scope.e())) }
}

/**
 * unpack matches this exact bit pattern, so only this value maps back to Size.Unspecified.
 */
private const val UNSPECIFIED = 0x7fc00000_7fc00000L
/**
 * a goes in the high 32 bits and b in the low 32 bits. The mask is needed because toLong
 * sign-extends. For b = -1f, whose bits are 0xBF800000, the upper half would fill with ones and
 * overwrite a.
 */
private fun pack(a: Float, b: Float) = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)
/**
 * Reverses pack: the high half gives width and toInt keeps the low half for height.
 */
private fun unpack(p: Long) = if (p == UNSPECIFIED) Size.Unspecified else Size(Float.fromBits((p ushr 32).toInt()), Float.fromBits(p.toInt()))

@Composable
fun SelectableEntryView(title: String, subtitle: String, onClick: () -> Any?, icon: Any?) =
    FocusSurface({ onClick() }, Modifier.fillMaxWidth().height(88.dp), background = paint(Palette.cardBackground()), focusScale = 1.04f) {
        Column(Modifier.padding(16.dp)) {
            Text(title, color = TextWhite, fontSize = 17.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
            Text(subtitle, color = muted, fontSize = 13.sp)
        }
    }

@Composable
fun ChannelCardView(channel: app.model.Channel, onClick: () -> Any?, onFavorite: () -> Any?) = Column(Modifier.padding(4.dp)) {
    FocusSurface({ onClick() }, Modifier.fillMaxWidth(), background = paint(Palette.cardBackground()), focusScale = 1.04f) {
        Column(Modifier.fillMaxWidth().padding(14.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            ChannelLogoView(channel.logo, channel.name, 56)
            Text(channel.name, color = TextWhite, fontSize = 15.sp, maxLines = 1)
        }
    }
    // The label is chosen from FavoritesStore at composition time. It switches between add and
    // remove wording.
    ActionButtonView(if (data.FavoritesStore.isFavorite(channel.id)) "★ Retirer des favoris" else "☆ Ajouter aux favoris", onFavorite, Modifier.padding(top = 4.dp), true)
}

@Composable
fun CardView(onClick: () -> Any?, modifier: Modifier, selected: Boolean, color: Long, focusScale: Float, content: @Composable ColumnScope.() -> Unit) =
    FocusSurface({ onClick() }, modifier, selected, paint(color), focusScale, content)

@Composable
fun ActionButtonView(label: String, onClick: () -> Any?, modifier: Modifier, enabled: Boolean) {
    val source = remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    val shape = RoundedCornerShape(20.dp)
    // Focus comes from the clickable's interaction source, and focus fills the pill with accent.
    // Padding comes after clickable, so the whole padded pill takes clicks. When enabled is false
    // the text turns muted and clicks are ignored.
    Text(label, modifier.clip(shape).background(paint(if (focused) Palette.accent() else Palette.cardBackground()))
        .border(1.dp, paint(Palette.accent()), shape).clickable(source, null, enabled) { onClick() }.padding(18.dp, 9.dp),
        if (enabled) TextWhite else muted, 14.sp, fontWeight = FontWeight.SemiBold)
}

@Composable
fun ChannelControlsView(channel: app.model.Channel?, enabled: Boolean, onWatchAgain: () -> Any?, onWatchFromStart: () -> Any?) =
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        if (channel != null) ChannelLogoView(channel.logo, channel.name, 34)
        if (enabled) ActionButtonView("Reprendre", onWatchAgain, Modifier, true)
        ActionButtonView(if (enabled) "Depuis le début" else "Lecture", onWatchFromStart, Modifier, true)
    }

@Composable
fun ProgressOverlayView(visible: Boolean) {
    // When not visible nothing is emitted at all. When visible, a 45% black layer covers the
    // parent and sits above earlier siblings.
    if (visible) Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.45f)), Alignment.Center) { CircularProgressIndicator() }
}

@Composable
fun BrowseLoading() = Row(Modifier.padding(vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
    CircularProgressIndicator(Modifier.size(24.dp))
    Text("  Chargement…", color = muted)
}

@Composable
fun BrowseError(message: String, retry: () -> Any?) = Column(Modifier.padding(vertical = 12.dp)) {
    Text(message, Modifier.padding(bottom = 8.dp), paint(Palette.danger))
    ActionButtonView("Réessayer", retry, Modifier, true)
}

@Composable
internal fun BrowseTitle(title: String, subtitle: String?) = Column(Modifier.padding(bottom = 12.dp)) {
    Text(title, color = TextWhite, fontSize = 24.sp, fontWeight = FontWeight.SemiBold)
    if (subtitle != null) Text(subtitle, color = muted)
}

@Composable
fun PosterView(entry: MediaEntry) = JavaContent { app.accounts.DialogLambda(1, entry).invoke(it, 0) }

@Composable
fun EntryCardView(selection: SearchResult?, entry: SearchResult) {
    val open = LocalOpen.current
    // The card is highlighted when entry equals selection, and a click opens the entry itself
    // through LocalOpen.
    CardView({ open(entry) }, Modifier.padding(6.dp).width(196.dp), entry == selection, Palette.cardBackground(), 1.04f) { EntryCardContent(entry) }
}

@Composable
fun EntryCardContent(entry: SearchResult) = Column(Modifier.padding(8.dp)) {
    (entry.item as? MediaEntry)?.let { PosterView(it) }
    Text(entry.title, color = TextWhite, fontSize = 15.sp, maxLines = 2)
}

@Composable
fun EpisodeItemView(episode: Episode, tint: Long, onAction: () -> Any?) =
    FocusSurface({ onAction() }, Modifier.fillMaxWidth(), background = paint(tint)) {
        Row(Modifier.padding(16.dp, 12.dp)) {
            Text("E${episode.number}", Modifier.width(48.dp), paint(Palette.accent()), fontWeight = FontWeight.Bold)
            Text(episode.title, Modifier.weight(1f), TextWhite)
            // The saved position is read at composition, and the resume label appears only when it
            // is above zero.
            val saved = data.Analytics.getSavedPosition(PlayKeys.episode(episode))
            if (saved > 0) Text("Reprendre à ${PlayKeys.time(saved)}", color = muted, fontSize = 12.sp)
        }
    }

@Composable
fun ItemRowView(item: ChannelCategory, selected: Boolean, onClick: () -> Any?) =
    FocusSurface({ onClick() }, Modifier.fillMaxWidth(), selected) {
        Text(item.title, Modifier.padding(12.dp, 10.dp, 12.dp, 0.dp), TextWhite, 15.sp)
        Text(item.subtitle, Modifier.padding(12.dp, 0.dp, 12.dp, 10.dp), muted, 12.sp)
    }

@Composable
fun ResultRowView(result: SearchResult, selected: MutableState<Any?>) {
    val open = LocalOpen.current
    // Clicking needs two steps: the first click selects the row, and clicking the already selected
    // row opens result.item through LocalOpen.
    FocusSurface({ if (selected.value == result) open(result.item) else selected.value = result },
        Modifier.fillMaxWidth().padding(vertical = 2.dp), selected.value == result) {
        Row(Modifier.padding(10.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
            ChannelLogoView(result.imageUrl, result.title, 40)
            Column(Modifier.padding(start = 12.dp)) {
                Text(result.title, color = TextWhite, fontSize = 16.sp)
                Text(result.subtitle, color = muted, fontSize = 12.sp)
            }
        }
    }
}

@Composable
fun SearchFieldView(query: MutableState<Any?>, selected: MutableState<Any?>) {
    val keyboard = LocalSoftwareKeyboardController.current
    val focus = LocalFocusManager.current
    // query must hold a String, or the cast throws. Each edit clears the selection, so a result
    // picked for an earlier query cannot be opened by the two-click rule.
    OutlinedTextField(query.value as String, { query.value = it; selected.value = null }, Modifier.fillMaxWidth().padding(vertical = 8.dp),
        singleLine = true, placeholder = { Text("Nom d'une chaîne, d'un film, d'une série") },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = {
            app.compose.LambdaDispatch(5, keyboard, focus).invoke(null)
        }))
}

@Composable
fun SelectionLineView(selected: MutableState<Any?>) {
    // Shows nothing when the selection is null or not a SearchResult.
    val result = selected.value as? SearchResult ?: return
    Text("« ${result.title} » sélectionné : cliquez à nouveau pour l'ouvrir.", color = paint(Palette.accent()))
}

@Composable
fun SeriesHeaderView(state: SeriesState?, entry: MediaEntry) = Row(Modifier.padding(bottom = 12.dp)) {
    PosterView(entry)
    Column(Modifier.padding(start = 20.dp)) {
        Text(entry.title, color = TextWhite, fontSize = 26.sp, fontWeight = FontWeight.SemiBold)
        // Uses the loaded series plot when there is one. Otherwise it falls back to the entry's
        // own plot, for example while state is still null.
        Text(state?.series?.plot ?: entry.plot, color = paint(theme.AppColors.secondaryText))
    }
}

@Composable
fun SeasonTabsView(index: Int, state: SeriesState?, selected: MutableState<Any?>) {
    // A null state shows no tabs. Each season's key, computed by ItemSelector, must differ from
    // every other season's, because lazy lists reject duplicate keys. A click stores the tab
    // position i in selected, not the season value.
    val seasons = state?.seasons ?: emptyList()
    LazyRow(Modifier.padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        items(seasons.size, { app.accounts.ItemSelector(5).invoke(seasons[it]) }) { i ->
            FocusSurface({ selected.value = i }, selected = i == index, background = paint(Palette.cardBackground())) {
                Text("Saison ${seasons[i]}", Modifier.padding(18.dp, 8.dp), TextWhite)
            }
        }
    }
}

@Composable
fun TwoPaneView(first: @Composable () -> Unit, second: @Composable () -> Unit) = Row(Modifier.fillMaxSize()) {
    Box(Modifier.weight(1f)) { first() }
    Box(Modifier.padding(start = 16.dp).width(300.dp)) { second() }
}
