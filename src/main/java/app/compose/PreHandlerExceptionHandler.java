/*
 * A coroutine exception handler that, on API 26 and 27 only, hands exceptions to a static
 * pre-handler that Thread exposes through reflection; on other versions x does nothing. The
 * reflective lookup runs once and its result, including failure, is cached in a volatile field.
 */
package app.compose;

import N3.x_2;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements x_2 {
    // Holds this until the lookup ran, then the found method or null.
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        // Registering under CoroutineExceptionHandler.Key makes coroutine contexts find this as
        // their exception handler.
        super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
    }

    // On API 26 and 27 the exception is passed to the thread's uncaught exception pre-handler.
    @Override
    public final void x(Throwable throwable) throws IllegalAccessException, InvocationTargetException {
        int i = Build.VERSION.SDK_INT;
        if (26 <= i && i < 28) {
            Object cached = this._preHandler;
            Method preHandlerMethod = null;
            // Comparing with this tells a lookup that never ran apart from one that found nothing
            // (null).
            if (cached != this) {
                preHandlerMethod = (Method) cached;
            } else {
                try {
                    Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // Only a public static method is kept, because it is invoked with a null
                    // receiver.
                    if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
                        declaredMethod = null;
                    }
                    preHandlerMethod = declaredMethod;
                } catch (Throwable ignored) {
                }
                // Caching null too means a failed lookup is never retried.
                this._preHandler = preHandlerMethod;
            }
            Object preHandler = preHandlerMethod != null ? preHandlerMethod.invoke(null) : null;
            // A result that is not an UncaughtExceptionHandler is ignored.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = preHandler instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) preHandler : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }
}
