/*
 * Saved state of LinkConnection.readAvailable between suspensions; connection holds a
 * LinkConnection across resumes.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadAvailableContinuation extends ContinuationImpl {
    public LinkConnection connection;
    public int label;
    public Object result;
    public final LinkConnection this$0;

    public ReadAvailableContinuation(LinkConnection linkConnection, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = linkConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume before readAvailable is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readAvailable(0L, this);
    }
}
