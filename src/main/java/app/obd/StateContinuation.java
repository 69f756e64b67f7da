/*
 * Saved state of ObdSession2.readFreezeFrame between suspensions, with an Elm327Session kept in
 * transport.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public ObdSession2 session;
    public Elm327Session transport;
    public int label;
    public Object result;
    public final ObdSession2 this$0;

    public StateContinuation(ObdSession2 obdSession2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = obdSession2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label flags a resume before readFreezeFrame is re-entered with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readFreezeFrame(this);
    }
}
