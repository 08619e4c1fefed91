package L3;

/** R8-merged key-selector lambdas, picked by kind. */
public final class m_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public m_2(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 27:
                return ((app.model.ChannelItem) obj).id;
            case 13:
            default:
                return ((app.model.Channel) obj).id;
        }
    }
}
