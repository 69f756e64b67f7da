/*
 * Stores the suspended state of ObdSession pollUntilDone: a JSON object, a job id, step and result
 * lists, status text and several long timing values. It resumes by storing the delivered value and
 * calling pollUntilDone with itself.
 */
package app.obd;

import java.util.List;

import org.json.JSONObject;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumes {@link ObdSession#pollUntilDone} after a suspension. */
public final class PollUntilDoneContinuation extends ContinuationImpl {
    public ObdSession savedHandler;
    public byte[] payload;
    public JSONObject json;
    public String jobId;
    public List steps;
    public List results;
    public String status;
    public String message;
    public long startedAt;
    public long deadline;
    public long interval;
    public long elapsed;
    public int attempt;
    public Object result;
    public int label;
    public final ObdSession handler;

    public PollUntilDoneContinuation(ObdSession handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE is the same sign bit, 0x80000000, that the sibling continuations set.
        this.label |= Integer.MIN_VALUE;
        return this.handler.pollUntilDone(null, null, null, this);
    }
}
