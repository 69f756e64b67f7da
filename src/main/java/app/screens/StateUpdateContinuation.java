/*
 * A two-argument suspend lambda that stores `value` as the view model's alert and then sets
 * connecting to true. `invoke` builds a fresh copy bound to the given continuation and runs it at
 * once with `Unit`.
 */
package app.screens;

import app.ui.util.ComposeUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.Unit;

public final class StateUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DiagViewModel viewModel;
    public final Pair value;

    public StateUpdateContinuation(DiagViewModel viewModel, Pair value, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StateUpdateContinuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateUpdateContinuation(viewModel, value, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before the view model is changed.
        kotlin.ResultKt.throwOnFailure(obj);
        // The alert is set before connecting is set to true.
        viewModel.setAlert(value);
        viewModel.setConnecting(true);
        return Unit.INSTANCE;
    }
}
