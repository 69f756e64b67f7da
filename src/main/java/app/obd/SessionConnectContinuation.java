/*
 * Carries a suspended ObdSession connect call. On resumption it stores the delivered value, sets
 * the label's sign bit and re-enters connect with itself as the continuation.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumes {@link ObdSession#connect} after a suspension. */
public final class SessionConnectContinuation extends ContinuationImpl {
    public ObdSession savedHandler;
    public Object result;
    public int label;
    public final ObdSession handler;

    public SessionConnectContinuation(ObdSession handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.handler.connect(this);
    }
}
