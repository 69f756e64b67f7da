/*
 * Saved state of ObdSession2.readVoltage between suspensions; only label and result are kept.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ObdSession2 this$0;

    public ResultContinuation(ObdSession2 obdSession2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = obdSession2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume before readVoltage is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readVoltage(this);
    }
}
