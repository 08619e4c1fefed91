package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;

/** LifecycleCoroutineScope under its obfuscated name. */
public final class q_2 extends LifecycleCoroutineScope {
    private final LifecycleCoroutineScope real;

    q_2(LifecycleCoroutineScope real) {
        this.real = real;
    }

    @Override
    public Lifecycle getLifecycle$lifecycle_common() {
        return real.getLifecycle$lifecycle_common();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return real.getCoroutineContext();
    }
}
