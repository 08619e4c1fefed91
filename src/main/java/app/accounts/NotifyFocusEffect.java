package app.accounts;

import kotlin.Unit;

public final class NotifyFocusEffect extends w3.i_2 implements D3.e_2 {
    public final D3.a_2 onFocused;
    public final N.a0_2 focused;

    public NotifyFocusEffect(D3.a_2 onFocused, N.a0_2 focused, u3.c_2 completion) {
        super(2, completion);
        this.onFocused = onFocused;
        this.focused = focused;
    }

    @Override
    public final u3.c_2 f(Object value, u3.c_2 completion) {
        return new NotifyFocusEffect(onFocused, focused, completion);
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((NotifyFocusEffect) f(scope, (u3.c_2) completion)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (((Boolean) focused.getValue()).booleanValue()) {
            onFocused.a();
        }
        return Unit.INSTANCE;
    }
}
