/*
 * Coroutine body that posts a pending event on DiagViewModel and then clears the view model's
 * resultJob reference. The event pairs a translated result title with the text captured at
 * construction. invoke builds a fresh copy through create and runs it at once with Unit. The body
 * never suspends, so each run finishes in a single step.
 */
package app.screens;

import app.ui.util.ComposeUtilsKt;
import app.i18n.Messages;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResultTitleAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiagViewModel viewModel;
    public final String value;

    public ResultTitleAction(DiagViewModel diagViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = diagViewModel;
        this.value = str;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ResultTitleAction action = (ResultTitleAction) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResultTitleAction(this.viewModel, this.value, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so the body only runs on a
        // successful start.
        kotlin.ResultKt.throwOnFailure(result);
        String title = Messages.tr("sf.result_title");
        // The pair holds the translated title first and the captured text second.
        Pair event = new Pair(title, this.value);
        DiagViewModel diagViewModel = this.viewModel;
        diagViewModel.setPendingEvent(event);
        // resultJob is cleared only after the event is set, so the event is already in place once
        // the reference reads null.
        diagViewModel.resultJob = null;
        return Unit.INSTANCE;
    }
}
