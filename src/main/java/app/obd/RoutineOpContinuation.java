/*
 * Suspension state for Elm327Session.setHeaders: the entries map, the result map being built, an
 * outer and an inner iterator, and a flag. Both nested loops resume at their saved positions.
 */
package app.obd;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoutineOpContinuation extends ContinuationImpl {
    public Elm327Session owner; public Map entries; public LinkedHashMap resultMap; public Iterator iterator; public Iterator innerIterator; public boolean flag; public Object result; public int label;
    public RoutineOpContinuation(Elm327Session host, ContinuationImpl completion) { super(completion); this.host = host; }
    public final Elm327Session host;
    @Override public final Object invokeSuspend(Object r) { this.result = r; this.label |= Integer.MIN_VALUE; return host.setHeaders(null, false, this); }
}
