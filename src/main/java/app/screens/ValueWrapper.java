package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueWrapper implements Function2 {
    public final long flags;
    public final int changed;

    public ValueWrapper(long flags, int changed) {
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        K.p_2 composer = (K.p_2) o;
        ((Integer) o1).intValue();
        // changed | 1 sets the lowest bit before K.d_2.U. For example, 2 becomes 3.
        int updatedFlags = K.d_2.U(changed | 1);
        GarageScreens.dueDateStatus(flags, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
