package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchObdPidsContinuation extends ContinuationImpl {
    public ObdSession2 session;
    public Transport tempState;
    public int label;
    public Object result;
    public final ObdSession2 this$0;

    public FetchObdPidsContinuation(ObdSession2 obdSession2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = obdSession2;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ObdException {
        this.result = obj;
        // The sign bit marks a resumption, so fetchObdPids continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchObdPids(this);
    }
}
