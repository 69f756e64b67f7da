/*
 * Value record for one cylinder's misfire readings: a cylinder number and nullable current and
 * average Integers, with field-wise equality.
 */
package app.obd;

import kotlin.jvm.internal.Intrinsics;

public final class Misfire {
    public final Integer average;
    public final int cylinder;
    public final Integer current;

    public Misfire(int cylinder, Integer current, Integer average) {
        this.cylinder = cylinder;
        this.current = current;
        this.average = average;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Misfire)) {
            return false;
        }
        Misfire misfire = (Misfire) obj;
        // current and average compare through Intrinsics.areEqual, so two nulls count as equal.
        return this.cylinder == misfire.cylinder && Intrinsics.areEqual(this.current, misfire.current) && Intrinsics.areEqual(this.average, misfire.average);
    }

    public final int hashCode() {
        int hashCode = Integer.hashCode(this.cylinder) * 31;
        Integer current = this.current;
        int hashCode2 = (hashCode + (current == null ? 0 : current.hashCode())) * 31;
        Integer average = this.average;
        // Multiply-by-31 chain over cylinder, current and average; each null contributes 0.
        return hashCode2 + (average != null ? average.hashCode() : 0);
    }

    public final String toString() {
        return "Misfire(cylinder=" + this.cylinder + ", current=" + this.current + ", average=" + this.average + ")";
    }
}
