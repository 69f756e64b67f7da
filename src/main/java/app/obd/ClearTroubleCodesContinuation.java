/*
 * Suspended-state object for ObdReader clearTroubleCodes that holds only the resumed value and the
 * label. invokeSuspend saves the value, flags the label and calls clearTroubleCodes with itself.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumes {@link ObdReader#clearTroubleCodes} after a suspension. */
public final class ClearTroubleCodesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ObdReader handler;

    public ClearTroubleCodesContinuation(ObdReader handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.handler.clearTroubleCodes(null, this);
    }
}
