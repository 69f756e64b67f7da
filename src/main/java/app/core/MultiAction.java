package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * PID converter over a value's bytes: kind 2 hands the first two bytes (A, B) of the int array to
 * a two-argument formula and gives its Double.
 */
public final class MultiAction implements Function1 {
    public final int kind;
    public final Function2 formula;

    public MultiAction(int kind, Function2 formula) {
        this.kind = kind;
        this.formula = formula;
    }

    @Override
    public final Object invoke(Object obj) {
        int[] values = (int[]) obj;
        return ((Number) this.formula.invoke(Integer.valueOf(values[0]), Integer.valueOf(values[1]))).doubleValue();
    }
}
