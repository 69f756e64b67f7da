/*
 * Resume state for Elm327Session.sendCommand. It re-enters that method with a null command and a
 * 0L argument, since the progress is saved in this object.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public Object result; public int label;
    public StepContinuation(Elm327Session host, ContinuationImpl completion) { super(completion); this.host = host; }
    public final Elm327Session host;
    @Override public final Object invokeSuspend(Object r) { this.result = r; this.label |= Integer.MIN_VALUE; return host.sendCommand(null, 0L, this); }
}
