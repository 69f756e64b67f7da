/*
 * Lets Compose redraw a module result card through a Function2 called with a composer and an int.
 * The module result, navigation callback, per-module content function and first call's changed
 * flags are kept. Each redraw passes them to GarageScreens.placeholder, adjusting only the flags.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.obd.ModuleResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-runs placeholder (one module's result card) with the arguments captured at construction. */
public final class ScreenLambdaPlaceholder implements Function2 {
    public final ModuleResult moduleResult;
    public final Function1 navigate;
    public final Function1 contentForModule;
    public final int changed;

    public ScreenLambdaPlaceholder(ModuleResult moduleResult, Function1 navigate, Function1 contentForModule, int changed) {
        this.moduleResult = moduleResult;
        this.navigate = navigate;
        this.contentForModule = contentForModule;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object marker) {
        ((Integer) marker).intValue();
        // Bit 1 forces the re-run to recompose rather than skip.
        GarageScreens.placeholder(moduleResult, navigate, contentForModule, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
