/*
 * A coroutine step that applies a finished scan result to the view model and shows the results
 * screen. invoke builds a fresh copy through create and runs it at once.
 */
package app.screens;

import app.obd.ScanResult2;
import app.ui.util.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetFilterJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiagViewModel viewModel;
    public final ScanResult2 result;

    public ResetFilterJob(DiagViewModel viewModel, ScanResult2 result, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.result = result;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResetFilterJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each copy captures the same view model and scan result.
        return new ResetFilterJob(viewModel, result, completion);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.ResultKt.throwOnFailure(outcome);
        // The frames are stored first; then the alert is cleared, connecting is turned off and the
        // session state is refreshed.
        viewModel.setFrames(result);
        viewModel.setAlert(null);
        viewModel.setConnecting(false);
        viewModel.refreshSession();
        // RESULTS is pushed only when it is not already the current screen, so repeated results do
        // not stack duplicate entries.
        if (viewModel.getCurrentScreen() != Screen.RESULTS)
            viewModel.pushScreen(Screen.RESULTS);
        return Unit.INSTANCE;
    }
}
