package app.events;

/** Click callbacks (R8-merged, by kind). Kind 5: hands the captured item to the captured onClick. */
public final class CallbackLambda implements D3.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 5:
            default:
                ((D3.c_2) this.first).b(this.second);
                return q3.l_2.a;
        }
    }
}
