@file:JvmName("BrowseViews")

package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.LambdaDispatch
import app.model.ChannelItem
import app.model.Episode
import app.model.MediaEntry
import app.model.SeriesState
import app.state.SearchResult
import app.theme.Palette

/**
 * Opens an item of a list: a channel, a film or series, a category, a search result. The section
 * that shows the list provides what opening means there.
 */
val LocalOpen = staticCompositionLocalOf<(Any) -> Unit> { {} }

/** A packed Compose colour of the palette as a Color. */
internal fun paint(packed: Long) = Color(packed.toULong())

internal val TextWhite = Color.White

/**
 * A focusable clickable surface: its background, the accent tint when selected, an accent border
 * and focusScale while focused.
 */
@Composable
internal fun FocusSurface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    background: Color = Color.Transparent,
    focusScale: Float = 1f,
    shape: Shape = RoundedCornerShape(10.dp),
    content: @Composable ColumnScope.() -> Unit,
) {
    val source = remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    val scale = if (focused) focusScale else 1f
    Column(
        modifier
            .graphicsLayer(scaleX = scale, scaleY = scale)
            .clip(shape)
            .background(if (selected) paint(Palette.accent()).copy(alpha = 0.35f) else background)
            .border(2.dp, if (focused) paint(Palette.accent()) else Color.Transparent, shape)
            .clickable(interactionSource = source, indication = null, onClick = onClick),
        content = content,
    )
}

/** A screen title with an optional second line. */
@Composable
internal fun BrowseTitle(title: String, subtitle: String? = null) {
    Column(Modifier.padding(bottom = 12.dp)) {
        Text(title, color = TextWhite, fontSize = 24.sp, fontWeight = FontWeight.SemiBold)
        if (subtitle != null) Text(subtitle, color = paint(Palette.mutedText), fontSize = 14.sp)
    }
}

/** A channel row: number, logo and name (and subtitle, a second line, when given). */
@Composable
fun ChannelRowView(channel: app.model.Channel, selected: Boolean, subtitle: Any?, onClick: () -> Any?) {
    FocusSurface(onClick = { onClick() }, modifier = Modifier.fillMaxWidth(), selected = selected) {
        Row(Modifier.padding(horizontal = 10.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                if (channel.number > 0) channel.number.toString() else "",
                Modifier.width(38.dp),
                color = if (selected) TextWhite else paint(Palette.mutedText),
                fontSize = 13.sp,
            )
            ChannelLogoView(channel.logo, channel.name, 34)
            Spacer(Modifier.width(10.dp))
            Column(Modifier.weight(1f)) {
                Text(
                    channel.name,
                    color = TextWhite,
                    fontSize = 15.sp,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                if (subtitle != null) {
                    Text(subtitle.toString(), color = paint(Palette.mutedText), fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
}

/** A channel's logo in a rounded square of size dp, or the first letters of its name when it has none. */
@Composable
fun ChannelLogoView(logo: String?, name: String, size: Int) {
    Box(
        Modifier.size(size.dp).clip(RoundedCornerShape(8.dp)).background(paint(theme.AppColors.placeholderColor())),
        contentAlignment = Alignment.Center,
    ) {
        if (logo != null) {
            CrossfadeImage.image(logo, name, Modifier.fillMaxSize(), ContentScale.Fit)
        } else {
            val initials = name.split(' ').filter { it.isNotEmpty() }.take(2).joinToString("") { it.take(1) }.uppercase()
            Text(initials, color = TextWhite, fontSize = (size / 3).sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** A tile of a grid: title and second line. icon, when given, is a composable drawn before them. */
@Composable
fun SelectableEntryView(title: String, subtitle: String, onClick: () -> Any?, icon: Any?) {
    FocusSurface(
        onClick = { onClick() },
        modifier = Modifier.fillMaxWidth().height(88.dp),
        background = paint(Palette.cardBackground()),
        focusScale = 1.04f,
        shape = RoundedCornerShape(14.dp),
    ) {
        Row(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            if (icon is D3.e_2) {
                Box(Modifier.size(28.dp)) { JavaStyle { icon.j(it, 0) } }
                Spacer(Modifier.width(12.dp))
            }
            Column {
                Text(title, color = TextWhite, fontSize = 17.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (subtitle.isNotEmpty()) Text(subtitle, color = paint(Palette.mutedText), fontSize = 13.sp)
            }
        }
    }
}

/** A channel card of a grid: logo, name and number; a click plays, the star takes it out of (or into) the favourites. */
@Composable
fun ChannelCardView(channel: app.model.Channel, onClick: () -> Any?, onFavorite: () -> Any?) {
    Column(Modifier.padding(4.dp)) {
        FocusSurface(
            onClick = { onClick() },
            modifier = Modifier.fillMaxWidth(),
            background = paint(Palette.cardBackground()),
            focusScale = 1.04f,
            shape = RoundedCornerShape(14.dp),
        ) {
            Column(Modifier.fillMaxWidth().padding(14.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                ChannelLogoView(channel.logo, channel.name, 56)
                Spacer(Modifier.height(8.dp))
                Text(channel.name, color = TextWhite, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (channel.number > 0) Text("Chaîne ${channel.number}", color = paint(Palette.mutedText), fontSize = 12.sp)
            }
        }
        val favorite = data.FavoritesStore.isFavorite(channel.id)
        ActionButtonView(if (favorite) "★ Retirer des favoris" else "☆ Ajouter aux favoris", onFavorite, Modifier.fillMaxWidth().padding(top = 4.dp), true)
    }
}

/** A focusable card: the content on color, tinted when selected, scaled by focusScale while focused. */
@Composable
fun CardView(
    onClick: () -> Any?,
    modifier: Modifier,
    selected: Boolean,
    color: Long,
    focusScale: Float,
    content: @Composable ColumnScope.() -> Unit,
) {
    FocusSurface(
        onClick = { onClick() },
        modifier = modifier,
        selected = selected,
        background = paint(color),
        focusScale = focusScale,
        shape = RoundedCornerShape(14.dp),
        content = content,
    )
}

/** A button with label; greyed and inert when not enabled. */
@Composable
fun ActionButtonView(label: String, onClick: () -> Any?, modifier: Modifier, enabled: Boolean) {
    val source = remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    val shape = RoundedCornerShape(20.dp)
    Box(
        modifier
            .clip(shape)
            .background(if (focused) paint(Palette.accent()) else paint(Palette.cardBackground()))
            .border(1.dp, paint(Palette.accent()).copy(alpha = if (enabled) 1f else 0.3f), shape)
            .clickable(enabled = enabled, interactionSource = source, indication = null) { onClick() }
            .padding(horizontal = 18.dp, vertical = 9.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = if (enabled) TextWhite else paint(Palette.mutedText), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * The play buttons of an on-demand item: "Reprendre" (enabled when a position was saved) and
 * "Depuis le début". channel, when given, heads them with its logo and name.
 */
@Composable
fun ChannelControlsView(channel: app.model.Channel?, enabled: Boolean, onWatchAgain: () -> Any?, onWatchFromStart: () -> Any?) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        if (channel != null) {
            ChannelLogoView(channel.logo, channel.name, 34)
            Text(channel.name, color = TextWhite, fontSize = 15.sp)
        }
        if (enabled) ActionButtonView("Reprendre", onWatchAgain, Modifier, true)
        ActionButtonView(if (enabled) "Depuis le début" else "Lecture", onWatchFromStart, Modifier, true)
    }
}

/** A dimmed layer with a spinner over the screen while visible. */
@Composable
fun ProgressOverlayView(visible: Boolean) {
    if (visible) {
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.45f)), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = paint(Palette.accent()))
        }
    }
}

/** The loading line of a list. */
@Composable
fun BrowseLoading() {
    Row(Modifier.padding(vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        CircularProgressIndicator(Modifier.size(24.dp), color = paint(Palette.accent()), strokeWidth = 3.dp)
        Spacer(Modifier.width(12.dp))
        Text("Chargement…", color = paint(Palette.mutedText), fontSize = 15.sp)
    }
}

/** An error message with a "Réessayer" button that runs retry. */
@Composable
fun BrowseError(message: String, retry: () -> Unit) {
    Column(Modifier.padding(vertical = 12.dp)) {
        Text(message, color = paint(Palette.danger), fontSize = 15.sp)
        Spacer(Modifier.height(8.dp))
        ActionButtonView("Réessayer", { retry() }, Modifier, true)
    }
}

/** A film's or series' poster: the first commit's poster lambda (DialogLambda kind 1). */
@Composable
fun PosterView(entry: MediaEntry) {
    JavaStyle { app.accounts.DialogLambda(1, entry).invoke(it, 0) }
}

/** A card of a list: the poster of the film or series it stands for and its title, tinted when it is the selection. */
@Composable
fun EntryCardView(selection: SearchResult?, entry: SearchResult) {
    val open = LocalOpen.current
    Box(Modifier.padding(6.dp)) {
        CardView({ open(entry) }, Modifier.width(196.dp), entry == selection, Palette.cardBackground(), 1.04f) {
            EntryCardContent(entry)
        }
    }
}

/** What a result card shows: the poster (or the logo of a channel), the title and the second line. */
@Composable
fun EntryCardContent(entry: SearchResult) {
    Column(Modifier.padding(8.dp)) {
        when (val item = entry.item) {
            is MediaEntry -> PosterView(item)
            is app.model.Channel -> ChannelLogoView(item.logo, item.name, 120)
        }
        Spacer(Modifier.height(6.dp))
        Text(entry.title, color = TextWhite, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, maxLines = 2, overflow = TextOverflow.Ellipsis)
        if (entry.subtitle.isNotEmpty()) Text(entry.subtitle, color = paint(Palette.mutedText), fontSize = 12.sp, maxLines = 1)
    }
}

/** An episode row: "E<number>" and the title, on tint; a click runs onAction. */
@Composable
fun EpisodeItemView(episode: Episode, tint: Long, onAction: () -> Any?) {
    FocusSurface(onClick = { onAction() }, modifier = Modifier.fillMaxWidth(), background = paint(tint), shape = RoundedCornerShape(12.dp)) {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("E${episode.number}", Modifier.width(48.dp), color = paint(Palette.accent()), fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Text(episode.title, Modifier.weight(1f), color = TextWhite, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            val saved = data.Analytics.getSavedPosition(PlayKeys.episode(episode))
            if (saved > 0) Text("Reprendre à ${PlayKeys.time(saved)}", color = paint(Palette.mutedText), fontSize = 12.sp)
        }
    }
}

/** A category row of a side list; a click runs onClick. */
@Composable
fun ItemRowView(item: ChannelItem, selected: Boolean, onClick: () -> Any?) {
    FocusSurface(onClick = { onClick() }, modifier = Modifier.fillMaxWidth(), selected = selected) {
        Column(Modifier.padding(horizontal = 12.dp, vertical = 10.dp)) {
            Text(item.title, color = TextWhite, fontSize = 15.sp, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal, maxLines = 1)
            if (item.subtitle.isNotEmpty()) Text(item.subtitle, color = paint(Palette.mutedText), fontSize = 12.sp)
        }
    }
}

/** A search result: first click selects it, a second click on the selected one opens it. */
@Composable
fun ResultRowView(result: SearchResult, selected: MutableState<Any?>) {
    val open = LocalOpen.current
    val isSelected = selected.value == result
    FocusSurface(
        onClick = { if (selected.value == result) open(result.item) else selected.value = result },
        modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
        selected = isSelected,
    ) {
        Row(Modifier.padding(horizontal = 10.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            val item = result.item
            val logoName = if (item is app.model.Channel) item.name else result.title
            ChannelLogoView(result.imageUrl, logoName, 40)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(result.title, color = TextWhite, fontSize = 16.sp, fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal)
                Text(result.subtitle, color = paint(Palette.mutedText), fontSize = 12.sp)
            }
        }
    }
}

/**
 * The search field: typing sets query and drops the selection; the keyboard's search key hides
 * the keyboard and moves the focus down to the results.
 */
@Composable
fun SearchFieldView(query: MutableState<Any?>, selected: MutableState<Any?>) {
    val keyboard = LocalSoftwareKeyboardController.current
    val focus = LocalFocusManager.current
    OutlinedTextField(
        value = query.value as String,
        onValueChange = {
            query.value = it
            selected.value = null
        },
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        singleLine = true,
        placeholder = { Text("Nom d'une chaîne, d'un film, d'une série") },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = {
            LambdaDispatch(5, keyboard?.let { z0.j0_2(it) }, androidx.compose.ui.focus.b_2(focus)).b(null)
        }),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = TextWhite,
            unfocusedTextColor = TextWhite,
            focusedBorderColor = paint(Palette.accent()),
            unfocusedBorderColor = paint(Palette.mutedText),
        ),
    )
}

/** The line under the search field: which result is selected and that a second click opens it. */
@Composable
fun SelectionLineView(selected: MutableState<Any?>) {
    val result = selected.value as? SearchResult
    if (result != null) {
        Text("« ${result.title} » sélectionné : cliquez à nouveau pour l'ouvrir.", color = paint(Palette.accent()), fontSize = 14.sp)
    }
}

/** A series' header: poster, title, seasons count and plot. */
@Composable
fun SeriesHeaderView(state: SeriesState?, entry: MediaEntry) {
    Row(Modifier.padding(bottom = 12.dp)) {
        PosterView(entry)
        Spacer(Modifier.width(20.dp))
        Column {
            Text(entry.title, color = TextWhite, fontSize = 26.sp, fontWeight = FontWeight.SemiBold)
            if (state != null) {
                val n = state.seasons.size
                Text(if (n == 1) "1 saison" else "$n saisons", color = paint(Palette.mutedText), fontSize = 14.sp)
            }
            val plot = state?.series?.plot?.takeIf { it.isNotEmpty() } ?: entry.plot
            if (plot.isNotEmpty()) {
                Spacer(Modifier.height(8.dp))
                Text(plot, color = paint(theme.AppColors.secondaryText), fontSize = 15.sp)
            }
        }
    }
}

/** The season tabs of a series ("Saison n"); the tab at index is the chosen one, a click chooses another. */
@Composable
fun SeasonTabsView(index: Int, state: SeriesState?, selected: MutableState<Any?>) {
    val seasons = state?.seasons ?: emptyList()
    LazyRow(Modifier.padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        items(seasons.size, key = { app.accounts.ItemSelector(5).invoke(seasons[it]) }) { i ->
            FocusSurface(
                onClick = { selected.value = i },
                selected = i == index,
                background = paint(Palette.cardBackground()),
                shape = RoundedCornerShape(18.dp),
            ) {
                Text("Saison ${seasons[i]}", Modifier.padding(horizontal = 18.dp, vertical = 8.dp), color = TextWhite, fontSize = 15.sp)
            }
        }
    }
}

/** The text of an empty list. */
@Composable
fun EmptyPlaceholderView(text: String) {
    Text(text, Modifier.padding(vertical = 16.dp), color = paint(Palette.mutedText), fontSize = 15.sp)
}

/** A static text line of a list. */
@Composable
fun TextLineView(text: String, size: Int, muted: Boolean) {
    Text(
        text,
        color = if (muted) paint(Palette.mutedText) else TextWhite,
        fontSize = size.sp,
        fontWeight = if (muted) FontWeight.Normal else FontWeight.SemiBold,
        modifier = Modifier.padding(vertical = 4.dp),
    )
}

/** Runs a composable of the first commit's Java style (it takes the composer wrapper) here. */
@Composable
internal fun JavaStyle(body: (N.p_2) -> Unit) {
    val w = N.p_2.of(androidx.compose.runtime.currentComposer)
    val inserting = w.O_3
    val hash = w.P
    w.sync()
    try {
        body(w)
    } finally {
        w.restore(inserting, hash)
    }
}

/** first in the remaining width, second in a 300 dp side column. */
@Composable
fun TwoPaneView(first: @Composable () -> Unit, second: @Composable () -> Unit) {
    Row(Modifier.fillMaxSize()) {
        Box(Modifier.weight(1f).fillMaxHeight()) { first() }
        Spacer(Modifier.width(16.dp))
        Box(Modifier.width(300.dp).fillMaxHeight()) { second() }
    }
}
