/*
 * Shared Compose building blocks for the account and notification screens: a modal Prompt layout,
 * focus-highlighted rows, labelled text, and bridges for functions that take a Composer directly.
 * JavaContent passes the current Composer to such a function. Show calls a two-argument function
 * the same way, with 0 as its changed flags. NotificationPanel reads notifications from
 * NotificationStore and lists them inside a Prompt.
 */
@file:JvmName("AccountViews")

package app.accounts

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Palette
import data.NotificationStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Colours are stored as packed Long values, and their bits are reinterpreted as ULong for Color's
 * packed-value constructor.
 */
internal fun color(packed: Long) = Color(packed.toULong())

@Composable
internal fun JavaContent(body: (Composer) -> Unit) {
    // Hands the active Composer to the body, so whatever the body emits goes into the caller's
    // composition.
    body(currentComposer)
}

@Composable
internal fun Show(block: (Any?, Any?) -> Any?) = JavaContent { block(it, 0) }

@Composable
internal fun Prompt(
    onDismiss: () -> Unit,
    title: @Composable () -> Unit,
    text: @Composable () -> Unit,
    buttons: @Composable () -> Unit,
) {
    // While the prompt is composed, back dismisses it.
    BackHandler(onBack = onDismiss)
    val focus = remember { FocusRequester() }
    // A full-screen 60% black scrim centres the panel and covers everything beneath it.
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f)), contentAlignment = Alignment.Center) {
        Column(
            Modifier.width(560.dp).background(color(theme.AppColors.panelColor()), RoundedCornerShape(20.dp)).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            title()
            text()
            // Focus is requested on the button row, so D-pad navigation starts on the buttons.
            Row(Modifier.align(Alignment.End).focusRequester(focus), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                buttons()
            }
        }
    }
    // runCatching keeps a focus request on an unattached requester from throwing.
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
}

@Composable
fun NotificationPanel(type: NotificationType, onDismiss: () -> Any?, onRead: () -> Any?) {
    // The list is keyed on the notification count. It reloads when the number of notifications
    // changes, but not when one is only marked read.
    val items = remember(NotificationStore.count()) { NotificationStore.all() }
    // Remembered, so the formatter is not rebuilt on every recomposition.
    val format = remember { SimpleDateFormat("d MMMM, HH:mm", Locale.FRANCE) }
    Prompt(
        onDismiss = { onDismiss() },
        title = { Text(type.label, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.SemiBold) },
        text = {
            Column(Modifier.heightIn(max = 300.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                if (items.isEmpty()) Text("Aucune notification", color = color(Palette.mutedText))
                for (n in items) {
                    Column {
                        // A notification whose read flag is missing or false is shown in bold.
                        Text(n.optString("title"), color = Color.White, fontWeight = if (n.optBoolean("read")) FontWeight.Normal else FontWeight.Bold)
                        Text(n.optString("message"), color = color(theme.AppColors.secondaryText), fontSize = 14.sp)
                        // A missing time reads as 0 and prints as the epoch start in the device
                        // time zone.
                        Text(format.format(Date(n.optLong("time"))), color = color(Palette.mutedText), fontSize = 12.sp)
                    }
                }
            }
        },
        buttons = {
            PromptButton("Fermer") { onDismiss() }
            if (NotificationStore.count() > 0) PromptButton("Tout marquer comme lu") { onRead() }
        },
    )
}

@Composable
internal fun PromptButton(label: String, onClick: () -> Unit) {
    androidx.compose.material3.TextButton(onClick = onClick) { Text(label) }
}

@Composable
fun LabeledValue(label: String, value: String, modifier: Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = color(Palette.mutedText), fontSize = 14.sp)
        Spacer(Modifier.width(12.dp))
        Text(value, color = Color.White, fontSize = 16.sp)
    }
}

@Composable
internal fun FocusRow(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The same interaction source is given to clickable, so its focus events drive the border
    // colour.
    val source = remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    val shape = RoundedCornerShape(14.dp)
    // indication = null removes the default press effect, which leaves the accent border on focus
    // as the only highlight.
    Box(
        modifier
            .background(color(Palette.cardBackground()), shape)
            .border(2.dp, if (focused) color(Palette.accent()) else Color.Transparent, shape)
            .clickable(interactionSource = source, indication = null, onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 12.dp),
    ) { content() }
}

/**
 * onClick returns Any? so that Java callers can pass their functions; its result is ignored.
 */
@Composable
fun LabeledRow(title: String, subtitle: String, current: Boolean, onClick: () -> Any?) {
    FocusRow(onClick = { onClick() }, modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                Text(subtitle, color = color(Palette.mutedText), fontSize = 13.sp)
            }
            // The icon marks the row of the current account.
            if (current) Box(Modifier.size(24.dp)) { Show(AccountTexts.ALTERNATE_ACCENT_ICON) }
        }
    }
}
