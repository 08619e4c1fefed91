package collections;

/** kotlin.ResultKt.createFailure under an invented name. */
public final class Failures {

    public static Object createFailure(Throwable exception) { return r3.w_2.j(exception); }
}
