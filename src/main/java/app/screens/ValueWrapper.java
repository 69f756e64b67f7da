package app.screens;

public final class ValueWrapper implements q2.e_2 {
    public final long flags;
    public final int changed;

    public ValueWrapper(long flags, int changed) {
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object g(Object o, Object o1) {
        K.p_2 composer = (K.p_2) o;
        ((Integer) o1).intValue();
        // changed | 1 sets the lowest bit before K.d_2.U. For example, 2 becomes 3.
        int updatedFlags = K.d_2.U(changed | 1);
        GarageScreens.dueDateStatus(flags, composer, updatedFlags);
        return e2.n_2.a;
    }
}
