package app.screens;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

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
        f0.d_2 drawScope = (f0.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        List list = this.values;
        // Fewer than two points draw nothing. This also keeps the divisor list.size() - 1 above
        // zero.
        if (list.size() < 2) {
            return Unit.INSTANCE;
        }
        // Min and max are found in two separate passes. Every element must be a Number, or the
        // cast fails.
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
            range = null;
        }
        double span = range != null ? range.doubleValue() : 1.0d;
        // The horizontal step puts the first point at x = 0 and the last at the right edge. For
        // example, width 300 with 4 values gives steps of 100.
        float w = c0.f_2.d(drawScope.e()) / (list.size() - 1);
        d0.j_2 path = d0.K_2.h();
        int index = 0;
        for (Object item : list) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            double vRaw = ((Number) item).doubleValue();
            float vx = index * w;
            // Y is inverted, so the minimum lands at the bottom and the maximum at the top. For
            // example, min 12, span 2, value 13 and height 100 give y = 50.
            float vy = c0.f_2.b(drawScope.e()) - ((float) (((vRaw - minValue) / span) * c0.f_2.b(drawScope.e())));
            // Only the first point starts the path; every later point extends it.
            if (index == 0) {
                path.a.moveTo(vx, vy);
            } else {
                path.d(vx, vy);
            }
            index = nextIndex;
        }
        f0.h_2 stroke = new f0.h_2(drawScope.P(2), 0.0f, 0, 0, 30);
        f0.d_2.U(drawScope, path, this.color, stroke, 52);
        return Unit.INSTANCE;
    }
}
