/*
 * Saved state of ObdSession2.ensureObdPids between suspensions; session holds an ObdSession2
 * across resumes.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnsureObdPidsContinuation extends ContinuationImpl {
    public ObdSession2 session;
    public int label;
    public Object result;
    public final ObdSession2 this$0;

    public EnsureObdPidsContinuation(ObdSession2 obdSession2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = obdSession2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume before ensureObdPids is re-entered with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.ensureObdPids(this);
    }
}
