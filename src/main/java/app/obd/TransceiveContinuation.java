/*
 * Holds a suspended Tp20Channel transceive call. When resumed it writes the delivered value to
 * result, sets the label's sign bit and re-enters transceive with this object.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumes {@link Tp20Channel#transceive} after a suspension. */
public final class TransceiveContinuation extends ContinuationImpl {
    public Tp20Channel savedHandler;
    public Object result;
    public int label;
    public final Tp20Channel handler;

    public TransceiveContinuation(Tp20Channel handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.handler.transceive(null, this);
    }
}
