/*
 * Preserves a suspended ObdSession runStepGroup call, with a group list, an Iterator and an int
 * index that survive each suspension. invokeSuspend stores the delivered value and calls
 * runStepGroup with itself.
 */
package app.obd;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumes {@link ObdSession#runStepGroup} after a suspension. */
public final class RunStepGroupContinuation extends ContinuationImpl {
    public ObdSession savedHandler;
    public List group;
    public Iterator iterator;
    public int index;
    public Object result;
    public int label;
    public final ObdSession handler;

    public RunStepGroupContinuation(ObdSession handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.handler.runStepGroup(0, null, this);
    }
}
