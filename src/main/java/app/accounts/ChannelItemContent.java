/*
 * Item body for a lazy channel list. It picks the channel from the index in its second argument
 * and marks it selected when its id matches the channel in state. It also looks up the programme
 * on air in EpgCache and draws a channel row whose tap goes through a ContentListBuilder.
 */
package app.accounts;

import android.content.Context;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import app.model.Channel;

import java.util.List;

public final class ChannelItemContent implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final MutableState state;
    public final boolean showAll;
    public final Context context;
    public final String title;

    public ChannelItemContent(List items, MutableState state, boolean showAll, Context context, String title) {
        this.items = items;
        this.state = state;
        this.showAll = showAll;
        this.context = context;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The second argument is the item index and must fall within items.
        Channel channel = (Channel) this.items.get(((Number) obj2).intValue());
        Channel selected = (Channel) this.state.getValue();
        // With showAll set, the source carries a null group instead of the channel's group; the
        // title is passed either way.
        ContentListBuilder tap = new ContentListBuilder(this.state,
                new app.model.ChannelSource(this.showAll ? null : channel.groupId, this.title), this.context, PlayerScreens.playing);
        List programs = epg.EpgCache.lookup(channel.id);
        // A channel with no cached programmes gets no on-air title.
        app.model.ChannelCategory onAir = programs != null ? epg.EpgCache.categorize(programs) : null;
        screens.ScreenComponents.channelRow(channel, selected != null && selected.id == channel.id,
                onAir != null ? onAir.title : null, () -> tap.invoke(channel), (Composer) obj3, 0);
        return kotlin.Unit.INSTANCE;
    }
}
