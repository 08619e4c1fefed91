package app.accounts;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

public final class ClockTickEffect extends w3.i_2 implements D3.e_2 {
    public final N.f0_2 now;
    private int label;

    public ClockTickEffect(N.f0_2 now, u3.c_2 completion) {
        super(2, completion);
        this.now = now;
    }

    @Override
    public final u3.c_2 f(Object value, u3.c_2 completion) {
        return new ClockTickEffect(now, completion);
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((ClockTickEffect) f(scope, (u3.c_2) completion)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object l(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 1) {
            now.h(System.currentTimeMillis());
        }
        while (true) {
            label = 1;
            long time = System.currentTimeMillis();
            if (DelayKt.delay(60_000L - time % 60_000L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            now.h(System.currentTimeMillis());
        }
    }
}
