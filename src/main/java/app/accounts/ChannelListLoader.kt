package app.accounts

import app.model.Channel
import runtime.MutableBooleanState
import repository.ChannelRepository

suspend fun loadChannelList(settings: Channel, channelsState: MutableBooleanState) {
    // Only fetches while the state is null; an already loaded list is kept.
    if (channelsState.value == null) {
        val repository = ChannelRepository.shared
        val index = settings.index
        channelsState.value = repository.fetchChannels(index, 4)
    }
}
