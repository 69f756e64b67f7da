/*
 * Carries a suspended Tp20Channel resetAdapter call. invokeSuspend records the value it resumes
 * with, sets the sign bit of label and re-enters resetAdapter with this object.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumes {@link Tp20Channel#resetAdapter} after a suspension. */
public final class ResetAdapterContinuation extends ContinuationImpl {
    public Tp20Channel savedHandler;
    public Object result;
    public int label;
    public final Tp20Channel handler;

    public ResetAdapterContinuation(Tp20Channel handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.handler.resetAdapter(this);
    }
}
