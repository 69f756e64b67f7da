/*
 * Saves the state of ObdReader2.readTestResults between suspensions; when resumed, invokeSuspend
 * records the result, sets the sign bit of label and calls readTestResults again with this object
 * as its continuation.
 */
package app.obd;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public ObdReader2 stage;
    public final ObdReader2 owner;
    public ObdReader2 nextStage;
    public Elm327Session current;
    public Iterator it;
    public int label;
    public Object result;
    public Object value;

    public SuspendContinuation2(ObdReader2 reader, ContinuationImpl completion) {
        super(completion);
        this.owner = reader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readTestResults(null, this);
    }
}
