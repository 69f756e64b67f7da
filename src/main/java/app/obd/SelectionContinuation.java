/*
 * State of a suspended DeviceSession.readDtcs call, in which a three-argument callback, two
 * FramePackets, a set, an iterator, a flag and two ints outlast the pause. On resume,
 * invokeSuspend stores the value, sets label's sign bit and calls readDtcs with nulls, false and
 * this.
 */
package app.obd;

import java.util.Iterator;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function3;

public final class SelectionContinuation extends ContinuationImpl {
    public Object L$0;
    public Function3 L$1;
    public FramePacket L$2;
    public FramePacket L$3;
    public Set L$4;
    public Iterator L$5;
    public boolean Z$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final DeviceSession this$0;

    public SelectionContinuation(DeviceSession deviceSession, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deviceSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readDtcs(null, null, false, this);
    }
}
