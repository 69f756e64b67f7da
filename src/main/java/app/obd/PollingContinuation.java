/*
 * Keeps DeviceSession.awaitResponse state across suspensions: the session, an int, a long, the
 * last result and the label.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollingContinuation extends ContinuationImpl {
    public DeviceSession L$0;
    public int I$0;
    public long L$1;
    public Object result;
    public int label;
    public final DeviceSession this$0;

    public PollingContinuation(DeviceSession deviceSession, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deviceSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets label's sign bit to mark a resumption, then re-enters awaitResponse with this
        // object as its continuation.
        return this.this$0.awaitResponse(0, 0L, this);
    }
}
