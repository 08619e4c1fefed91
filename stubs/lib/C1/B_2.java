package C1;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

/** The Runnable kotlinx HandlerContext.scheduleResumeAfterDelay posts. */
public final class B_2 implements Runnable {
    private final CancellableContinuation<kotlin.Unit> continuation;
    private final CoroutineDispatcher dispatcher;

    public B_2(CancellableContinuation<kotlin.Unit> continuation, CoroutineDispatcher dispatcher) {
        this.continuation = continuation;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() { continuation.resumeUndispatched(dispatcher, kotlin.Unit.INSTANCE); }
}
