package repository

import data.StreamApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The live channels of the current account, read on Dispatchers.IO (cached by data.StreamApi). */
class ChannelRepository private constructor() {
    /**
     * At most [limit] channels from position [index] of the full live list (empty without an
     * account); a failed request throws IOException.
     */
    suspend fun fetchChannels(index: Int, limit: Int): List<data.Channel> {
        val account = data.Analytics.currentStream ?: return emptyList()
        return withContext(Dispatchers.IO) { StreamApi.channelsFrom(account, index, limit) }
    }

    companion object {
        @JvmField
        val shared = ChannelRepository()
    }
}
