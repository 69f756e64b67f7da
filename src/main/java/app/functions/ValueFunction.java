package app.functions;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;

/**
 * One-argument PID formulas, picked by kind: 21 to 28 take the PID's first byte A (an Integer) and
 * give a Double, 22 takes the four bytes of the odometer, and 29 formats a PID number as hex.
 */
public final class ValueFunction implements Function1 {
    public final int kind;

    public ValueFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 21:
                // Percent: A * 100 / 255.
                return Double.valueOf(((Integer) obj).intValue() * 100.0 / 255.0);
            case 22: {
                // Odometer: four bytes, big-endian, in tenths of a km.
                int[] b = (int[]) obj;
                return Double.valueOf(((((long) b[0]) << 24) + (b[1] << 16) + (b[2] << 8) + b[3]) / 10.0);
            }
            case 23:
                // Temperature: A - 40 degrees C.
                return Double.valueOf(((Integer) obj).intValue() - 40);
            case 24:
                // Fuel trim: (A - 128) * 100 / 128 percent.
                return Double.valueOf((((Integer) obj).intValue() - 128) * 100.0 / 128.0);
            case 25:
            case 26:
            case 27:
                // Speed km/h, manifold pressure kPa, barometric pressure kPa: A.
                return Double.valueOf(((Integer) obj).intValue());
            case 28:
                // Timing advance: A / 2 - 64 degrees.
                return Double.valueOf(((Integer) obj).intValue() / 2.0 - 64.0);
            default:
                return String.format("%02X", Arrays.copyOf(new Object[]{(Integer) obj}, 1));
        }
    }
}
