/*
 * A two-argument suspend lambda carrying a view model and a string, which applies the string in
 * one step with no suspension point once started.
 */
package app.screens;

import app.ui.util.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Sets the view model's status text to the captured text when run. invoke makes a fresh copy
 * through create and runs its invokeSuspend step.
 */
public final class HandleQueryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiagViewModel viewModel;
    public final String text;

    public HandleQueryJob(DiagViewModel viewModel, String text, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is only cast, never used; a wrong type throws ClassCastException
        // before anything runs.
        return ((HandleQueryJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each copy keeps the same view model and text, so every run applies the same value.
        return new HandleQueryJob(viewModel, text, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before the view model is touched.
        kotlin.ResultKt.throwOnFailure(result);
        viewModel.setStatusText(text);
        return Unit.INSTANCE;
    }
}
