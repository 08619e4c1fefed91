package app.functions;

/** kotlin.jvm.functions.Function0 under a second invented name. */
public interface Function0 extends functions.Function0 {
}
