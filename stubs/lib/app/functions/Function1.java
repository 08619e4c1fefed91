package app.functions;

/** kotlin.jvm.functions.Function1 under a second invented name. */
public interface Function1 extends functions.ComposeFunction1 {
}
