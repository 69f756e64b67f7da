/*
 * Preserves a suspended Tp20Channel openChannel call, with slots for the request bytes, channel,
 * an attempt number and a retry flag. invokeSuspend saves the resumed value and calls openChannel
 * again with itself.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumes {@link Tp20Channel#openChannel} after a suspension. */
public final class OpenChannelContinuation extends ContinuationImpl {
    public Tp20Channel savedHandler;
    public byte[] request;
    public int channel;
    public int attempt;
    public boolean retry;
    public Object result;
    public int label;
    public final Tp20Channel handler;

    public OpenChannelContinuation(Tp20Channel handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.handler.openChannel(0, false, this);
    }
}
