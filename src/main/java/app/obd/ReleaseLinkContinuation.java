/*
 * Saved state of ObdSession.releaseLink between suspensions; it belongs to ObdSession, not
 * ObdSession2.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReleaseLinkContinuation extends ContinuationImpl {
    public ObdSession session;
    public int label;
    public Object result;
    public final ObdSession this$0;

    public ReleaseLinkContinuation(ObdSession obdSession, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = obdSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume before releaseLink is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.releaseLink(this);
    }
}
