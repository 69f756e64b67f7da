/*
 * Draws a series of numbers as one stroked polyline on a Compose canvas. invoke scans the list
 * twice, once for its minimum and once for its maximum. It spaces the points evenly from the left
 * edge to the right edge and scales each value so the minimum sits at the bottom and the maximum
 * at the top. It then strokes the resulting path in the captured color, with a width taken from
 * toPx(drawScope, 2).
 */
package app.screens;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import app.ui.util.ComposeCalls;

/**
 * Draw block for the sparkline canvas: scales the values to the canvas height
 * and draws them as a polyline in the given color. No-op with fewer than 2 points.
 */
public final class SparklineDrawer implements Function1 {
    public final List values;
    public final long color;

    public SparklineDrawer(List values, long color) {
        this.values = values;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        List list = this.values;
        // Requiring two or more points also keeps list.size() - 1 below at 1 or more, so the
        // horizontal step never divides by zero.
        if (list.size() < 2) {
            return Unit.INSTANCE;
        }
        Iterator minIterator = list.iterator();
        if (!minIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        double minValue = ((Number) minIterator.next()).doubleValue();
        while (minIterator.hasNext()) {
            minValue = Math.min(minValue, ((Number) minIterator.next()).doubleValue());
        }
        Iterator maxIterator = list.iterator();
        if (!maxIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        double maxValue = ((Number) maxIterator.next()).doubleValue();
        while (maxIterator.hasNext()) {
            maxValue = Math.max(maxValue, ((Number) maxIterator.next()).doubleValue());
        }
        Double range = Double.valueOf(maxValue - minValue);
        // A flat series falls back to a span of 1 to avoid dividing by zero.
        if (!(range.doubleValue() > 1.0E-9d)) {
            // A range of 1e-9 or less, for example every value 12.4, makes span 1. Each point then
            // maps to offset 0, and the line runs along the bottom edge.
            range = null;
        }
        double span = range != null ? range.doubleValue() : 1.0d;
        // Example: 5 values on a 200-px wide canvas give a step of 50, so x runs 0, 50, 100, 150,
        // 200.
        float w = ComposeCalls.getWidth_impl(ComposeCalls.getSize(drawScope)) / (list.size() - 1);
        Path path = AndroidPath_androidKt.Path();
        int index = 0;
        for (Object item : list) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            double vRaw = ((Number) item).doubleValue();
            float vx = index * w;
            // Canvas y grows downward, so the scaled offset is subtracted from the height. With
            // min 12.0, span 1.0 and a height of 100, value 12.5 lands at y 50 and 13.0 at y 0.
            float vy = ComposeCalls.getHeight_impl(ComposeCalls.getSize(drawScope)) - ((float) (((vRaw - minValue) / span) * ComposeCalls.getHeight_impl(ComposeCalls.getSize(drawScope))));
            if (index == 0) {
                path.moveTo(vx, vy);
            } else {
                path.lineTo(vx, vy);
            }
            index = nextIndex;
        }
        Stroke stroke = ComposeCalls.Stroke(ComposeCalls.toPx(drawScope, 2), 0.0f, 0, 0, null, 30, null);
        ComposeCalls.drawPath$default(drawScope, path, this.color, 0.0f, stroke, null, 0, 52, null);
        return Unit.INSTANCE;
    }
}
