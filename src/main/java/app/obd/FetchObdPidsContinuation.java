/*
 * Saved state of ObdSession2.fetchObdPids between suspensions, including an Elm327Session held in
 * tempState.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchObdPidsContinuation extends ContinuationImpl {
    public ObdSession2 session;
    public Elm327Session tempState;
    public int label;
    public Object result;
    public final ObdSession2 this$0;

    public FetchObdPidsContinuation(ObdSession2 obdSession2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = obdSession2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume; fetchObdPids is then re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        try {
            return this.this$0.fetchObdPids(this);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
