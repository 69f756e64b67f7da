package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Canvas drawer for a progress ring.
 */
public final class ProgressRingPainter implements Function1 {
    public final float $sweep;
    public final long $completeColor;

    public ProgressRingPainter(float f, long j) {
        this.$sweep = f;
        this.$completeColor = j;
    }

    @Override
    public final Object invoke(Object obj) {
        drawing.DrawScope drawScope = (drawing.DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // A stroke 10 dp wide, converted to pixels for the current density.
        float f = (float) 10;
        drawing.Stroke stroke = new drawing.Stroke(drawScope.toPx(f), 0.0f, 1, 0, 26);
        // The full grey track is always drawn first, so the progress arc paints over it.
        drawing.DrawScope.drawArc(drawScope, AppColors.trackColor, 0.0f, 360.0f, stroke);
        float f2 = this.$sweep;
        // The arc starts at -90 degrees (top) and sweeps clockwise by $sweep degrees. A sweep of
        // zero or less draws only the track.
        if (f2 > 0.0f) {
            drawing.DrawScope.drawArc(drawScope, this.$completeColor, -90.0f, f2, stroke);
        }
        return Unit.INSTANCE;
    }
}
