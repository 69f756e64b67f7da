package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds broadcast state between suspensions.
 */
public final class StoreContinuation2 extends ContinuationImpl {
    public Object L$0;
    public int I$0;
    public Object result;
    public int label;
    public final DeviceSession this$0;

    public StoreContinuation2(DeviceSession deviceSession, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deviceSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so broadcast continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.broadcast(0, this);
    }
}
