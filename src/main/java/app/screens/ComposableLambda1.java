/*
 * Composes a dialog's cancel-side TextButton that runs the given onCancel as it is. Kind only
 * decides which label constant is shown.
 */
package app.screens;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A dialog's cancel button running onCancel: kind 0 the edit dialog's, any other kind the text-input dialog's. */
public final class ComposableLambda1 implements Function2 {
    public final Function0 onCancel;
    public final int kind;

    public ComposableLambda1(Function0 onCancel, int kind) {
        this.onCancel = onCancel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips recomposition when the arguments are reported unchanged and the composer may skip.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Kind 0 shows CancelButton, and every other kind shows DismissButton.
            ButtonKt.TextButton(this.onCancel, null, false, null, null, null, null, null, null,
                    this.kind == 0 ? ScreenContent3.CancelButton : ScreenContent3.DismissButton, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
