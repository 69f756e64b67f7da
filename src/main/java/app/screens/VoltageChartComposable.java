package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-invokes the chart composable with the captured arguments on recomposition. */
public final class VoltageChartComposable implements Function2 {
    public final List values;
    public final long color;
    public final Modifier modifier;
    public final int changed;

    public VoltageChartComposable(List list, long j, Modifier modifier, int changed) {
        this.values = list;
        this.color = j;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the captured changed flags is set before updateChangedFlags. The Integer argument is read
        // but never used.
        GarageScreens.chart(this.values, this.color, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
