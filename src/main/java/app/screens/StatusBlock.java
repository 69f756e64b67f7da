/*
 * Replays PlanBadge with the captured boolean and flags as a (composer, int) callback; the Integer
 * argument is read and ignored.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.util.ComposeUtilsKt;

public final class StatusBlock implements Function2 {
    public final boolean visible;
    public final int flags;

    /**
     * Arguments arrive as flags, then the boolean, the reverse of the field order.
     */
    public StatusBlock(int i, boolean z) {
        this.visible = z;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposeUtilsKt.PlanBadge(this.visible, composer, changed);
        return Unit.INSTANCE;
    }
}
