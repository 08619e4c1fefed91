package app.keys;

import kotlin.jvm.internal.Intrinsics;
import app.functions.Function1;
import app.model.Channel;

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
