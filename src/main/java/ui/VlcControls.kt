/*
 * Draws the bottom control bar for on-demand playback: back 10 s, play/pause, forward 10 s, the
 * elapsed time, a progress bar and the total time. Everything is read from the activity's
 * playbackController, and each button calls back into the activity. `ControlButton` provides a
 * round, focus-aware button that answers both D-pad center/Enter keys and clicks. `clock` formats
 * milliseconds for the two time labels.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Palette
import com.evbelio.tv.player.VlcPlayerActivity

@Composable
fun vodControls(activity: VlcPlayerActivity) {
    val controls = activity.playbackController
    // The early return comes before `remember` and the effect. So each time the bar reappears it
    // builds a fresh FocusRequester, and focus moves back to play/pause.
    if (controls.controlsVisible.value != true) return
    val position = controls.positionMs.longValue
    val duration = controls.durationMs.longValue
    val playing = controls.playing.value == true
    val playFocus = remember { FocusRequester() }
    val view = LocalView.current
    // The effect runs once per appearance. Allowing focus in touch mode lets the request succeed
    // on touch devices too. runCatching absorbs the exception requestFocus throws when the
    // requester is not attached yet.
    LaunchedEffect(Unit) {
        view.isFocusableInTouchMode = true
        runCatching { playFocus.requestFocus() }
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Row(
            Modifier.fillMaxWidth()
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color(0xE6000000))))
                .padding(horizontal = 48.dp, vertical = 28.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Seeks are relative and in milliseconds: -10_000 moves back ten seconds.
            ControlButton(Modifier, { activity.seekBy(-10_000L) }) { Text("-10", fontSize = 15.sp, fontWeight = FontWeight.Bold, color = it) }
            // Only the play/pause button carries the focus requester, so it is the button focused
            // on entry.
            ControlButton(Modifier.focusRequester(playFocus), { activity.togglePlayPause() }) { tint ->
                if (playing) {
                    Row(horizontalArrangement = Arrangement.spacedBy(5.dp)) {
                        Box(Modifier.width(6.dp).height(18.dp).background(tint))
                        Box(Modifier.width(6.dp).height(18.dp).background(tint))
                    }
                } else {
                    Icon(Icons.Filled.PlayArrow, contentDescription = "Lecture", tint = tint, modifier = Modifier.size(30.dp))
                }
            }
            ControlButton(Modifier, { activity.seekBy(10_000L) }) { Text("+10", fontSize = 15.sp, fontWeight = FontWeight.Bold, color = it) }
            Text(clock(position), color = Color.White, fontSize = 16.sp)
            LinearProgressIndicator(
                progress = { if (duration > 0) (position.toFloat() / duration).coerceIn(0f, 1f) else 0f },
                modifier = Modifier.weight(1f).height(6.dp),
                color = Color(Palette.accent().toULong()),
                trackColor = Color(0x55FFFFFF),
                strokeCap = StrokeCap.Round,
                gapSize = 0.dp,
                drawStopIndicator = {},
            )
            // Without a known duration the total reads "--:--".
            Text(if (duration > 0) clock(duration) else "--:--", color = Color(Palette.mutedText.toULong()), fontSize = 16.sp)
        }
    }
}

@Composable
private fun ControlButton(modifier: Modifier, onClick: () -> Unit, content: @Composable (Color) -> Unit) {
    var focused by remember { mutableStateOf(false) }
    Box(
        modifier.size(52.dp).clip(CircleShape)
            .background(if (focused) Color.White else Color(0x33FFFFFF))
            .onFocusChanged { focused = it.isFocused }
            .onKeyEvent {
                // The three confirm keys are consumed on both down and up, but onClick fires only
                // on key down, so one press triggers one click. Other keys return false and keep
                // moving focus.
                val ok = it.key == Key.DirectionCenter || it.key == Key.Enter || it.key == Key.NumPadEnter
                if (ok && it.type == KeyEventType.KeyDown) onClick()
                ok
            }
            .focusable()
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        content(if (focused) Color.Black else Color.White)
    }
}

/**
 * Whole seconds with negatives clamped to zero. Hours appear only from one hour up: 65_000 ms
 * gives "01:05", 3_725_000 ms gives "1:02:05".
 */
private fun clock(ms: Long): String {
    val s = (ms / 1000).coerceAtLeast(0)
    return if (s >= 3600) "%d:%02d:%02d".format(s / 3600, s / 60 % 60, s % 60) else "%02d:%02d".format(s / 60, s % 60)
}
