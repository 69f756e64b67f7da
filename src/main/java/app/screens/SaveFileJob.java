/*
 * A single-step suspend lambda that records one file in the view model's lastRead state, with no
 * suspension point.
 */
package app.screens;

import app.ui.util.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

/**
 * Stores the captured file in viewModel.lastRead when run. invoke makes a fresh copy through create
 * and runs its invokeSuspend step.
 */
public final class SaveFileJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiagViewModel viewModel;
    public final File file;

    public SaveFileJob(DiagViewModel viewModel, File file, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.file = file;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveFileJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each copy captures the same view model and file.
        return new SaveFileJob(viewModel, file, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before lastRead changes, so the state is only written when
        // the result succeeded.
        kotlin.ResultKt.throwOnFailure(result);
        // lastRead receives the File object itself; the file is not opened or checked for
        // existence here.
        viewModel.lastRead.setValue(file);
        return Unit.INSTANCE;
    }
}
