/*
 * Saved state of ObdSession2.sniffAndExport between suspensions, with a SniffLogger kept in
 * tempLog.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnitContinuation extends ContinuationImpl {
    public SniffLogger tempLog;
    public int label;
    public Object result;
    public final ObdSession2 this$0;

    public UnitContinuation(ObdSession2 obdSession2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = obdSession2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label flags a resume before sniffAndExport is re-entered with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sniffAndExport(null, null, this);
    }
}
