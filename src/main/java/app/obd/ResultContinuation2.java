package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public Object L$0;
    public DataSlot L$1;
    public Object L$2;
    public int I$0;
    public Object result;
    public int label;
    public final DeviceSession this$0;

    public ResultContinuation2(DeviceSession deviceSession, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deviceSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, keeping its low bits, then re-enters readModule with null and this.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readModule(null, this);
    }
}
