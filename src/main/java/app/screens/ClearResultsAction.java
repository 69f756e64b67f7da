/*
 * Coroutine body that stores a report on the view model, resets the pending car, alert and
 * connecting flag, and then posts a titled text summary as a pending event. The summary is built
 * from the result entries. invoke builds a fresh copy through create, carrying over the view
 * model, report and entries. It runs that copy's invokeSuspend with Unit at once and returns Unit
 * whatever invokeSuspend yields.
 */
package app.screens;

import app.i18n.Messages;
import app.obd.ScanResult2;

import java.util.ArrayList;
import java.util.List;

public final class ClearResultsAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DiagViewModel viewModel;
    public final ScanResult2 report;
    /**
     * Each element is read as a Triple of a name String, a success Boolean and a message String.
     * Any other type in a slot throws ClassCastException in invokeSuspend.
     */
    public final List entries;

    public ClearResultsAction(DiagViewModel viewModel, ScanResult2 report, List entries, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.report = report;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        ClearResultsAction action = (ClearResultsAction) create(scope, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        ScanResult2 report = this.report;
        List entries = this.entries;
        return new ClearResultsAction(viewModel, report, entries, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ScanResult2 report = this.report;
        DiagViewModel viewModel = this.viewModel;
        // The report is stored and the three resets run before any text is built, so they happen
        // even when entries is empty.
        viewModel.setFrames(report);
        viewModel.pendingCar.setValue(null);
        viewModel.setAlert(null);
        viewModel.setConnecting(false);

        Iterable entries;
        // collectionSizeOrDefault sizes the list to the entry count, or to 10 when entries is not
        // a Collection.
        ArrayList detail = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries = this.entries, 10));
        for (kotlin.Triple entry : (Iterable<kotlin.Triple>) entries) {
            String name = (String) entry.getFirst();
            detail.add((((Boolean) entry.getSecond()).booleanValue() ? "\u2713" : "\u2717") + " " + name + ": " + (String) entry.getThird());
        }
        ArrayList list = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(detail);
        if (report.totalEntries() > 0) {
            kotlin.Pair[] args = new kotlin.Pair[1];
            int left = report.totalEntries();
            Integer count = new Integer(left);
            args[0] = new kotlin.Pair("n", count);
            // The leading "\n" leaves a blank line before the count once the lines are joined. For
            // example, totalEntries() 3 adds the clear.left text with n set to 3.
            list.add("\n".concat(Messages.get("clear.left", args)));
        }

        String title = Messages.get("clear.result_title");
        // A limit of -1 means no truncation, so every line is kept.
        String joined = kotlin.collections.CollectionsKt.joinToString(list, "\n", "", "", -1, "...", null);
        // The clear.nothing text is used only when entries is empty and totalEntries() is zero or
        // less, since either one adds text.
        String text = joined.length() == 0 ? Messages.get("clear.nothing") : joined;
        viewModel.setPendingEvent(new kotlin.Pair(title, text));
        return kotlin.Unit.INSTANCE;
    }
}
