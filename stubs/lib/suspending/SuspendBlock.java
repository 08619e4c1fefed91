package suspending;

/** SuspendLambda under an invented name. */
public abstract class SuspendBlock extends w3.i_2 {
    public SuspendBlock(int arity, continuations.Continuation completion) {
        super(arity, completion);
    }

    public abstract continuations.Continuation create(Object value, continuations.Continuation completion);

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public final u3.c_2 f(Object value, u3.c_2 completion) {
        return create(value, bridge.ContinuationAdapter.adapt(completion));
    }

    @Override
    public final Object l(Object result) {
        return invokeSuspend(result);
    }
}
