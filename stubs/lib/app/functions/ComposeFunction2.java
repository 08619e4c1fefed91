package app.functions;

/** kotlin.jvm.functions.Function2 under a second invented name; a functions.ComposeFunction2. */
public interface ComposeFunction2 extends functions.ComposeFunction2 {
}
