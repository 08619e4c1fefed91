package support;

/** kotlin.jvm.internal.Lambda under an invented name; an E3.l_2. */
public abstract class LambdaBase extends E3.l_2 {
    public LambdaBase(int arity) { super(arity); }
}
