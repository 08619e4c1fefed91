/*
 * Makes the player jump to the channel whose number matches a typed number. It fetches the live
 * channel list and finds the first channel with that number. If one exists, it resets the player's
 * retry and format state and starts playback.
 */
package app.player.state

import com.evbelio.tv.player.PlayerActivity
import data.StreamApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ChannelNumberLookup(
    private val activity: PlayerActivity,
    private val number: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null fetch result or a missing number ends the lookup silently, and the activity is
        // not changed.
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
