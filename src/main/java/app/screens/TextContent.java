package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one R1.a_2.i call so it can be made again with the same text and flags.
 */
public final class TextContent implements Function2 {
    public final String text;
    public final boolean bold;
    public final boolean active;
    public final int changed;
    public final int $default;

    public TextContent(String text, boolean bold, boolean active, int changed, int defaultFlags) {
        this.text = text;
        this.bold = bold;
        this.active = active;
        this.changed = changed;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        K.p_2 composer = (K.p_2) o;
        ((Integer) o1).getClass();

        // changed | 1 forces bit 0 on, e.g. 6 becomes 7.
        int updatedChanged = K.d_2.U(this.changed | 1);
        R1.a_2.i(this.text, this.bold, this.active, composer, updatedChanged, this.$default);
        return Unit.INSTANCE;
    }
}
