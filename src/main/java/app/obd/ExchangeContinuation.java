/*
 * Keeps an earlier value and an index for DeviceSession.clearDtcs across suspensions. It resumes
 * by storing the result, setting label's sign bit and re-entering clearDtcs.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExchangeContinuation extends ContinuationImpl {
    public Object previous; public int index; public Object result; public int label;
    public ExchangeContinuation(DeviceSession host, ContinuationImpl completion) { super(completion); this.host = host; }
    public final DeviceSession host;
    @Override public final Object invokeSuspend(Object r) { this.result = r; this.label |= Integer.MIN_VALUE; return host.clearDtcs(null, this); }
}
