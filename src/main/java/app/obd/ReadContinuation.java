/*
 * Suspension state for DeviceSession.readModuleState, keeping a saved value, a data slot and an
 * earlier session event. Resuming records the value and calls the method back.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public Object saved; public DataSlot step; public SessionEvent previous; public Object result; public int label;
    public ReadContinuation(DeviceSession host, ContinuationImpl completion) { super(completion); this.host = host; }
    public final DeviceSession host;
    @Override public final Object invokeSuspend(Object r) { this.result = r; this.label |= Integer.MIN_VALUE; return host.readModuleState(null, this); }
}
