package results;

/** kotlin.ResultKt under an invented name. */
public final class ResultSupport {

    public static void throwOnFailure(Object result) { r3.w_2.t(result); }

    public static Object createFailure(Throwable exception) { return r3.w_2.j(exception); }
}
