/*
 * VLC-player variants of the playerstate loading tasks. Channel loading writes the channels and
 * currentIndex into the VlcPlayerActivity and shows the found channel, avoiding the base class's
 * cast to PlayerActivity. Guide loading publishes programmes into the VLC activity's UI state.
 */
package ui

import app.model.Channel
import app.player.state.PlayerUiState2
import com.evbelio.tv.player.VlcPlayerActivity
import kotlin.coroutines.Continuation

class LoadChannelsTask(category: String?, private val activity: VlcPlayerActivity, streamId: Int, completion: Continuation<*>?) :
    playerstate.LoadCategoryTask(category, activity, streamId, completion) {
    override fun apply(channels: List<Channel>, index: Int) {
        activity.channels = channels
        activity.currentIndex = index
        activity.showChannel(channels[index])
    }
}

class LoadEpgTask(channel: Channel, private val activity: VlcPlayerActivity, completion: Continuation<*>?) :
    playerstate.LoadProgramsTask(channel, activity, completion) {
    override fun uiState(): PlayerUiState2 = activity.uiState
}
