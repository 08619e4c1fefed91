package bridge;

import kotlin.coroutines.CoroutineContext;

/**
 * Presents a library CoroutineScope (the StandaloneCoroutine, ScopeCoroutine... a suspend lambda
 * runs in) as the project's scope names (N3.z_2, coroutines.CoroutineScope), so that their casts
 * succeed. Same coroutine context, hence same Job and dispatcher.
 */
public final class ScopeAdapter implements coroutines.CoroutineScope {
    public final kotlinx.coroutines.CoroutineScope target;

    private ScopeAdapter(kotlinx.coroutines.CoroutineScope target) { this.target = target; }

    /** Wraps library scopes; leaves project scopes and every other receiver as they are. */
    public static Object adapt(Object receiver) {
        if (receiver instanceof kotlinx.coroutines.CoroutineScope && !(receiver instanceof coroutines.CoroutineScope)) {
            return new ScopeAdapter((kotlinx.coroutines.CoroutineScope) receiver);
        }
        return receiver;
    }

    @Override public CoroutineContext getCoroutineContext() { return target.getCoroutineContext(); }
    @Override public String toString() { return "ScopeAdapter(" + target + ")"; }
}
