package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumes {@link TransportChannel#transceive} after a suspension. */
public final class TransceiveContinuation extends ContinuationImpl {
    public TransportChannel savedHandler;
    public Object result;
    public int label;
    public final TransportChannel handler;

    public TransceiveContinuation(TransportChannel handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit makes transceive resume with this object instead of starting a new
        // exchange.
        this.label |= 0x80000000;
        return this.handler.transceive(null, this);
    }
}
