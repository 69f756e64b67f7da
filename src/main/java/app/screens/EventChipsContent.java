package app.screens;

import java.util.List;

/**
 * Holds the arguments of one R1.a_2.g call so it can be repeated with the same items and
 * visibility.
 */
public final class EventChipsContent implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final boolean visible;
    public final int changed;

    public EventChipsContent(List list, boolean visible, int changed) {
        this.items = list;
        this.visible = visible;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        K.p_2 composer = (K.p_2) o;
        ((Integer) o1).intValue();

        // Bit 0 is forced on before K.d_2.U, e.g. changed 0 becomes 1.
        int updatedChanged = K.d_2.U(this.changed | 1);
        R1.a_2.g(this.items, this.visible, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
