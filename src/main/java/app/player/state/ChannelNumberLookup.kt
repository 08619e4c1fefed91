package app.player.state

import com.evbelio.tv.player.PlayerActivity
import data.StreamApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A typed number that is not in the zapping list: looks it up among all live channels and, when
 * found, tunes it with the full list as the new zapping list. An unknown number does nothing.
 */
class ChannelNumberLookup(
    private val activity: PlayerActivity,
    private val number: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val channels = playerstate.fetch { StreamApi.liveChannels(it) } ?: return
        val index = channels.indexOfFirst { it.number == number }
        if (index < 0) return
        activity.channels = channels
        activity.channelIndex = index
        activity.retryCount = 0
        activity.streamFormat = null
        activity.showChannel(channels[index])
        activity.playLiveChannel()
    }
}
