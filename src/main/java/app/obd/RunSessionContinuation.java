/*
 * Suspension state for ObdSession runSession. Resuming stores the delivered value in result, sets
 * the sign bit of label and calls runSession with itself as the continuation.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumes {@link ObdSession#runSession} after a suspension. */
public final class RunSessionContinuation extends ContinuationImpl {
    public ObdSession savedHandler;
    public Object result;
    public int label;
    public final ObdSession handler;

    public RunSessionContinuation(ObdSession handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.handler.runSession(this);
    }
}
