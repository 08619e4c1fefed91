/*
 * Handles picking a channel from a list. The caller passes the list and the position, and the
 * captured PlayerActivity takes that list as its channel set. Retry count and stream format are
 * cleared so the new channel starts fresh, then the channel is shown and played. Every kind value
 * runs this same body.
 */
package app.player.state;

import app.model.Channel;
import com.evbelio.tv.player.PlayerActivity;
import java.util.List;

public final class ChannelSelectedLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object captured;

    public ChannelSelectedLambda(int kind, Object captured) {
        super(2);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 2:
            default: {
                PlayerActivity activity = (PlayerActivity) captured;
                List items = (List) obj;
                int index = ((Number) obj2).intValue();
                // The list is stored before the channel is read from it, so the index must be
                // within the list's range.
                activity.channels = items;
                activity.channelIndex = index;
                activity.retryCount = 0;
                activity.streamFormat = null;
                activity.showChannel((Channel) items.get(index));
                activity.playLiveChannel();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
