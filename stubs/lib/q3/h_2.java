package q3;

/**
 * kotlin.Result.Failure under its obfuscated name (the project tests `instanceof`); made by
 * r3.w_2.j / createFailure. The result helpers also accept the real kotlin.Result.Failure.
 */
public final class h_2 implements java.io.Serializable {
    public final Throwable exception;

    public h_2(Throwable exception) { this.exception = exception; }

    /** The failure's exception for either failure class, else null (Result.exceptionOrNull). */
    public static Throwable exceptionOf(Object result) {
        if (result instanceof h_2) return ((h_2) result).exception;
        if (result instanceof kotlin.Result.Failure) return ((kotlin.Result.Failure) result).exception;
        return null;
    }

    @Override
    public String toString() { return "Failure(" + exception + ")"; }
}
