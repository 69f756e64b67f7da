/*
 * Holds one textInputDialog call's arguments so that the dialog can be composed again by itself.
 * It forwards them unchanged, along with the saved changed flags.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-runs textInputDialog with the arguments captured at construction. */
public final class WifiCardUpdate implements Function2 {
    public final String title;
    public final String message;
    public final String initialValue;
    public final Function1 onConfirm;
    public final Function0 onDismiss;
    /**
     * The changed flags of the first call, kept so they can be replayed.
     */
    public final int changed;

    public WifiCardUpdate(String title, String message, String initialValue, Function1 onConfirm, Function0 onDismiss, int changed) {
        this.title = title;
        this.message = message;
        this.initialValue = initialValue;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    /**
     * Composes textInputDialog again with the stored arguments and the composer it is given.
     */
    @Override
    public final Object invoke(Object composer, Object marker) {
        ((Integer) marker).intValue();
        // Bit 1 forces the re-run to recompose rather than skip.
        GarageScreens.textInputDialog(title, message, initialValue, onConfirm, onDismiss, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
