/*
 * Saved state of ObdSession2.runCheck between suspensions; tempA to tempD and readiness keep
 * working values across resumes.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadinessContinuation extends ContinuationImpl {
    public ObdSession2 session;
    public Object tempA;
    public Object tempB;
    public Object tempC;
    public Object tempD;
    public int label;
    public Readiness readiness;
    public Object result;
    public final ObdSession2 this$0;

    public ReadinessContinuation(ObdSession2 obdSession2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = obdSession2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label flags a resume before runCheck is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runCheck(null, this);
    }
}
