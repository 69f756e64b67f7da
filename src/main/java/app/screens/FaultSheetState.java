/*
 * Supplies the garage car page's list content as a function that ScreenScaffold calls with its
 * LazyListScope. Each call appends items top to bottom: the service card, the recurring-codes
 * section when there is one, the history header, one item per event, then the edit and remove
 * buttons. The three MutableState flags come from the caller and go to the card and button
 * lambdas, so those items open or close the caller's date picker and dialogs. The recurring set
 * goes both to its section and to every event item.
 */
package app.screens;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.obd.Car;

import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * List content of the garage car page: the service card, the recurring codes when there are any,
 * the history header and one card per event, then the edit and remove buttons.
 */
public final class FaultSheetState implements Function1 {
    /**
     * Read twice per call: its emptiness decides whether the recurring item exists, and the same
     * set is passed to the event items.
     */
    public final LinkedHashSet recurring;
    public final Car car;
    public final MutableState editOpen;
    public final DiagViewModel viewModel;
    public final MutableState datePickerOpen;
    public final MutableState deleteOpen;

    public FaultSheetState(LinkedHashSet recurring, Car car, MutableState editOpen, DiagViewModel viewModel,
            MutableState datePickerOpen, MutableState deleteOpen) {
        this.recurring = recurring;
        this.car = car;
        this.editOpen = editOpen;
        this.viewModel = viewModel;
        this.datePickerOpen = datePickerOpen;
        this.deleteOpen = deleteOpen;
    }

    @Override
    public final Object invoke(Object p1) {
        LazyListScope scope = (LazyListScope) p1;
        Intrinsics.checkNotNullParameter(scope, "$this$ScreenScaffold");
        scope.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-1312604911, true,
                new ServiceCardContent(this.car, this.viewModel, this.datePickerOpen, 1)));
        // An empty set adds no item at all, not an empty section.
        if (!this.recurring.isEmpty()) {
            scope.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-84402127, true, new RecurringSection(this.recurring, 2)));
        }
        scope.item(null, null, ScreenContent3.HistoryHeader);
        // The count is taken from car.events at this call, and the key lambda and the content get
        // the same list. With no events, the header sits directly above the buttons.
        scope.items(this.car.events.size(), null, new IndexLambda(3, this.car.events), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1446235683, true,
                new LazyItemsContent(this.car.events, this.recurring, 2)));
        scope.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(1151212405, true,
                new ScreenSectionItem(1, this.editOpen, this.deleteOpen)));
        return Unit.INSTANCE;
    }
}
