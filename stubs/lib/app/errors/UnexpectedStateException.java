package app.errors;

/** kotlin.NoWhenBranchMatchedException under an invented name; a C1.T_2. */
public final class UnexpectedStateException extends C1.T_2 {
    public UnexpectedStateException() { super(); }
}
