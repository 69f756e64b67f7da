package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumes {@link DiagnosticReader#readDtcStatuses} after a suspension. */
public final class ReadDtcStatusesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DiagnosticReader handler;

    public ReadDtcStatusesContinuation(DiagnosticReader handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit set, readDtcStatuses resumes from this object instead of allocating a
        // new one.
        this.label |= 0x80000000;
        return this.handler.readDtcStatuses(null, this);
    }
}
