/*
 * A no-argument action on one channel, chosen by kind. Kind 0 starts playback of the channel
 * within its group. Any other value toggles the channel in favourites, notifies DataSource and
 * shows a short toast saying whether it was added or removed.
 */
package app.accounts;

import android.content.Context;

public final class ChannelActions implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final app.model.Channel channel;
    public final int kind;

    public ChannelActions(Context context, app.model.Channel channel, int kind) {
        this.context = context;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            PlayerScreens.startPlayback(PlayerScreens.playing, context, channel, new app.model.ChannelSource(channel.groupId, ""));
        } else {
            // toggle returns the new favourite state, so true means the channel has just been
            // added.
            boolean favorite = data.FavoritesStore.toggle(channel.id);
            source.DataSource.favoritesChanged();
            android.widget.Toast.makeText(context, favorite ? "Ajoutée aux favoris" : "Retirée des favoris", android.widget.Toast.LENGTH_SHORT).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
