package app.functions;

import kotlin.jvm.functions.Function2;

/**
 * Two-byte PID formulas, picked by kind: each takes the bytes A and B (Integers) and gives a
 * Double.
 */
public final class ActionFunction implements Function2 {
    public final int kind;

    public ActionFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int a = ((Integer) obj).intValue();
        int b = ((Integer) obj2).intValue();
        int ab = a * 256 + b;
        switch (this.kind) {
            case 9:
                // Engine speed: (256A + B) / 4 rpm.
                return Double.valueOf(ab / 4.0);
            case 10:
                // Air flow: (256A + B) / 100 g/s.
                return Double.valueOf(ab / 100.0);
            case 11:
                // Control module voltage: (256A + B) / 1000 V.
                return Double.valueOf(ab / 1000.0);
            case 13:
                // Fuel rate: (256A + B) / 20 l/h.
                return Double.valueOf(ab / 20.0);
            case 14:
                // Oxygen sensor voltage: A / 200 V.
                return Double.valueOf(a / 200.0);
            case 15:
                // Equivalence ratio: (256A + B) * 2 / 65536.
                return Double.valueOf(ab * 2.0 / 65536.0);
            default:
                // Run time s, distances km and times min: 256A + B.
                return Double.valueOf(ab);
        }
    }
}
