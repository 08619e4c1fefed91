package functions;

/** kotlin.jvm.functions.Function0 under an invented name. */
public interface Function0 extends D3.a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() { return invoke(); }
}
