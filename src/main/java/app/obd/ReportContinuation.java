/*
 * Resume state for Elm327Session.initAdapter. It stores the incoming value, sets label's sign bit
 * and re-enters initAdapter.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportContinuation extends ContinuationImpl {
    public Elm327Session owner; public Object result; public int label;
    public ReportContinuation(Elm327Session host, ContinuationImpl completion) { super(completion); this.host = host; }
    public final Elm327Session host;
    @Override public final Object invokeSuspend(Object r) { this.result = r; this.label |= Integer.MIN_VALUE; return host.initAdapter(this); }
}
