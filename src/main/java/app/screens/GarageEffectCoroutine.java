/*
 * Runs DiagViewModel.loadGarage on the held view model as a Kotlin suspend lambda over a coroutine
 * scope. invoke builds a new instance through create and runs its body at once.
 */
package app.screens;

public final class GarageEffectCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DiagViewModel viewModel;

    public GarageEffectCoroutine(DiagViewModel diagViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = diagViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        // Each start runs a fresh instance from create, which keeps only viewModel and not the scope.
        GarageEffectCoroutine coroutine = (GarageEffectCoroutine) create(scope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new GarageEffectCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resume value is a failure, so loadGarage runs only after a successful
        // resume.
        kotlin.ResultKt.throwOnFailure(obj);
        // No suspension point follows, so the body finishes in one step and returns Unit.
        DiagViewModel.loadGarage(this.viewModel);
        return kotlin.Unit.INSTANCE;
    }
}
