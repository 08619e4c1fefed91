/*
 * Compose UI drawn over the video player: the live info card with current programs, the side
 * channel panel, number-entry digits, touch zap buttons, a timed title for non-live playback and a
 * status message. State flows in through PlayerUiState2 values, and nested composables are reached
 * through the Java wrappers in PlayerScreen via JavaContent, so they get restart groups and
 * skipping. Several buttons synthesize key presses on the hosting activity, so touch and remote go
 * through the same key handling.
 */
@file:JvmName("PlayerScreenParts")

package app.player.screen

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.KeyEvent
import androidx.compose.animation.*
import androidx.compose.foundation.*
import androidx.compose.foundation.gestures.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.foundation.shape.*
import androidx.compose.material.icons.*
import androidx.compose.material.icons.filled.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.*
import androidx.compose.ui.draw.*
import androidx.compose.ui.graphics.*
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.*
import androidx.compose.ui.platform.*
import androidx.compose.ui.text.font.*
import androidx.compose.ui.text.style.*
import androidx.compose.ui.unit.*
import app.accounts.JavaContent
import app.compose.LambdaDispatch
import app.data.EpgProgram
import app.model.Channel
import app.model.ChannelCategory
import app.player.state.AnimatedVisibilityContent
import app.player.state.PlayerUiState2
import app.theme.Palette
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * muted and accent are getters read on every access, so palette changes show on the next
 * recomposition, while panel is computed once.
 */
private val muted get() = Color(Palette.mutedText.toULong())
private val accent get() = Color(Palette.accent().toULong())
private val panel = Color(0xEB0B1020)

@Composable
fun Host(content: ComposableLambda) {
    // Dark Material scheme with the palette accent as primary and white as the default content
    // color for everything inside.
    MaterialTheme(colorScheme = darkColorScheme(primary = accent)) {
        CompositionLocalProvider(LocalContentColor provides Color.White) {
            content(currentComposer, 0)
        }
    }
}

@Composable
@NonRestartableComposable
fun Show(state: PlayerUiState2, isLive: Boolean, isTv: Boolean, showInfo: () -> Any?, onZap: (Any?) -> Any?) {
    val context = LocalContext.current
    // Tap handling exists only for live playback on touch devices: a tap closes the channel panel
    // if it is open, otherwise calls showInfo; keyed on state, so a new state object restarts the
    // detector.
    val tap = if (isTv || !isLive) Modifier else Modifier.pointerInput(state) {
        detectTapGestures {
            if (state.overlayVisible.value == true) state.overlayVisible.value = false else showInfo()
        }
    }
    Box(Modifier.fillMaxSize().then(tap)) {
        if (isLive) {
            // Info card at the bottom, shown while infoVisible is exactly true (null or a
            // non-Boolean hides it); it fades in while sliding up from a third of its own height
            // below.
            AnimatedVisibility(
                visible = state.infoVisible.value == true,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = fadeIn() + slideInVertically { it / 3 },
                exit = fadeOut(),
            ) {
                val cardModifier = Modifier.fillMaxWidth().padding(horizontal = 40.dp, vertical = 28.dp)
                JavaContent { PlayerScreen.playerOverlay(state, cardModifier, it, 0) }
            }
            // Channel panel on the left, sliding in from a quarter of its width: for the 420 dp
            // panel it starts 105 dp off to the left.
            AnimatedVisibility(
                visible = state.overlayVisible.value == true,
                modifier = Modifier.align(Alignment.CenterStart),
                enter = fadeIn() + slideInHorizontally { -it / 4 },
                exit = fadeOut(),
            ) {
                JavaContent { PlayerScreen.playerPanel(state, isTv, it, 0) }
            }
            // The digit box stays visible while digits holds a non-empty String; null or any other
            // type hides it.
            AnimatedVisibility(
                visible = (state.digits.value as? String).orEmpty().isNotEmpty(),
                modifier = Modifier.align(Alignment.TopEnd).padding(32.dp),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                JavaContent { AnimatedVisibilityContent(state.digits, 1).invoke(this, it, 0) }
            }
            // Touch-only column: up zaps +1, down zaps -1, and the middle button sends a center
            // key press to the activity.
            if (!isTv) {
                Column(
                    Modifier.align(Alignment.CenterEnd).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    JavaContent {
                        PlayerScreen.iconAction(Icons.Filled.KeyboardArrowUp, "Chaîne suivante",
                            { onZap(1) }, it, 48)
                        PlayerScreen.actionButton({ pressKey(context, KeyEvent.KEYCODE_DPAD_CENTER); Unit },
                            Modifier, it, 48)
                        PlayerScreen.iconAction(Icons.Filled.KeyboardArrowDown, "Chaîne précédente",
                            { onZap(-1) }, it, 48)
                    }
                }
            }
        } else {
            // The non-live title shows for 5 seconds: LaunchedEffect(Unit) runs only when this
            // branch enters composition, so recomposition does not restart the timer.
            var titleShown by remember { mutableStateOf(true) }
            LaunchedEffect(Unit) {
                delay(5000)
                titleShown = false
            }
            AnimatedVisibility(
                visible = titleShown && (state.title.value as? String).orEmpty().isNotEmpty(),
                modifier = Modifier.align(Alignment.TopStart).padding(32.dp),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                JavaContent { AnimatedVisibilityContent(state.title, 1).invoke(this, it, 0) }
            }
        }
        // The status message is shown in both modes whenever statusMessage is non-null.
        AnimatedVisibility(
            visible = state.statusMessage.value != null,
            modifier = Modifier.align(Alignment.TopCenter).padding(top = 32.dp),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            JavaContent { AnimatedVisibilityContent(state.statusMessage, 0).invoke(this, it, 0) }
        }
    }
}

@Composable
@NonRestartableComposable
fun PlayerOverlay(state: PlayerUiState2, modifier: Modifier) {
    val context = LocalContext.current
    // The as? casts turn a missing or mistyped value into null, empty or false, so the card still
    // draws.
    val channel = state.currentChannel.value as? Channel
    val counter = (state.channelCounter.value as? String).orEmpty()
    val favorite = state.favorite.value == true
    val now = System.currentTimeMillis()
    // Programs that already ended are dropped; one ending exactly now is dropped too, since the
    // test is strictly greater.
    val programs = (state.programs.value as? List<*>).orEmpty().filterIsInstance<EpgProgram>().filter { it.endMillis > now }
    Column(
        modifier.clip(RoundedCornerShape(16.dp)).background(panel).padding(horizontal = 24.dp, vertical = 18.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.weight(1f)) {
                if (channel != null) {
                    JavaContent {
                        // Clicking the channel entry sends a center key press to the activity, the
                        // same key as the remote's OK.
                        PlayerScreen.channelEntry(channel, { pressKey(context, KeyEvent.KEYCODE_DPAD_CENTER); Unit }, it, 0)
                    }
                }
            }
            if (counter.isNotEmpty()) Text(counter, color = muted, fontSize = 16.sp)
            Text(
                if (favorite) "★" else "☆",
                color = if (favorite) Color(0xFFFFC83D) else muted,
                fontSize = 26.sp,
                modifier = Modifier.padding(start = 16.dp),
            )
        }
        Spacer(Modifier.height(10.dp))
        if (programs.isEmpty()) {
            Text("Pas d'informations sur le programme", color = muted, fontSize = 14.sp)
        }
        // Only the first two remaining programs are shown, in list order.
        programs.take(2).forEach { p -> ProgramLine(p, now) }
    }
}

/**
 * One shared HH:mm formatter for all program lines, using the device's default time zone.
 */
private val hours = SimpleDateFormat("HH:mm", Locale.FRANCE)

@Composable
private fun ProgramLine(program: EpgProgram, now: Long) {
    val onAir = program.isOnAir(now)
    Row(Modifier.padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            hours.format(Date(program.startMillis)) + " – " + hours.format(Date(program.endMillis)),
            color = if (onAir) accent else muted,
            fontSize = 14.sp,
            modifier = Modifier.width(120.dp),
        )
        Text(
            program.title,
            color = if (onAir) Color.White else muted,
            fontSize = 15.sp,
            fontWeight = if (onAir) FontWeight.SemiBold else FontWeight.Normal,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f),
        )
        if (onAir) {
            // Drawn only when on air, so startMillis <= now < endMillis and the span is positive:
            // 20:00–21:00 at 20:15 gives 900000 / 3600000 = 0.25.
            LinearProgressIndicator(
                progress = { (now - program.startMillis).toFloat() / (program.endMillis - program.startMillis) },
                modifier = Modifier.width(120.dp).padding(start = 12.dp),
                color = accent,
                trackColor = Color(0x33FFFFFF),
            )
        }
    }
}

@Composable
@NonRestartableComposable
fun ChannelEntry(channel: Channel, onClick: () -> Any?) {
    Row(
        Modifier.clip(RoundedCornerShape(10.dp)).clickable { onClick() }.padding(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A number of 0 or less, as the short Channel constructor gives, is not shown.
        if (channel.number > 0) {
            Text(channel.number.toString(), color = accent, fontSize = 22.sp, fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(end = 12.dp))
        }
        JavaContent { PlayerScreen.logo(channel, it) }
        Text(channel.name, fontSize = 24.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(start = 12.dp))
    }
}

@Composable
@NonRestartableComposable
fun ActionButton(onClick: () -> Any?, modifier: Modifier) {
    Box(
        modifier.size(48.dp).clip(CircleShape).background(Color(0xB3000000)).clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        Icon(Icons.Filled.Menu, contentDescription = "Liste des chaînes", tint = Color.White)
    }
}

@Composable
@NonRestartableComposable
fun IconAction(icon: ImageVector, description: String, onClick: () -> Any?) {
    // IconButton's onClick takes a Unit lambda, so the callback is wrapped and its result dropped.
    IconButton(onClick = { onClick() }, modifier = Modifier.clip(CircleShape).background(Color(0x66000000))) {
        Icon(icon, contentDescription = description, tint = Color.White)
    }
}

@Composable
@NonRestartableComposable
fun CategoryRow(category: ChannelCategory, onPrevious: () -> Any?, onNext: () -> Any?) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Both arrows pass changed 48, marking the description as fixed so only icon and callback
        // are compared.
        JavaContent { PlayerScreen.iconAction(Icons.Filled.KeyboardArrowLeft, "Groupe précédent", onPrevious, it, 48) }
        Text(category.title, fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, maxLines = 1,
            overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))
        JavaContent { PlayerScreen.iconAction(Icons.Filled.KeyboardArrowRight, "Groupe suivant", onNext, it, 48) }
    }
}

@Composable
@NonRestartableComposable
fun PlayerPanel(state: PlayerUiState2, isTv: Boolean) {
    val context = LocalContext.current
    val items = (state.channelItems.value as? List<*>).orEmpty()
    // A missing or non-numeric selection falls back to index 0.
    val selected = (state.selectedIndexState.value as? Number)?.toInt() ?: 0
    val listState = rememberLazyListState()
    // Re-runs when the selection or list changes, scrolling so the selected row sits up to three
    // rows below the top: selected 10 scrolls to 7, selected 1 to 0. The emptiness check is needed
    // because coerceIn(0, -1) throws on an empty list.
    LaunchedEffect(selected, items) {
        if (items.isNotEmpty()) listState.scrollToItem((selected - 3).coerceIn(0, items.size - 1))
    }
    Column(
        Modifier.fillMaxHeight().width(420.dp).background(panel).padding(horizontal = 12.dp, vertical = 20.dp),
    ) {
        // A throwaway category carrying only the panel title, so CategoryRow can draw it.
        val group: ChannelCategory = ChannelCategory("", (state.channelTitle.value as? String).orEmpty(), "")
        JavaContent {
            // The arrows send left and right key presses, the same keys the TV hint lists for
            // changing group.
            PlayerScreen.categoryRow(group,
                { pressKey(context, KeyEvent.KEYCODE_DPAD_LEFT); Unit },
                { pressKey(context, KeyEvent.KEYCODE_DPAD_RIGHT); Unit }, it, 0)
        }
        Spacer(Modifier.height(8.dp))
        if (items.isEmpty()) {
            Text("Aucune chaîne", color = muted, fontSize = 15.sp, modifier = Modifier.padding(12.dp))
        }
        @Suppress("UNCHECKED_CAST")
        LazyColumn(
            Modifier.weight(1f),
            state = listState,
            content = LambdaDispatch(2, state.channelItems, state.selectedIndexState)
                as LazyListScope.() -> Unit,
        )
        if (isTv) {
            Text("▲▼ choisir   ◀▶ groupe   OK regarder   Retour fermer", color = muted, fontSize = 12.sp,
                modifier = Modifier.padding(top = 8.dp, start = 8.dp))
        }
    }
}

/**
 * Walks the ContextWrapper chain to the hosting Activity and sends a DOWN then UP event for
 * keyCode, so the activity handles it like a physical key; returns silently when no Activity is
 * found.
 */
private fun pressKey(context: Context, keyCode: Int) {
    var c: Context? = context
    // Also stops on a context that is not a wrapper, since the as? cast then gives null.
    while (c != null && c !is Activity) c = (c as? ContextWrapper)?.baseContext
    val activity = c as? Activity ?: return
    activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
    activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
}
