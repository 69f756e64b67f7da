/*
 * Runs one report step for the view model. It clears lastRead, then opens the report file through
 * ReportPdf, or posts a pending event instead when Build.FINGERPRINT equals "robolectric". invoke
 * builds a fresh instance through create, which stores the scope in result, and runs invokeSuspend
 * with Unit. The body calls no suspending function, so it finishes within that call. Any Throwable
 * from ReportPdf.open is caught, and its message is stored on the view model as the error message.
 */
package app.screens;

import app.i18n.Messages;
import android.content.Context;
import android.os.Build;
import app.core.ReportPdf;
import app.ui.util.ComposeUtilsKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

public final class ReportFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final Context $context;
    public final File $file;
    public final DiagViewModel $state;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ReportFileCoroutine create = (ReportFileCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // Rethrows when the coroutine is resumed with a failure, so the body runs only on a normal
        // start.
        kotlin.ResultKt.throwOnFailure(outcome);
        CoroutineScope scope = (CoroutineScope) this.result;
        final DiagViewModel state = this.$state;
        // lastRead is cleared before either branch runs, so it ends up null even when opening the
        // file fails.
        state.lastRead.setValue(null);
        boolean b = Intrinsics.areEqual(Build.FINGERPRINT, "robolectric");
        Unit unit = Unit.INSTANCE;
        final File file = this.$file;
        if (!b) {
            Context context = this.$context;
            Object attempt;
            try {
                int initTrigger = ReportPdf.initTrigger;
                ReportPdf.open(context, file);
                attempt = unit;
            } catch (Throwable e) {
                // The exception is wrapped as a failed Result instead of propagating, so the
                // coroutine itself completes normally.
                attempt = kotlin.ResultKt.createFailure(e);
            }
            Throwable error = attempt instanceof Result.Failure ? ((Result.Failure) attempt).exception : null;
            if (error != null) {
                state.setErrorMessage(error.getMessage());
            }
        }
        else {
            // under Robolectric the report is only announced, not opened
            final String string = Messages.getString("report.title");
            state.setPendingEvent(new Pair(string, file.getName()));
        }
        return unit;
    }

    public ReportFileCoroutine(final DiagViewModel $state, final File $file, final Context $context, final Continuation continuation) {
        super(2, continuation);
        this.$state = $state;
        this.$file = $file;
        this.$context = $context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ReportFileCoroutine coroutine = new ReportFileCoroutine(this.$state, this.$file, this.$context, continuation);
        coroutine.result = value;
        return coroutine;
    }
}
