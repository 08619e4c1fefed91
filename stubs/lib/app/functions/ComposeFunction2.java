package app.functions;

/** kotlin.jvm.functions.Function2 under a second invented name. */
public interface ComposeFunction2 extends functions.ComposeFunction2 {
}
