/*
 * Draws a button's label as a single Text inside the button's row, and skips that work when the
 * composer can keep the earlier output.
 */
package app.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.ui.util.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Button content: the label of ScopeActionButton (kind 0) or ScopeCardButton (kind 1).
 */
public final class ButtonLabelContent implements Function3 {
    public final String label;
    public final int kind;

    public ButtonLabelContent(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        // When the caller's changed flags allow it and the composer is skipping, nothing is
        // redrawn.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the label changes from one instance to the next, and the RowScope receiver is
            // not used here.
            ComposeCalls.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
