/*
 * Fills the sniff screen's lazy list with up to five items in fixed order: the shared title
 * lambda, the preset card, an ErrorDecoder section over tagState, a ScreenContent2 section, and a
 * results section when the view model is idle and has results. The view model, flag, states and
 * context are captured at construction and handed to the sections that need them.
 */
package app.screens;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SniffScreenContent implements Function1 {
    public final boolean enabled;
    public final MutableState presetState;
    public final DiagViewModel viewModel;
    public final MutableState tagState;
    public final MutableState portState;
    public final MutableState hostState;
    public final Context context;
    /**
     * The states belong to the caller. SniffCardContent and ErrorDecoder receive the same objects,
     * so their writes land in the caller's state.
     */
    public SniffScreenContent(DiagViewModel viewModel, boolean enabled, MutableState presetState, MutableState hostState, MutableState portState, MutableState tagState, Context context) {
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.presetState = presetState;
        this.hostState = hostState;
        this.portState = portState;
        this.tagState = tagState;
        this.context = context;
    }


    @Override
    public final Object invoke(Object obj) {
        MutableState hostState;
        MutableState portState;
        DiagViewModel viewModel2 = this.viewModel;
        MutableState tag = this.tagState;
        LazyListScope LazyList = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(LazyList, "$this$ScreenScaffold");
        ComposableLambda titleSection = SniffComposables.composable56;

        LazyList.item(null, null, (Function3) titleSection);
        hostState = this.hostState;
        portState = this.portState;
        // Mode 1 selects SniffCardContent's lazy-item branch, which wraps the mode-0 card body in
        // a chip.
        SniffCardContent cardContent = new SniffCardContent(this.enabled, this.presetState, hostState, portState, 1);

        ComposableLambda cardSection = ComposableLambdaKt.composableLambdaInstance(-1803708812, true, cardContent);
        LazyList.item(null, null, (Function3) cardSection);
        ComposableLambda decoderSection = ComposableLambdaKt.composableLambdaInstance(-1659299117, true, new ErrorDecoder(viewModel2, tag, 1));
        LazyList.item(null, null, (Function3) decoderSection);
        ComposableLambda contentSection = ComposableLambdaKt.composableLambdaInstance(-1514889422, true, new ScreenContent2(viewModel2, 11));

        LazyList.item(null, null, (Function3) contentSection);
        // results are only listed while idle and when there are any
        if (!viewModel2.isRunning() && !((List) viewModel2.results.getValue()).isEmpty()) {
            // This check runs each time the list content is built. If results exist but a run is
            // in progress, the results item is left out until isRunning() returns false.
            ComposableLambda resultsSection = ComposableLambdaKt.composableLambdaInstance(-2009413168, true, new ResultsSection(viewModel2, this.context, 1));

            LazyList.item(null, null, (Function3) resultsSection);
        }
        return Unit.INSTANCE;
    }
}
