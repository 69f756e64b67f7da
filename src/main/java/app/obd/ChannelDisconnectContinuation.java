package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumes {@link TransportChannel#disconnect} after a suspension. */
public final class ChannelDisconnectContinuation extends ContinuationImpl {
    public TransportChannel savedHandler;
    public Object result;
    public int label;
    public final TransportChannel handler;

    public ChannelDisconnectContinuation(TransportChannel handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label tells disconnect that this call resumes with this object and its
        // saved state rather than starting afresh.
        this.label |= 0x80000000;
        return this.handler.disconnect(this);
    }
}
