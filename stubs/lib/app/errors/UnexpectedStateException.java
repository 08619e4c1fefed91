package app.errors;

/** kotlin.NoWhenBranchMatchedException under an invented name. */
public final class UnexpectedStateException extends C1.T_2 {
}
