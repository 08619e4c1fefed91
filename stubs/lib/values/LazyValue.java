package values;

/** kotlin.Lazy under an invented name. */
public interface LazyValue extends q3.j_2 {
    final class Of implements LazyValue {
        private final kotlin.Lazy<?> real;

        public Of(kotlin.jvm.functions.Function0<?> initializer) { this.real = kotlin.LazyKt.lazy(initializer); }

        @Override public Object getValue() { return real.getValue(); }
        @Override public boolean isInitialized() { return real.isInitialized(); }
        @Override public String toString() { return real.toString(); }
    }
}
