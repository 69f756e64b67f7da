package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumes {@link VehicleConnection#disconnect} after a suspension. */
public final class VehicleDisconnectContinuation extends ContinuationImpl {
    public VehicleConnection savedHandler;
    public Object result;
    public int label;
    public final VehicleConnection handler;

    public VehicleDisconnectContinuation(VehicleConnection handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit lets disconnect know it is resuming with this object.
        this.label |= 0x80000000;
        return this.handler.disconnect(this);
    }
}
