/*
 * Keeps ObdReader2.readReadiness state across suspensions: two reader references, the last result
 * and the resume label.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModuleDtcContinuation extends ContinuationImpl {
    public ObdReader2 L$0;
    public ObdReader2 L$1;
    public Object result;
    public int label;
    public final ObdReader2 this$0;

    public ModuleDtcContinuation(ObdReader2 obdReader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = obdReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Stores the result and sets label's sign bit so that readReadiness treats the call as a
        // resumption.
        return this.this$0.readReadiness(null, this);
    }
}
