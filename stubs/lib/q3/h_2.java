package q3;

/** kotlin.Result.Failure under its obfuscated name. */
public final class h_2 implements java.io.Serializable {
    public final Throwable exception;

    public h_2(Throwable exception) { this.exception = exception; }

    public static Throwable exceptionOf(Object result) {
        if (result instanceof h_2) return ((h_2) result).exception;
        if (result instanceof kotlin.Result.Failure) return ((kotlin.Result.Failure) result).exception;
        return null;
    }

    @Override
    public String toString() { return "Failure(" + exception + ")"; }
}
