package app.accounts;

import android.content.Context;
import android.widget.Toast;

import app.model.Channel;
import app.state.PlaybackSource;

/** The two actions of a channel card, by kind: 0 plays the channel live, 1 adds it to or takes it out of the favourites. */
public final class ChannelActions implements D3.a_2 {
    public final Context context;
    public final Channel channel;
    public final int kind;

    public ChannelActions(Context context, Channel channel, int kind) {
        this.context = context;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                PlayerScreens.startPlayback(PlayerScreens.playing, this.context, this.channel, new PlaybackSource(this.channel.groupId, ""));
                return q3.l_2.a;
            default:
                boolean favorite = data.FavoritesStore.toggle(this.channel.id);
                source.DataSource.favoritesChanged();
                Toast.makeText(this.context, favorite ? "Ajoutée aux favoris" : "Retirée des favoris", Toast.LENGTH_SHORT).show();
                return q3.l_2.a;
        }
    }
}
