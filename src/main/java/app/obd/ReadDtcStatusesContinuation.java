package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumes {@link ObdReader#readDtcCounts} after a suspension. */
public final class ReadDtcStatusesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ObdReader handler;

    public ReadDtcStatusesContinuation(ObdReader handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit set, readDtcCounts resumes from this object instead of allocating a
        // new one.
        this.label |= 0x80000000;
        return this.handler.readDtcCounts(null, this);
    }
}
