/*
 * Keeps a suspended ObdSession runStep call's JSONObject, name and payload bytes. invokeSuspend
 * records the resumed value and re-enters runStep with itself.
 */
package app.obd;

import org.json.JSONObject;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumes {@link ObdSession#runStep} after a suspension. */
public final class RunStepContinuation extends ContinuationImpl {
    public ObdSession savedHandler;
    public JSONObject json;
    public String name;
    public byte[] payload;
    public Object result;
    public int label;
    public final ObdSession handler;

    public RunStepContinuation(ObdSession handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets the same sign bit as 0x80000000, which marks the call as a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return this.handler.runStep(null, this);
    }
}
