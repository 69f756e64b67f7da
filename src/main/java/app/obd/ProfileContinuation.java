/*
 * Holds the transport and a step count for BleTransport.pair. On resume it re-enters pair with
 * this object, with label's sign bit set.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileContinuation extends ContinuationImpl {
    public BleTransport owner; public int step; public Object result; public int label;
    public ProfileContinuation(BleTransport host, ContinuationImpl completion) { super(completion); this.host = host; }
    public final BleTransport host;
    @Override public final Object invokeSuspend(Object r) { this.result = r; this.label |= Integer.MIN_VALUE; return host.pair(null, this); }
}
