/*
 * Fetches EPG, movie and series data for a session on the IO dispatcher, turning an IOException
 * into a null result.
 */
package app.api

import app.data.EpgProgram
import app.model.Account
import app.model.MediaEntry
import app.model.SeriesState
import data.StreamApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

object ApiClient {
    suspend fun fetchEpg(session: Account, channelId: Int, days: Int): List<EpgProgram>? =
        io { StreamApi.fetchEpg(session, channelId, days) }

    suspend fun fetchStream(session: Account, id: Int): MediaEntry? =
        io { StreamApi.movieInfo(session, id) }

    suspend fun fetchProgram(session: Account, id: Int): SeriesState? =
        io { StreamApi.seriesInfo(session, id) }

    /**
     * Only IOException is caught. Any other exception thrown by StreamApi reaches the caller, and
     * cancellation still ends the coroutine.
     */
    private suspend fun <T> io(block: () -> T): T? = withContext(Dispatchers.IO) {
        try {
            block()
        } catch (e: IOException) {
            null
        }
    }
}
