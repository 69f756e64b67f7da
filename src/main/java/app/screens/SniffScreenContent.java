package app.screens;

import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the sniff screen list. Sections appear in the order they are added: title, filter card,
 * decoder, content, and finally results when the condition below holds.
 */
public final class SniffScreenContent implements Function1 {
    public final boolean enabled;
    public final K.c0_2 presetState;
    public final DiagViewModel viewModel;
    public final K.c0_2 tagState;
    public final K.c0_2 portState;
    public final K.c0_2 hostState;
    public final Context context;
    public SniffScreenContent(DiagViewModel viewModel, boolean enabled, K.c0_2 presetState, K.c0_2 hostState, K.c0_2 portState, K.c0_2 tagState, Context context) {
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
        K.c0_2 hostState;
        K.c0_2 portState;
        DiagViewModel viewModel2 = this.viewModel;
        K.c0_2 tag = this.tagState;
        s.h_2 LazyList = (s.h_2) obj;
        Intrinsics.checkNotNullParameter(LazyList, "$this$ScreenScaffold");
        S.a_2 titleSection = SniffComposables.composable56;

        s.h_2.m(LazyList, null, titleSection, 3);
        hostState = this.hostState;
        portState = this.portState;
        // Mode 1 makes the list-item wrapper, which in turn builds the mode 0 card body.
        SniffCardContent cardContent = new SniffCardContent(this.enabled, this.presetState, hostState, portState, 1);

        // Built on every call with true because it captures the current state holders, unlike the
        // shared static sections.
        S.a_2 cardSection = new S.a_2(-1803708812, true, cardContent);
        s.h_2.m(LazyList, null, cardSection, 3);
        S.a_2 decoderSection = new S.a_2(-1659299117, true, new ErrorDecoder(viewModel2, tag, 1));
        s.h_2.m(LazyList, null, decoderSection, 3);
        S.a_2 contentSection = new S.a_2(-1514889422, true, new ScreenContent2(viewModel2, 11));

        s.h_2.m(LazyList, null, contentSection, 3);
        // results are only listed while idle and when there are any
        if (!viewModel2.isRunning() && !((List) viewModel2.results.getValue()).isEmpty()) {
            S.a_2 resultsSection = new S.a_2(-2009413168, true, new ResultsSection(viewModel2, this.context, 1));

            s.h_2.m(LazyList, null, resultsSection, 3);
        }
        return Unit.INSTANCE;
    }
}
