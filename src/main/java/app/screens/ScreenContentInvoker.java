/*
 * Replays one of two whole-screen composables with the captured view model, content callback and
 * flags, serving as a (composer, int) callback.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-runs appScreen for kind 0, or mainScreen otherwise. The constructor's third argument is
 * flags and the fourth is kind, the reverse of the field order.
 */
public final class ScreenContentInvoker implements Function2 {
    public final int kind;
    public final DiagViewModel viewModel;
    /**
     * Passed unchanged to whichever screen runs.
     */
    public final Function1 content;
    public final int flags;

    public ScreenContentInvoker(DiagViewModel viewModel, Function1 content, int i, int i2) {
        this.kind = i2;
        this.viewModel = viewModel;
        this.content = content;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int kind = this.kind;
        // The Integer argument is read and discarded; the captured flags are used instead.
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        switch (kind) {
            case 0:
                // Bit 0 (value 1) is set before updateChangedFlags; it is the bit that must be
                // clear for the skip tests in the card lambdas to pass.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GarageScreens.appScreen(this.viewModel, this.content, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GarageScreens.mainScreen(this.viewModel, this.content, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
