/*
 * Loop state for DeviceSession.scanGroups: the items, the transform, two maps, the iterator,
 * index, count and session. It lets the group scan continue from its saved position after each
 * suspension.
 */
package app.obd;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class SyncContinuation extends ContinuationImpl {
    public List items; public Function2 transform; public LinkedHashMap map, results; public Iterator iterator; public int index, count; public DeviceSession owner; public Object result; public int label;
    public SyncContinuation(DeviceSession host, ContinuationImpl completion) { super(completion); this.host = host; }
    public final DeviceSession host;
    @Override public final Object invokeSuspend(Object r) { this.result = r; this.label |= Integer.MIN_VALUE; return host.scanGroups(null, null, this); }
}
