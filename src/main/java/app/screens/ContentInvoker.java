/*
 * Replays either ToneText with a label and a StatusLevel, or GarageScreens.titleWithSubtitle with
 * two strings, as a (composer, int) callback.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.util.ComposeUtilsKt;

/**
 * Re-runs a composable with the arguments captured at construction. The type of payload depends on
 * kind: StatusLevel for 0, String otherwise. Any other type throws ClassCastException.
 */
public final class ContentInvoker implements Function2 {
    public final int kind;
    public final String name;
    public final Object payload;
    public final int flags;

    /**
     * Arguments arrive as flags, kind, payload, name, unlike the field order.
     */
    public ContentInvoker(int flags, int kind, Object payload, String name) {
        this.kind = kind;
        this.name = name;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int kind = this.kind;
        // The Integer argument is read and ignored; the captured flags are used instead.
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        switch (kind) {
            case 0:
                // Bit 0 forces the replayed call; both branches compute the flags the same way.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                String label = name;
                StatusLevel result = (StatusLevel) payload;
                ComposeUtilsKt.ToneText(label, result, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                String message = name;
                // name becomes the first string argument and payload the second.
                String string = (String) payload;
                GarageScreens.titleWithSubtitle(message, string, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
