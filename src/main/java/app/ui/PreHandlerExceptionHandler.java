/*
 * Coroutine exception handler that, below API level 28, finds Thread's
 * getUncaughtExceptionPreHandler by reflection once and caches the Method or null in a volatile
 * field. It then calls that method and, if the result is an UncaughtExceptionHandler, passes it
 * the current thread and the exception. When any step yields nothing usable, the exception is not
 * forwarded anywhere.
 */
package app.ui;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Volatile so a cached lookup written on one thread is seen on others; concurrent first calls
     * may each run the lookup, and each finds the same method.
     */
    private volatile Object _preHandler;

    public PreHandlerExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
        this._preHandler = this;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Method method;
        Object preHandler;
        // On API level 28 and above the handler returns at once and forwards nothing.
        if (Build.VERSION.SDK_INT >= 28) {
            return;
        }
        // The lookup result is cached; the field still holds this object until the first lookup.
        Object cached = this._preHandler;
        if (cached != this) {
            method = (Method) cached;
        } else {
            try {
                method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                // Only a public static method can be called with the null receiver used below, so
                // any other match is treated as absent.
                if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                    method = null;
                }
            } catch (Throwable ignored) {
                method = null;
            }
            this._preHandler = method;
        }
        if (method == null) {
            preHandler = null;
        } else {
            try {
                // Whatever invoke throws, such as an InvocationTargetException, escapes as is
                // through sneakyThrow.
                preHandler = method.invoke(null, null);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
        if (preHandler instanceof Thread.UncaughtExceptionHandler) {
            uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) preHandler;
        }
        if (uncaughtExceptionHandler == null) {
            return;
        }
        uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
