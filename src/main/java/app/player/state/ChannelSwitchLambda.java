/*
 * Passes a channel number to the captured PlayerActivity's switchChannel. The number is unboxed
 * from any Number, so Int and Long arguments both work. Every kind value takes the same path.
 */
package app.player.state;

import com.evbelio.tv.player.PlayerActivity;

public final class ChannelSwitchLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object captured;

    public ChannelSwitchLambda(int kind, Object captured) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 2:
            default:
                ((PlayerActivity) captured).switchChannel(((Number) obj).intValue());
                return kotlin.Unit.INSTANCE;
        }
    }
}
