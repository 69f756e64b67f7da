package app.screens;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-invokes the chart composable with the captured arguments on recomposition. */
public final class VoltageChartComposable implements Function2 {
    public final List values;
    public final long color;
    public final W.o_2 modifier;
    public final int changed;

    public VoltageChartComposable(List list, long j, W.o_2 modifier, int changed) {
        this.values = list;
        this.color = j;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        K.p_2 composer = (K.p_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the captured changed flags is set before K.d_2.U. The Integer argument is read
        // but never used.
        FreezeFrame.chartBar(this.values, this.color, this.modifier, composer, K.d_2.U(this.changed | 1));
        return Unit.INSTANCE;
    }
}
