/*
 * Carries a suspended DeviceSession.scanReplies call, keeping five object slots, a linked map, an
 * iterator and an int across the pause. Resuming stores the value in result, sets label's sign bit
 * without touching its low bits, and calls scanReplies with three nulls and this.
 */
package app.obd;

import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MultiFieldContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public LinkedHashMap L$5;
    public Iterator L$6;
    public int I$0;
    public Object result;
    public int label;
    public final DeviceSession this$0;

    public MultiFieldContinuation(DeviceSession deviceSession, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deviceSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.scanReplies(null, null, null, this);
    }
}
