package app.obd;

import app.script.StepGroup;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumes {@link RemoteSession#runStepGroup} after a suspension. */
public final class RunStepGroupContinuation extends ContinuationImpl {
    public RemoteSession savedHandler;
    /**
     * The group, its step iterator and the current index persist while runStepGroup is suspended.
     */
    public StepGroup group;
    public Iterator iterator;
    public int index;
    public Object result;
    public int label;
    public final RemoteSession handler;

    public RunStepGroupContinuation(RemoteSession handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption.
        this.label |= 0x80000000;
        return this.handler.runStepGroup(0, null, this);
    }
}
