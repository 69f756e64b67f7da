/*
 * Holds the suspended state of DiagViewModel.loadResult between suspensions, and re-enters that
 * method with itself once the awaited result arrives.
 */
package app.screens;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.obd.ObdSession;

public final class ResultContinuation extends ContinuationImpl {
    public final DiagViewModel owner;
    public ObdSession content;
    public String title;
    public DiagViewModel viewModel;
    public Object result;
    public int label;

    public ResultContinuation(DiagViewModel diagViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = diagViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags a resumption before loadResult is re-entered with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadResult(null, this);
    }
}
