/*
 * Gives the results screen its list content as a ScreenScaffold lambda. Only sorted, viewModel and
 * context are used to build the items; count and scanResult are stored but not read here.
 */
package app.screens;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.obd.ScanResult2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** List content of the results screen: one card per module result in sorted order. */
public final class ResultsListContent implements Function1 {
    public final List sorted;
    public final int count;
    public final ScanResult2 scanResult;
    public final DiagViewModel viewModel;
    public final Context context;

    public ResultsListContent(List sorted, int count, ScanResult2 scanResult, DiagViewModel viewModel, Context context) {
        this.sorted = sorted;
        this.count = count;
        this.scanResult = scanResult;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1) {
        LazyListScope scope = (LazyListScope) p1;
        Intrinsics.checkNotNullParameter(scope, "$this$ScreenScaffold");
        // The item count comes from sorted.size(), so an empty list adds no items. The key lambda
        // and each item's content share the same sorted list, along with the view model and
        // context for the chip actions.
        scope.items(this.sorted.size(), null, new IndexLambda(1, this.sorted), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                new ServiceItemsLambda(this.sorted, this.viewModel, this.context, 1)));
        return Unit.INSTANCE;
    }
}
