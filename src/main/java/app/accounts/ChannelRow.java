/*
 * Item body for a lazy channel list. It picks the channel at the index given as the second
 * argument and highlights it when its id equals current's. On tap it starts playback in that
 * channel's group, then runs action and returns its result.
 */
package app.accounts;

import android.content.Context;

import androidx.compose.runtime.Composer;
import app.model.Channel;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ChannelRow implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final Channel current;
    public final Function0 action;
    public final Context context;

    public ChannelRow(List items, Channel current, Function0 action, Context context) {
        this.items = items;
        this.current = current;
        this.action = action;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Channel channel = (Channel) this.items.get(((Number) obj2).intValue());
        // A null current highlights no row, and no on-air title is passed.
        screens.ScreenComponents.channelRow(channel, this.current != null && this.current.id == channel.id, null, () -> {
            // Playback is started before action runs.
            PlayerScreens.startPlayback(PlayerScreens.playing, this.context, channel, new app.model.ChannelSource(channel.groupId, ""));
            return this.action.invoke();
        }, (Composer) obj3, 0);
        return kotlin.Unit.INSTANCE;
    }
}
