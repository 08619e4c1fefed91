package app.accounts

import androidx.compose.runtime.MutableState
import app.model.Channel

/**
 * Copies [source] into [target] after a short delay.
 */
class StateCopier(
    private val source: MutableState<Channel?>,
    private val target: MutableState<Channel?>,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        kotlinx.coroutines.delay(300)
        // Copies what source holds after the 300 ms wait, not its value when called.
        target.value = source.value
    }
}
