package app.accounts;

import android.content.Context;

import app.model.Channel;
import app.model.ChannelCategory;
import app.runtime.StateHolder;
import app.state.PlaybackSource;

import java.util.List;

/**
 * Row i of a category's channel list (ChannelListBuilder): number, logo, name and the programme on
 * air when the guide has it, the selected channel highlighted. A click goes through the tap rule
 * (ContentListBuilder kind 2): the first selects, a second on the selected channel plays it with
 * the category as the player's list (all channels when showAll).
 */
public final class ChannelItemContent implements functions.ComposeFunction4 {
    public final List items;
    public final StateHolder state;
    public final boolean showAll;
    public final Context context;
    public final String title;

    public ChannelItemContent(List items, StateHolder state, boolean showAll, Context context, String title) {
        this.items = items;
        this.state = state;
        this.showAll = showAll;
        this.context = context;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Comparable obj2, Object obj3, Object obj4) {
        int index = ((Number) obj2).intValue();
        runtime.Composer composer = (runtime.Composer) obj3;
        Channel channel = (Channel) this.items.get(index);
        Channel selected = (Channel) this.state.getValue();
        PlaybackSource source = new PlaybackSource(this.showAll ? null : channel.groupId, this.title);
        ContentListBuilder tap = new ContentListBuilder(this.state, source, this.context, PlayerScreens.playing);
        functions.Function0 onClick = () -> tap.invoke(channel);
        // The second line is the programme on air, when the guide cache has the channel.
        java.util.List programs = app.epg.EpgQuery.lookup(channel.id);
        ChannelCategory onAir = programs != null ? app.epg.EpgQuery.categorize(programs) : null;
        screens.ScreenComponents.channelRow((model.Channel) channel, selected != null && selected.id == channel.id,
                onAir != null ? onAir.title : null, onClick, composer, 0);
        return core.Unit.INSTANCE;
    }
}
