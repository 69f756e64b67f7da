/*
 * Keeps the locals of a paused DeviceSession.readCodes call, among them a callback, a linked map
 * in pageCache, a SessionEntry and an iterator. invokeSuspend records the resumed value, sets
 * label's sign bit and re-enters readCodes with two nulls and this object.
 */
package app.obd;

import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class PagedReadContinuation extends ContinuationImpl {
    public Object L$0;
    public Function2 L$1;
    public LinkedHashMap pageCache;
    public SessionEntry pageSession;
    public Iterator L$4;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final DeviceSession this$0;

    public PagedReadContinuation(DeviceSession deviceSession, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deviceSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readCodes(null, null, this);
    }
}
