/*
 * Adapts a one-argument callback into a no-argument one: invoke calls first as a Function1 with
 * second and returns its result.
 */
package app.events;

public final class CallbackLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        return ((kotlin.jvm.functions.Function1) this.first).invoke(this.second);
    }
}
