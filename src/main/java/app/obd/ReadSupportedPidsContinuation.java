/*
 * Holds only the resumed value and the label of a suspended VehicleConnection readSupportedPids
 * call. invokeSuspend stores the value, flags the label as a resumption and re-enters
 * readSupportedPids.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumes {@link VehicleConnection#readSupportedPids} after a suspension. */
public final class ReadSupportedPidsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VehicleConnection handler;

    public ReadSupportedPidsContinuation(VehicleConnection handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.handler.readSupportedPids(null, this);
    }
}
