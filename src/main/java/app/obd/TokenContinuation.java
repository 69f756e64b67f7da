/*
 * Keeps a key, an iterator and a name for Elm327Session.probeProtocols, so the protocol loop
 * resumes at the same element after each suspension.
 */
package app.obd;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenContinuation extends ContinuationImpl {
    public String key; public Iterator iterator; public String name; public Elm327Session owner; public Object result; public int label;
    public TokenContinuation(Elm327Session host, ContinuationImpl completion) { super(completion); this.host = host; }
    public final Elm327Session host;
    @Override public final Object invokeSuspend(Object r) { this.result = r; this.label |= Integer.MIN_VALUE; return host.probeProtocols(this); }
}
