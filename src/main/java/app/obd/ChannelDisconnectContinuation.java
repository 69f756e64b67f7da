/*
 * Holds the suspended state of a Tp20Channel disconnect call. On resumption it records the
 * delivered value and calls disconnect again with itself.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumes {@link Tp20Channel#disconnect} after a suspension. */
public final class ChannelDisconnectContinuation extends ContinuationImpl {
    public Tp20Channel savedHandler;
    public Object result;
    public int label;
    public final Tp20Channel handler;

    public ChannelDisconnectContinuation(Tp20Channel handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the re-entry as a resumption of this object, not a fresh call.
        this.label |= 0x80000000;
        return this.handler.disconnect(this);
    }
}
