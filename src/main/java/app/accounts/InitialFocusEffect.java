package app.accounts;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class InitialFocusEffect extends w3.i_2 implements D3.e_2 {
    public final boolean isTv;
    public final e0.o_2 requester;
    private Object scope;
    private int label;

    public InitialFocusEffect(boolean isTv, e0.o_2 requester, u3.c_2 completion) {
        super(2, completion);
        this.isTv = isTv;
        this.requester = requester;
    }

    @Override
    public final u3.c_2 f(Object value, u3.c_2 completion) {
        InitialFocusEffect effect = new InitialFocusEffect(isTv, requester, completion);
        effect.scope = value;
        return effect;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((InitialFocusEffect) f(scope, (u3.c_2) completion)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object r = new DelayedAction(isTv, (FocusRequester) requester.unwrap())
                    .invoke((kotlinx.coroutines.CoroutineScope) scope, this);
            if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return r;
        }
        return Unit.INSTANCE;
    }
}
