/*
 * Maps a Channel to its boxed id, throwing through Kotlin's null-parameter check when the item is
 * null.
 */
package app.keys;

import kotlin.jvm.internal.Intrinsics;
import app.model.Channel;
import kotlin.jvm.functions.Function1;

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
