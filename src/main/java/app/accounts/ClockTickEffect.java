/*
 * A coroutine body that keeps a long state set to the current time, updating it on each
 * whole-minute boundary. It is a hand-written suspend state machine: invoke creates a fresh
 * instance and starts it, and invokeSuspend runs again after each delay.
 */
package app.accounts;

import androidx.compose.runtime.MutableLongState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

public final class ClockTickEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableLongState now;
    private int label;

    public ClockTickEffect(MutableLongState now, Continuation completion) {
        super(2, completion);
        this.now = now;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClockTickEffect(now, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClockTickEffect) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume, such as cancellation during the delay, is rethrown here and ends the
        // loop.
        kotlin.ResultKt.throwOnFailure(result);
        // On resume after a delay, label is 1, so the time is written before the next wait.
        if (label == 1) {
            now.setLongValue(System.currentTimeMillis());
        }
        while (true) {
            label = 1;
            long time = System.currentTimeMillis();
            // Waits until the next whole minute of epoch time: at 42.5 s past a minute it waits
            // 17500 ms, and at an exact boundary it waits the full 60000 ms.
            if (DelayKt.delay(60_000L - time % 60_000L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                // The coroutine has suspended, and the delay resumes it by calling invokeSuspend
                // again.
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            // Reached when delay returned without suspending.
            now.setLongValue(System.currentTimeMillis());
        }
    }
}
