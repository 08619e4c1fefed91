package app.api

import app.data.EpgProgram
import app.model.Account
import app.model.MediaEntry
import app.model.SeriesState
import data.StreamApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * The provider's API in coroutine form: data.StreamApi's requests run on Dispatchers.IO. A failed
 * request gives null.
 */
object ApiClient {
    /**
     * The channel's guide: the programmes not ended yet, plus those of the last [days] days
     * (the replay window; 0 = none).
     */
    suspend fun fetchEpg(session: Account, channelId: Int, days: Int): List<EpgProgram>? =
        io { StreamApi.fetchEpg(session, channelId, days) }

    /** A movie's details (plot, container), from which its stream URL is built. */
    suspend fun fetchStream(session: Account, id: Int): MediaEntry? =
        io { StreamApi.movieInfo(session, id) }

    /** A series' seasons and episodes. */
    suspend fun fetchProgram(session: Account, id: Int): SeriesState? =
        io { StreamApi.seriesInfo(session, id) }

    private suspend fun <T> io(block: () -> T): T? = withContext(Dispatchers.IO) {
        try {
            block()
        } catch (e: IOException) {
            null
        }
    }
}
