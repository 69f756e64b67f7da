/*
 * Minimal resume state for DeviceSession.fetchFrames that keeps no locals, only result and label;
 * invokeSuspend sets label's sign bit and re-enters fetchFrames with null and this.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceSession this$0;

    public ReadStateContinuation(DeviceSession deviceSession, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deviceSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchFrames(null, this);
    }
}
