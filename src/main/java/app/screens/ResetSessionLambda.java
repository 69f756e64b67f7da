/*
 * Runs one call of viewModel.resetSession(vehicleId) as a coroutine body and completes with Unit.
 * invoke makes a fresh copy through create, bound to the given continuation, and runs that copy's
 * invokeSuspend directly. invokeSuspend first rethrows a failed resume result, so the reset runs
 * only after a successful resume.
 */
package app.screens;

import app.ui.util.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetSessionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiagViewModel viewModel;
    public final String vehicleId;

    public ResetSessionLambda(DiagViewModel viewModel, String vehicleId, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
        this.vehicleId = vehicleId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ResetSessionLambda lambda = (ResetSessionLambda) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetSessionLambda(viewModel, vehicleId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        viewModel.resetSession(vehicleId);
        return Unit.INSTANCE;
    }
}
