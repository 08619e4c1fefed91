package N3;

/** R8-merged key-selector lambdas, picked by kind. */
public final class t_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public t_2(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 8:
            default:
                return ((app.model.Channel) obj).id;
        }
    }
}
