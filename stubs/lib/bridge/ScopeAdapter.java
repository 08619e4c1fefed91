package bridge;

import kotlin.coroutines.CoroutineContext;

/** A library CoroutineScope presented under the project's scope names. */
public final class ScopeAdapter implements coroutines.CoroutineScope {
    public final kotlinx.coroutines.CoroutineScope target;

    private ScopeAdapter(kotlinx.coroutines.CoroutineScope target) { this.target = target; }

    public static Object adapt(Object receiver) {
        if (receiver instanceof kotlinx.coroutines.CoroutineScope && !(receiver instanceof coroutines.CoroutineScope)) {
            return new ScopeAdapter((kotlinx.coroutines.CoroutineScope) receiver);
        }
        return receiver;
    }

    @Override public CoroutineContext getCoroutineContext() { return target.getCoroutineContext(); }
    @Override public String toString() { return "ScopeAdapter(" + target + ")"; }
}
