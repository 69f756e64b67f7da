/*
 * Draws the single start or stop button in the scaffold's row, based on whether the view model is
 * busy. While busy, it shows a stop button that is enabled only when there is no status text and
 * is wired to ConnectActions. Otherwise it shows a start button, enabled by the enabled flag and
 * wired to a SniffActionCallback that holds the three MutableStates. Both callbacks are kept in
 * the composer and are rebuilt only when the view model instance changes.
 */
package app.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui.util.ComposeUtilsKt;
import app.i18n.Messages;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public final class SniffToggleScaffold implements Function3 {
    public final boolean enabled;
    public final MutableState flagState;
    public final DiagViewModel viewModel;
    public final MutableState selectionState;
    public final MutableState resultState;

    public SniffToggleScaffold(DiagViewModel diagViewModel, boolean enabled, MutableState flagState, MutableState selectionState, MutableState resultState) {
        this.viewModel = diagViewModel;
        this.enabled = enabled;
        this.flagState = flagState;
        this.selectionState = selectionState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scaffoldScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scaffoldScope, "$this$ScreenScaffold");
        // When the scope bits are unset, they are filled from composer.changed as 4 or 2, so the skip
        // test below works from a known state.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scaffoldScope) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18 and the composer is skipping.
        // For example, an unchanged scope (2) with bit 16 set gives 18 and skips. A changed scope
        // (4) leaves bit 2 clear, so the masked value is 0 or 16 and the button is redrawn.
        if ((intValue & 19) != 18 || !composer.getSkipping()) {
            DiagViewModel diagViewModel = this.viewModel;
            if (diagViewModel.isBusy()) {
                // Each branch runs in its own replace group, so the callbacks remembered by the
                // busy and idle branches use separate slots.
                composer.startReplaceGroup(-2023864887);
                String stopLabel = Messages.tr("sniff.stop");
                // The stop button is enabled only while getStatusText returns null.
                boolean stopEnabled = diagViewModel.getStatusText() == null;
                composer.startReplaceGroup(-2023862624);
                boolean changed = composer.changedInstance(diagViewModel);
                Object stopAction = composer.rememberedValue();
                // A new callback is built when nothing has been remembered yet or when
                // changedInstance reports a different view model.
                if (changed || stopAction == Composer.Companion.getEmpty()) {
                    stopAction = new ConnectActions(diagViewModel, 27);
                    composer.updateRememberedValue(stopAction);
                }
                composer.endReplaceGroup();
                // The bits masked with 14 pass the scope's change state on to ScopeCardButton.
                ComposeUtilsKt.ScopeCardButton(scaffoldScope, stopLabel, stopEnabled, true, (Function0) stopAction, composer, (intValue & 14) | 3072, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2023861129);
                String startLabel = Messages.tr("sniff.start");
                composer.startReplaceGroup(-2023859641);
                boolean changedStart = composer.changedInstance(diagViewModel);
                Object startAction = composer.rememberedValue();
                if (changedStart || startAction == Composer.Companion.getEmpty()) {
                    // The start callback is remembered with the view model as its only key, so it
                    // keeps the state objects it was first built with.
                    startAction = new SniffActionCallback(2, this.flagState, diagViewModel, this.selectionState, this.resultState);
                    composer.updateRememberedValue(startAction);
                }
                Function0 onStart = (Function0) startAction;
                composer.endReplaceGroup();
                ComposeUtilsKt.ScopeCardButton(scaffoldScope, startLabel, this.enabled, false, onStart, composer, intValue & 14, 4);
                composer.endReplaceGroup();
            }
        } else {
            // Nothing has changed, so the composer skips this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
