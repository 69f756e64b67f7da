/*
 * Suspension state for ObdReader readVin, keeping an Elm327Session alongside the resumed value and
 * the label. invokeSuspend stores the value, sets the label's sign bit and calls readVin with
 * itself.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumes {@link ObdReader#readVin} after a suspension. */
public final class ReadVinContinuation extends ContinuationImpl {
    public Elm327Session session;
    public Object result;
    public int label;
    public final ObdReader handler;

    public ReadVinContinuation(ObdReader handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.handler.readVin(null, this);
    }
}
