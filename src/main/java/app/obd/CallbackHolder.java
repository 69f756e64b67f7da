/*
 * Holds one mutable, process-wide string handler, which starts as the SILENT stub.
 */
package app.obd;

import kotlin.jvm.functions.Function1;

public abstract class CallbackHolder {

    public static Function1 defaultHandler = CallbackStubs.SILENT;
}
