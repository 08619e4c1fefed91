package app.accounts

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls [target] to the entry just before the first timed entry that has not ended yet.
 */
class ExpiredEntryPruner(
    private val entries: List<EpgListEntry>,
    private val target: LazyListState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val now = System.currentTimeMillis()
        val index = entries.indexOfFirst { entry -> entry is TimedEntry && entry.program.endMillis > now }
        // Stops one entry short so an earlier entry stays visible; index 0 or -1 scrolls nothing.
        if (index > 0) target.scrollToItem(index - 1)
    }
}
