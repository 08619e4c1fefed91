package u3;

/** kotlin.coroutines.AbstractCoroutineContextElement under its obfuscated name. */
public abstract class a_2 extends kotlin.coroutines.AbstractCoroutineContextElement {
    public a_2(kotlin.coroutines.CoroutineContext.Key<?> key) { super(key); }
}
