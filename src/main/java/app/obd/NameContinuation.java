/*
 * Keeps a session, a name and an index for Elm327Session.initKLine. It re-enters that method with
 * 0 as its int argument when resumed.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NameContinuation extends ContinuationImpl {
    public Elm327Session owner; public String name; public int index; public Object result; public int label;
    public NameContinuation(Elm327Session host, ContinuationImpl completion) { super(completion); this.host = host; }
    public final Elm327Session host;
    @Override public final Object invokeSuspend(Object r) { this.result = r; this.label |= Integer.MIN_VALUE; return host.initKLine(0, this); }
}
