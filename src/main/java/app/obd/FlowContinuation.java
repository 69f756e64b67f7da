/*
 * Suspension state for Elm327Session.readAdapterInfo, holding three session references and the
 * step label. Resuming stores the result, flags label and calls the method again with this object.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public Elm327Session owner; public Elm327Session step; public Elm327Session previous; public Object result; public int label;
    public FlowContinuation(Elm327Session host, ContinuationImpl completion) { super(completion); this.host = host; }
    public final Elm327Session host;
    @Override public final Object invokeSuspend(Object r) { this.result = r; this.label |= Integer.MIN_VALUE; return host.readAdapterInfo(this); }
}
