/*
 * Chooses a load by kind. Kind 0 fetches an EPG for a Channel, 1 fetches a stream for a
 * MediaEntry, 2 loads a catalog by the LoadMode held in a MutableState, and any other kind fetches
 * a program. Kinds 0 and 1 return an empty list or null when there is no session, while the last
 * kind throws.
 */
package app.accounts

import androidx.compose.runtime.MutableState
import app.api.Analytics
import app.api.ApiClient
import app.api.LoadMode
import app.model.Channel
import app.model.MediaEntry

/**
 * Performs one of four loads; [kind] selects how [source] is interpreted.
 */
class LoadRequest(
    private val kind: Int,
    private val source: Any,
) {
    suspend operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val session = Analytics.session ?: return emptyList<Any>()
                val channel = source as Channel
                // Archive days are clamped to 1..7, so 10 gives 7 and 0 gives 1. A channel without
                // an archive asks for 0.
                val limit = if (channel.hasArchive) channel.archiveDays.coerceIn(1, 7) else 0
                ApiClient.fetchEpg(session, channel.id, limit) ?: emptyList<Any>()
            }
            1 -> {
                val session = Analytics.session ?: return null
                val item = source as MediaEntry
                ApiClient.fetchStream(session, item.id)
            }
            2 -> {
                // The state must hold a LoadMode, or the cast throws.
                when ((source as MutableState<*>).value as LoadMode) {
                    LoadMode.Live -> Analytics.loadLive()
                    LoadMode.Movies -> Analytics.loadMovies()
                    LoadMode.Series -> Analytics.loadSeries()
                }
            }
            else -> {
                val session = Analytics.session ?: throw IllegalStateException()
                val channel = source as MediaEntry
                ApiClient.fetchProgram(session, channel.id) ?: throw IllegalStateException()
            }
        }
    }
}
