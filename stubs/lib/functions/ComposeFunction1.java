package functions;

/** kotlin.jvm.functions.Function1 under an invented name. */
public interface ComposeFunction1 extends D3.c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object b(Object p1) { return invoke(p1); }
}
