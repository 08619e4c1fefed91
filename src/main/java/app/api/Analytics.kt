package app.api

import app.model.Account
import app.model.ChannelCategory
import data.StreamApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The session store as the API layer names it: [session] is data.Analytics' current account, and
 * the section loads give the categories of live TV, movies or series (each with its item count
 * as subtitle), read on Dispatchers.IO. Without an account they are empty; a failed request throws
 * IOException.
 */
object Analytics {
    val session: Account?
        get() = data.Analytics.session

    suspend fun loadLive(): List<ChannelCategory> = load(LoadMode.Live)

    suspend fun loadMovies(): List<ChannelCategory> = load(LoadMode.Movies)

    suspend fun loadSeries(): List<ChannelCategory> = load(LoadMode.Series)

    private suspend fun load(mode: LoadMode): List<ChannelCategory> {
        val account = session ?: return emptyList()
        return withContext(Dispatchers.IO) { StreamApi.section(account, mode) }
    }
}
