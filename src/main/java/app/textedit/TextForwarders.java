package app.textedit;

import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Static forwarders to the ui-text members whose JVM names hold '-' and so can't be named in Java;
 * each takes the real function's JVM parameter list and is named after it.
 */
final class TextForwarders {
    private static final MethodHandle GET_SELECTION;
    private static final MethodHandle BOX_IMPL;

    static {
        MethodHandles.Lookup lookup = MethodHandles.publicLookup();
        try {
            GET_SELECTION = lookup.findVirtual(TextFieldValue.class, "getSelection-d9O1mEE", MethodType.methodType(long.class));
            BOX_IMPL = lookup.findStatic(TextRange.class, "box-impl", MethodType.methodType(TextRange.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private TextForwarders() {
    }

    /** TextFieldValue#getSelection-d9O1mEE(): the selection as a packed TextRange. */
    static long getSelection_d9O1mEE(TextFieldValue value) {
        try {
            return (long) GET_SELECTION.invokeExact(value);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** TextRange#box-impl(long): the boxed TextRange of a packed one. */
    static TextRange box_impl(long packed) {
        try {
            return (TextRange) BOX_IMPL.invokeExact(packed);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        throw new RuntimeException(t);
    }
}
