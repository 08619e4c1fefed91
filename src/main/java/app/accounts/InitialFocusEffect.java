/*
 * Coroutine body that runs a DelayedAction once with the captured TV flag and focus requester.
 * create builds a fresh copy bound to the coroutine scope and invoke starts it. invokeSuspend is a
 * two-state machine that runs the action and then returns Unit.
 */
package app.accounts;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class InitialFocusEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean isTv;
    public final FocusRequester requester;
    private Object scope;
    private int label;

    public InitialFocusEffect(boolean isTv, FocusRequester requester, Continuation completion) {
        super(2, completion);
        this.isTv = isTv;
        this.requester = requester;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        InitialFocusEffect effect = new InitialFocusEffect(isTv, requester, completion);
        effect.scope = value;
        return effect;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InitialFocusEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A resume that carries a failure from DelayedAction rethrows here, before label is
        // examined.
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            // Advanced before the call, so a resume after suspension returns Unit without running
            // the action again.
            label = 1;
            Object r = new DelayedAction(isTv, requester)
                    .invoke((kotlinx.coroutines.CoroutineScope) scope, this);
            if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return r;
        }
        return Unit.INSTANCE;
    }
}
