/*
 * Singleton that loads a page of channels for the current account on the IO dispatcher, returning
 * an empty list when no account is set.
 */
package repository

import data.StreamApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChannelRepository private constructor() {
    suspend fun fetchChannels(index: Int, limit: Int): List<app.model.Channel> {
        val account = data.Analytics.currentStream ?: return emptyList()
        return withContext(Dispatchers.IO) { StreamApi.channelsFrom(account, index, limit) }
    }

    companion object {
        @JvmField
        val shared = ChannelRepository()
    }
}
