package app.screens;

import app.ui.util.ComposeUtilsKt;

/**
 * Calls loadCars on the view model when run. invoke makes a fresh copy through create and runs its
 * invokeSuspend step at once.
 */
public final class ClearResultsJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DiagViewModel viewModel;

    public ClearResultsJob(DiagViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClearResultsJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ClearResultsJob(viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // loadCars runs only if throwIfFailure returns normally for the incoming result.
        kotlin.ResultKt.throwOnFailure(result);
        viewModel.loadCars();
        return kotlin.Unit.INSTANCE;
    }
}
