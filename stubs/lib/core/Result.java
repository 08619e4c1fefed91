package core;

/** kotlin.Result under an invented name. */
public final class Result {

    public static Throwable exceptionOrNull(Object result) { return q3.h_2.exceptionOf(result); }
}
