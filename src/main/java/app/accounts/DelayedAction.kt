package app.accounts

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits briefly, then requests focus when [enabled]; a failed request is ignored.
 */
class DelayedAction(
    private val enabled: Boolean,
    private val action: FocusRequester,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!enabled) return
        delay(150)
        // Any exception from the focus request is swallowed, so callers never see a failure.
        runCatching { action.requestFocus() }
    }
}
