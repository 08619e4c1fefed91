package app.keys;

import app.checks.Intrinsics;
import app.functions.Function1;
import app.model.Channel;

/**
 * Key selectors of the channel lists, by kind (R8-merged lambdas; the kinds continue ItemSelector's
 * numbering). 16 (ChannelListBuilder) and 19 (ContentListBuilder kind 0) both key a channel row by
 * its id, which is unique within a list and Bundle-saveable.
 */
public final class KeyFunction implements Function1 {
    public final int kind;

    public KeyFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Channel channel = (Channel) obj;
        Intrinsics.checkNotNullParameter(channel, "it");
        return channel.id;
    }
}
