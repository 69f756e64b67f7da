/*
 * Holds one sample: a double timestamp, an int index and its data bytes, which the constructor
 * requires to be non-null.
 */
package app.obd;

import kotlin.jvm.internal.Intrinsics;

public final class Sample {
    public final double timestamp;
    public final int index;
    public final byte[] data;

    public Sample(double timestamp, int index, byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.timestamp = timestamp;
        this.index = index;
        this.data = data;
    }
}
