/*
 * Preserves a suspended Tp20Channel receiveResponse call: request and response ids and bytes, a
 * long timeoutMs, a long start time and an attempt counter. Resuming stores the delivered value,
 * sets the label's sign bit and calls receiveResponse with itself.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumes {@link Tp20Channel#receiveResponse} after a suspension. */
public final class ReceiveResponseContinuation extends ContinuationImpl {
    public Tp20Channel savedHandler;
    public Integer requestId;
    public byte[] request;
    public Integer responseId;
    public byte[] response;
    public long timeoutMs;
    public long startedAt;
    public int attempts;
    public Object result;
    public int label;
    public final Tp20Channel handler;

    public ReceiveResponseContinuation(Tp20Channel handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.handler.receiveResponse(null, null, 0L, this);
    }
}
