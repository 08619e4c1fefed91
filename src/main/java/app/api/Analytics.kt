/*
 * Loads live, movie or series categories for the current session on the IO dispatcher.
 */
package app.api

import app.model.Account
import app.model.ChannelCategory
import data.StreamApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object Analytics {
    val session: Account?
        get() = data.Analytics.session

    suspend fun loadLive(): List<ChannelCategory> = load(LoadMode.Live)

    suspend fun loadMovies(): List<ChannelCategory> = load(LoadMode.Movies)

    suspend fun loadSeries(): List<ChannelCategory> = load(LoadMode.Series)

    private suspend fun load(mode: LoadMode): List<ChannelCategory> {
        // The session getter is read on each call. With no session, an empty list is returned and
        // no request is made.
        val account = session ?: return emptyList()
        return withContext(Dispatchers.IO) { StreamApi.section(account, mode) }
    }
}
