/*
 * Keeps retry bookkeeping for DeviceSession.queryAddress across suspensions: attempt, count,
 * index, timeout, a name, and two sessions. The retry loop continues where it paused.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public DeviceSession owner, fallback; public String name; public long timeout; public int attempt, count, index; public Object previous; public Object result; public int label;
    public RetryContinuation(DeviceSession host, ContinuationImpl completion) { super(completion); this.host = host; }
    public final DeviceSession host;
    @Override public final Object invokeSuspend(Object r) { this.result = r; this.label |= Integer.MIN_VALUE; return host.queryAddress(0, null, 0, 0, this); }
}
