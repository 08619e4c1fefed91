/*
 * Suspend tasks that fetch channels and programme guides for the player and write the results into
 * a controller or an activity. The shared fetch helper returns null when there is no current
 * account. Otherwise it runs the request on the IO dispatcher and turns an IOException into null,
 * so each task stops quietly when a fetch fails. LoadChannelsTask builds the category list.
 * LoadCategoryTask locates the playing stream in a category's channels. LoadProgramsTask publishes
 * a guide only while its channel is still current. apply and uiState are open so the VLC variants
 * can write to a different activity.
 */
package playerstate

import app.model.Channel
import app.player.state.ChannelListController
import app.player.state.PlayerUiState2
import com.evbelio.tv.player.PlayerActivity
import data.Analytics
import data.StreamApi
import epg.EpgCache
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Only IOException is absorbed; any other exception from request propagates to the caller.
 */
internal suspend fun <T> fetch(request: (app.model.Account) -> T): T? {
    val account = Analytics.currentStream ?: return null
    return withContext(Dispatchers.IO) {
        try {
            request(account)
        } catch (e: IOException) {
            null
        }
    }
}

open class LoadChannelsTask(
    private val controller: ChannelListController,
    private val category: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both requests run in one IO block. If either fails, the whole task returns and leaves
        // the controller unchanged.
        val (categories, channels) = fetch { StreamApi.liveCategories(it) to StreamApi.liveChannels(it) } ?: return
        val groups = ArrayList<Pair<String, String>>()
        // The two fixed entries always come before the server's categories, so server categories
        // start at index 2.
        groups += Pair("__all__", "Toutes les chaînes")
        groups += Pair("__fav__", "Favoris")
        for (c in categories) groups += Pair(c.id, c.title)
        controller.allChannels = channels
        controller.channels = groups
        // A null or unknown category gives -1, which is clamped to 0, the all-channels entry. A
        // category matching the first server category gives 2.
        controller.selectedIndex = groups.indexOfFirst { it.first == category }.coerceAtLeast(0)
    }
}

open class LoadCategoryTask(
    private val category: String?,
    private val activity: Any,
    private val streamId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val channels = fetch { StreamApi.liveChannels(it, category) } ?: return
        // If the stream is not in the fetched list, nothing is applied.
        val index = channels.indexOfFirst { it.id == streamId }
        if (index >= 0) apply(channels, index)
    }

    protected open fun apply(channels: List<Channel>, index: Int) {
        val player = activity as PlayerActivity
        player.channels = channels
        player.channelIndex = index
        player.showChannel(channels[index])
    }
}

open class LoadProgramsTask(
    private val channel: Channel,
    private val activity: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val programs = withContext(Dispatchers.IO) {
            try {
                EpgCache.load(channel.id)
            } catch (e: IOException) {
                null
            }
        } ?: return
        val ui = uiState()
        // This check keeps a slow guide response from overwriting the guide of a channel the user
        // has already switched away from.
        if ((ui.currentChannel.value as? Channel)?.id == channel.id) ui.programs.value = programs
    }

    protected open fun uiState(): PlayerUiState2 = (activity as PlayerActivity).uiState
}
