package ui

import app.player.state.ChannelListController
import app.player.state.PlayerUiState2
import com.evbelio.tv.player.VlcPlayerActivity
import data.Channel
import kotlin.coroutines.Continuation

// VlcPlayerActivity's names of the players' load tasks (the code is in playerstate, shared with
// PlayerActivity, whose names are crossed: see each class).

/** playerstate.LoadChannelsTask: fills the channel list overlay's groups and channels. */
class LoadCategoryTask(controller: ChannelListController, category: String?, completion: Continuation<*>?) :
    playerstate.LoadChannelsTask(controller, category, completion)

/** playerstate.LoadCategoryTask: the started category's channels become the zapping list. */
class LoadChannelsTask(category: String?, private val activity: VlcPlayerActivity, streamId: Int, completion: Continuation<*>?) :
    playerstate.LoadCategoryTask(category, activity, streamId, completion) {
    override fun apply(channels: List<Channel>, index: Int) {
        activity.channels = channels
        activity.currentIndex = index
        activity.showChannel(channels[index])
    }
}

/** playerstate.LoadProgramsTask: the channel's guide, into the cache and the info card. */
class LoadEpgTask(channel: Channel, private val activity: VlcPlayerActivity, completion: Continuation<*>?) :
    playerstate.LoadProgramsTask(channel, activity, completion) {
    override fun uiState(): PlayerUiState2 = activity.uiState
}
