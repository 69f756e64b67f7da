/*
 * Lets Compose redraw one fault card through a Function2 called with a composer and an int. The
 * view model, module result, fault, view callback and original changed flags are kept from the
 * first call. Each redraw passes them back to GarageScreens.faultCard unchanged, apart from the
 * flags.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.obd.Fault;
import app.obd.ModuleResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Re-runs faultCard with the arguments captured at construction. */
public final class ScreenLambdaCards implements Function2 {
    public final DiagViewModel viewModel;
    public final ModuleResult module;
    public final Fault dtc;
    public final Function0 onView;
    public final int changed;

    public ScreenLambdaCards(DiagViewModel viewModel, ModuleResult module, Fault dtc, Function0 onView, int changed) {
        this.viewModel = viewModel;
        this.module = module;
        this.dtc = dtc;
        this.onView = onView;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object marker) {
        ((Integer) marker).intValue();
        // Bit 1 forces the re-run to recompose rather than skip.
        GarageScreens.faultCard(viewModel, module, dtc, onView, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
