/*
 * Suspension state for DeviceSession.clearDtcs, keeping an earlier value and a link channel. It
 * resumes by re-entering clearDtcs with this object.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectContinuation extends ContinuationImpl {
    public Object previous; public LinkChannel channel; public Object result; public int label;
    public SelectContinuation(DeviceSession host, ContinuationImpl completion) { super(completion); this.host = host; }
    public final DeviceSession host;
    @Override public final Object invokeSuspend(Object r) { this.result = r; this.label |= Integer.MIN_VALUE; return host.clearDtcs(null, this); }
}
