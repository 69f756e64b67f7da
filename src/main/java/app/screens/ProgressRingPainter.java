/*
 * Draws a ring on a Canvas: first a full 360-degree track in AppColors.trackColor, then, when
 * $sweep is positive, an arc of $sweep degrees in $completeColor starting at the top.
 */
package app.screens;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import app.ui.util.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressRingPainter implements Function1 {
    public final float $sweep;
    public final long $completeColor;

    public ProgressRingPainter(float f, long j) {
        this.$sweep = f;
        this.$completeColor = j;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float f = (float) 10;
        // Both arcs share one stroke, whose width is 10 converted to pixels by ComposeCalls.toPx
        // for this scope.
        Stroke stroke = ComposeCalls.Stroke(ComposeCalls.toPx(drawScope, f), 0.0f, 1, 0, null, 26, null);
        ComposeCalls.drawArc$default(drawScope, AppColors.trackColor, 0.0f, 360.0f, false, 0L, 0L, 0.0f, stroke, null, 0, 880, null);
        float f2 = this.$sweep;
        if (f2 > 0.0f) {
            // Starting at -90 degrees puts the arc's start at 12 o'clock, so a sweep of 90 covers
            // the top-right quarter; a zero or negative sweep draws no arc at all.
            ComposeCalls.drawArc$default(drawScope, this.$completeColor, -90.0f, f2, false, 0L, 0L, 0.0f, stroke, null, 0, 880, null);
        }
        return Unit.INSTANCE;
    }
}
