/*
 * Coroutine body that shows the outcome of a report, through the view model, as a title and
 * message pair. invoke builds a fresh instance through create, carrying model and success over,
 * runs invokeSuspend on it directly and returns Unit. invokeSuspend first rethrows a failed
 * result, then builds the pair and calls showMessage.
 */
package app.screens;

import app.i18n.Messages;
import app.ui.util.ComposeUtilsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReportDtcAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiagViewModel model;
    public final boolean success;

    public ReportDtcAction(DiagViewModel diagViewModel, boolean success, Continuation continuation) {
        super(2, continuation);
        this.model = diagViewModel;
        this.success = success;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ReportDtcAction reportDtcAction = (ReportDtcAction) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        reportDtcAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportDtcAction(this.model, this.success, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        String title = Messages.get("dtcreport.title");
        // success true selects dtcreport.thanks and false selects dtcreport.failed. The title key
        // is the same either way.
        String message = Messages.get(this.success ? "dtcreport.thanks" : "dtcreport.failed");
        Pair pair = new Pair(title, message);
        this.model.showMessage(pair);
        return Unit.INSTANCE;
    }
}
