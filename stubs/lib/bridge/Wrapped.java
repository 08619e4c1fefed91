package bridge;

/** The real library object behind a project-named wrapper. */
public abstract class Wrapped<T> implements Wrapper {
    public final T real;

    protected Wrapped(T real) { this.real = real; }

    @Override public Object unwrap() { return real; }
    @Override public boolean equals(Object o) { return Wrapper.same(this, o); }
    @Override public int hashCode() { return real.hashCode(); }
}
