/*
 * Suspension state for Elm327Session.queryProtocol: a key, a found value, a name and a loop index
 * survive each suspend. On resume the method is re-entered with this object and label's sign bit
 * set.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DiscoverContinuation extends ContinuationImpl {
    public String key; public Object found; public String name; public int index; public Elm327Session owner; public Object result; public int label;
    public DiscoverContinuation(Elm327Session host, ContinuationImpl completion) { super(completion); this.host = host; }
    public final Elm327Session host;
    @Override public final Object invokeSuspend(Object r) { this.result = r; this.label |= Integer.MIN_VALUE; return host.queryProtocol(null, this); }
}
