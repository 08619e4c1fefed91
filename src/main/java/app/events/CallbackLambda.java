package app.events;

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
        return ((D3.c_2) this.first).b(this.second);
    }
}
