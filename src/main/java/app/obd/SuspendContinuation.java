/*
 * Holds resumable state for ObdSession2.verifyVehicle; the constructor hands the completion to
 * ContinuationImpl and fixes owner, and invokeSuspend stores the value, sets the sign bit of label
 * and calls verifyVehicle again with false and itself.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Stato della funzione sospesa ObdSession2.verifyVehicle.
public final class SuspendContinuation extends ContinuationImpl {
    public ObdSession2 callee;
    public Object context;
    public int label;
    public final ObdSession2 owner;
    public VehicleInfo state;
    public boolean flag;
    public Object result;

    public SuspendContinuation(ObdSession2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifyVehicle(false, this);
    }
}
