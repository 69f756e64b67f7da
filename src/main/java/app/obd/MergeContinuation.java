/*
 * Suspension state for DeviceSession.collectResponses: the item list, the transform, the results
 * map, the iterator, index and count. Together they let that loop resume at the item where it
 * paused.
 */
package app.obd;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class MergeContinuation extends ContinuationImpl {
    public Object previous; public List items; public Function2 transform; public LinkedHashMap results; public Iterator iterator; public int index, count; public Object result; public int label;
    public MergeContinuation(DeviceSession host, ContinuationImpl completion) { super(completion); this.host = host; }
    public final DeviceSession host;
    @Override public final Object invokeSuspend(Object r) { this.result = r; this.label |= Integer.MIN_VALUE; return host.collectResponses(null, null, this); }
}
