package support;

/** kotlin.jvm.internal.Lambda under an invented name. */
public abstract class LambdaBase extends E3.l_2 {
    public LambdaBase(int arity) { super(arity); }
}
