package app.obd;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Forwards progress to the wrapped callback with the index shifted by the offset and a fixed total.
 */
public final class OffsetCallback implements Function2 {
    public final Function2 $onProgress;
    public final int $offset;
    public final int $total;

    public OffsetCallback(Function2 onProgress, int offset, int total) {
        this.$onProgress = onProgress;
        this.$offset = offset;
        this.$total = total;
    }

    @Override
    public final Object invoke(Object index, Object count) {
        // The inner count is ignored and the fixed total is reported instead. With offset 10 and
        // total 30, a call of (3, 5) becomes (13, 30).
        int value = (Integer) index;
        this.$onProgress.invoke(this.$offset + value, this.$total);
        return Unit.INSTANCE;
    }
}
