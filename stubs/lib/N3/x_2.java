/*
 * Drops the context. Reflective failures from x become IllegalStateException.
 */
package N3;

import kotlin.coroutines.CoroutineContext;

/** kotlinx.coroutines.CoroutineExceptionHandler under its obfuscated name. */
public interface x_2 extends kotlinx.coroutines.CoroutineExceptionHandler {
    void x(Throwable exception) throws ReflectiveOperationException;

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        try {
            x(exception);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
