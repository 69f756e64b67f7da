/*
 * Keeps a suspended Tp20Channel sendAndReceive call's state. When the awaited value arrives,
 * invokeSuspend stores it and re-enters sendAndReceive with itself as the continuation.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumes {@link Tp20Channel#sendAndReceive} after a suspension. */
public final class ChannelSendAndReceiveContinuation extends ContinuationImpl {
    public Tp20Channel savedHandler;
    public Object result;
    public int label;
    public final Tp20Channel handler;

    public ChannelSendAndReceiveContinuation(Tp20Channel handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The value is stored before the call so that the re-entered method can read what the
        // suspended step produced.
        this.result = result;
        this.label |= 0x80000000;
        return this.handler.sendAndReceive(null, 0, 0L, this);
    }
}
