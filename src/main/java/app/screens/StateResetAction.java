/*
 * Coroutine body that switches DiagViewModel's frames from one ScanResult2 to another as a
 * compare-and-set: the switch only happens if frames still holds the exact fromState instance.
 * invoke builds a fresh copy through create and runs it at once with Unit. The body never
 * suspends, so each run completes in one pass.
 */
package app.screens;

import app.ui.util.ComposeUtilsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.obd.ScanResult2;

public final class StateResetAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiagViewModel viewModel;
    public final ScanResult2 fromState;
    public final ScanResult2 toState;

    public StateResetAction(DiagViewModel diagViewModel, ScanResult2 fromState, ScanResult2 toState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = diagViewModel;
        this.fromState = fromState;
        this.toState = toState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        StateResetAction action = (StateResetAction) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create ignores value and copies the captured view model and both states into a new
        // instance bound to continuation.
        ScanResult2 scanResult2 = this.fromState;
        ScanResult2 scanResult22 = this.toState;
        return new StateResetAction(this.viewModel, scanResult2, scanResult22, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        kotlin.ResultKt.throwOnFailure(result);
        DiagViewModel diagViewModel = this.viewModel;
        // Only replace the state if nothing else changed it in the meantime.
        if (diagViewModel.getFrames() == this.fromState) {
            // The check uses ==, which compares identity, so a ScanResult2 that is equal but a
            // different object in frames blocks the switch.
            diagViewModel.setFrames(this.toState);
        }
        return Unit.INSTANCE;
    }
}
