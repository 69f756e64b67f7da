/*
 * Carries a suspended ObdSession2 disconnect call. invokeSuspend records the resumed value, marks
 * label with its sign bit so the call counts as a resumption, and re-enters disconnect with
 * itself.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumes {@link ObdSession2#disconnect} after a suspension. */
public final class VehicleDisconnectContinuation extends ContinuationImpl {
    public ObdSession2 savedHandler;
    public Object result;
    public int label;
    public final ObdSession2 handler;

    public VehicleDisconnectContinuation(ObdSession2 handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.handler.disconnect(this);
    }
}
