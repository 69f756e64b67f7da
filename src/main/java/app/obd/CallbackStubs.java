/*
 * Supplies three shared callbacks that take a string and differ only by variant: SILENT and
 * SILENT_ALT do nothing, and FAIL_FAST always throws.
 */
package app.obd;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackStubs implements Function1 {
    public static final CallbackStubs SILENT = new CallbackStubs(0);

    public static final CallbackStubs SILENT_ALT = new CallbackStubs(1);

    public static final CallbackStubs FAIL_FAST = new CallbackStubs(2);

    public final int variant;

    public CallbackStubs(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each variant first casts the argument to String and rejects null. Variants 0 and 1 then
        // return null, and any other variant throws IllegalStateException.
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return null;
            case 1:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return null;
            default:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                throw new IllegalStateException("I18n.loader not set");
        }
    }
}
