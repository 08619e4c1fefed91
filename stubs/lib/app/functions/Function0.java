package app.functions;

/** kotlin.jvm.functions.Function0 under a second invented name; a functions.Function0. */
public interface Function0 extends functions.Function0 {
}
