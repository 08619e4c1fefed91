package app.accounts;

import kotlin.jvm.functions.Function0;

public final class NotifyFocusEffect extends w3.i_2 implements D3.e_2 {
    public final Function0 onFocused;
    public final N.a0_2 focused;

    public NotifyFocusEffect(Function0 onFocused, N.a0_2 focused, u3.c_2 completion) {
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
        return ((NotifyFocusEffect) f(scope, (u3.c_2) completion)).l(q3.l_2.a);
    }

    @Override
    public final Object l(Object result) {
        r3.w_2.t(result);
        if (((Boolean) focused.getValue()).booleanValue()) {
            onFocused.invoke();
        }
        return q3.l_2.a;
    }
}
