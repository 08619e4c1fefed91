package app.accounts;

import android.content.Context;

import app.model.Channel;
import app.state.PlaybackSource;

import java.util.List;

/**
 * Row i of a channel list (ContentListBuilder kind 0), current (the channel last played) marked. A
 * click plays the channel live with its own category as the player's list, then runs action.
 */
public final class ChannelRow implements functions.ComposeFunction4 {
    public final List items;
    public final Channel current;
    public final app.functions.Function0 action;
    public final Context context;

    public ChannelRow(List items, Channel current, app.functions.Function0 action, Context context) {
        this.items = items;
        this.current = current;
        this.action = action;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Comparable obj2, Object obj3, Object obj4) {
        int index = ((Number) obj2).intValue();
        runtime.Composer composer = (runtime.Composer) obj3;
        Channel channel = (Channel) this.items.get(index);
        functions.Function0 onClick = () -> {
            PlayerScreens.startPlayback(PlayerScreens.playing, this.context, channel, new PlaybackSource(channel.groupId, ""));
            return this.action.invoke();
        };
        screens.ScreenComponents.channelRow((model.Channel) channel, this.current != null && this.current.id == channel.id,
                null, onClick, composer, 0);
        return core.Unit.INSTANCE;
    }
}
