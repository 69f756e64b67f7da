/*
 * Recomposition entry point that calls GarageScreens.dueDateStatus again with the stored flags and
 * changed mask. The Integer second argument is unboxed only as a cast check, and its value is
 * ignored.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueWrapper implements Function2 {
    /**
     * Passed unchanged as the first argument to dueDateStatus.
     */
    public final long flags;
    public final int changed;

    public ValueWrapper(long flags, int changed) {
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // changed | 1 sets the lowest bit before updateChangedFlags. For example, 2 becomes 3.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        GarageScreens.dueDateStatus(flags, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
