/*
 * One-argument function whose behavior depends on variant. Variant 0 reads the first int of an
 * array, feeds it to delegate and returns the Number result as a double. Any other value runs
 * delegate on a LazyListScope and returns Unit.
 */
package app.obd;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MappedFunction implements Function1 {
    public final int variant;
    public final Function1 delegate;

    public MappedFunction(int variant, Function1 delegate) {
        this.variant = variant;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                {
                    // Maps the first element of the array to a double
                    int[] values = (int[]) o;
                    Intrinsics.checkNotNullParameter(values, "b");
                    // An empty array throws ArrayIndexOutOfBoundsException here; the array {7, 9}
                    // passes 7.
                    Integer first = values[0];
                    return ((Number) delegate.invoke(first)).doubleValue();
                }
            default:
                {
                    LazyListScope scope = (LazyListScope) o;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                    delegate.invoke(scope);
                    return Unit.INSTANCE;
                }
        }
    }
}
