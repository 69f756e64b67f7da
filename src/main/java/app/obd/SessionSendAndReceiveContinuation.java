/*
 * Suspension state for ObdSession sendAndReceive, keeping a long timeoutMs and an int attempt
 * between suspensions. invokeSuspend saves the resumed value, flags label with its sign bit and
 * calls sendAndReceive again with itself.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumes {@link ObdSession#sendAndReceive} after a suspension. */
public final class SessionSendAndReceiveContinuation extends ContinuationImpl {
    public ObdSession savedHandler;
    public long timeoutMs;
    public int attempt;
    public Object result;
    public int label;
    public final ObdSession handler;

    public SessionSendAndReceiveContinuation(ObdSession handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.handler.sendAndReceive(null, 0L, this);
    }
}
