/*
 * Loads channels into a Compose state on first use, using the settings' index; later calls leave a
 * filled state unchanged.
 */
package app.accounts

import androidx.compose.runtime.MutableState
import app.model.Channel
import repository.ChannelRepository

suspend fun loadChannelList(settings: Channel, channelsState: MutableState<Any?>) {
    if (channelsState.value == null) {
        val repository = ChannelRepository.shared
        val index = settings.index
        channelsState.value = repository.fetchChannels(index, 4)
    }
}
