/*
 * Keeps a suspended DeviceSession.scanModules call's three object slots, a byte array and three
 * ints. Resuming stores the value, sets label's sign bit and calls scanModules again with null and
 * this object.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RawFrameContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public byte[] L$3;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final DeviceSession this$0;

    public RawFrameContinuation(DeviceSession deviceSession, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deviceSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.scanModules(null, this);
    }
}
