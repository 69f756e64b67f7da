package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one R1.a_2.n call so that the same call can be made again later.
 */
public final class LabelContent implements Function2 {
    public final r.c0_2 modifier;
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int $default;

    public LabelContent(r.c0_2 modifier, String label, boolean enabled, Function0 onClick, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        K.p_2 composer = (K.p_2) o;
        ((Integer) o1).getClass();

        // Bit 0 of changed is forced on before K.d_2.U, e.g. 0x30 becomes 0x31. $default passes
        // through as stored.
        int updatedChanged = K.d_2.U(this.changed | 1);
        R1.a_2.n(this.modifier, this.label, this.enabled, this.onClick, composer, updatedChanged, this.$default);
        return Unit.INSTANCE;
    }
}
