package app.screens;

import K.p_2;
import K.c0_2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui.util.ComposeUtilsKt;
import app.i18n.Messages;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

/**
 * Draws a single action button: stop while the view model is busy, start otherwise.
 */
public final class SniffToggleScaffold implements Function3 {
    public final boolean enabled;
    public final c0_2 flagState;
    public final DiagViewModel viewModel;
    public final c0_2 selectionState;
    public final c0_2 resultState;

    public SniffToggleScaffold(DiagViewModel diagViewModel, boolean enabled, c0_2 flagState, c0_2 selectionState, c0_2 resultState) {
        this.viewModel = diagViewModel;
        this.enabled = enabled;
        this.flagState = flagState;
        this.selectionState = selectionState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        r.c0_2 scaffoldScope = (r.c0_2) scopeArg;
        p_2 composer = (p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scaffoldScope, "$this$ScreenScaffold");
        // When the scope bits are unset, they are filled from composer.f as 4 or 2, so the skip
        // test below works from a known state.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(scaffoldScope) ? 4 : 2;
        }
        if ((intValue & 19) != 18 || !composer.x()) {
            DiagViewModel diagViewModel = this.viewModel;
            if (diagViewModel.isBusy()) {
                composer.Q(-2023864887);
                String stopLabel = Messages.tr("sniff.stop");
                // Stop is enabled only while there is no status text.
                boolean stopEnabled = diagViewModel.getStatusText() == null;
                composer.Q(-2023862624);
                boolean changed = composer.h(diagViewModel);
                Object stopAction = composer.G();
                if (changed || stopAction == K.l_2.a) {
                    stopAction = new PageLambda(diagViewModel, 27);
                    composer.a0(stopAction);
                }
                composer.p(false);
                ComposeUtilsKt.actionButton(scaffoldScope, stopLabel, stopEnabled, true, (Function0) stopAction, composer, (intValue & 14) | 3072, 0);
                composer.p(false);
            } else {
                composer.Q(-2023861129);
                String startLabel = Messages.tr("sniff.start");
                composer.Q(-2023859641);
                boolean changedStart = composer.h(diagViewModel);
                Object startAction = composer.G();
                // The callback is cached in the composition and rebuilt only when viewModel
                // changes or nothing is stored yet. The captured states are not part of that key.
                if (changedStart || startAction == K.l_2.a) {
                    startAction = new SniffActionCallback(2, this.flagState, diagViewModel, this.selectionState, this.resultState);
                    composer.a0(startAction);
                }
                Function0 onStart = (Function0) startAction;
                composer.p(false);
                // The start button follows the `enabled` parameter, not the busy state.
                ComposeUtilsKt.actionButton(scaffoldScope, startLabel, this.enabled, false, onStart, composer, intValue & 14, 4);
                composer.p(false);
            }
        } else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}
