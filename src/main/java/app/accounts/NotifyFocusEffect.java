/*
 * Coroutine body that calls onFocused once if the focus state reads true when it runs. It never
 * suspends. create makes a fresh copy with the same callback and state and does not keep the
 * scope.
 */
package app.accounts;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class NotifyFocusEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Function0 onFocused;
    public final State focused;

    public NotifyFocusEffect(Function0 onFocused, State focused, Continuation completion) {
        super(2, completion);
        this.onFocused = onFocused;
        this.focused = focused;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NotifyFocusEffect(onFocused, focused, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NotifyFocusEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Reads the state once per run, so this run does not see a focus change made after this
        // point.
        if (((Boolean) focused.getValue()).booleanValue()) {
            onFocused.invoke();
        }
        return Unit.INSTANCE;
    }
}
