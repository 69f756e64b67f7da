/*
 * Report item pairing a key and a value with a Tone; the two-argument constructor uses
 * Tone.NORMAL.
 */
package app.obd;

import kotlin.jvm.internal.Intrinsics;

/** One labelled value line with a tone. */
public final class Row extends ReportItem {
    public final String key;
    public final String value;
    public final Tone tone;

    public Row(String key, String value) {
        this(key, value, Tone.NORMAL);
    }

    public Row(String key, String value, Tone tone) {
        this.key = key;
        this.value = value;
        this.tone = tone;
    }

    @Override
    public String toString() {
        return "Row(key=" + this.key + ", value=" + this.value + ", tone=" + this.tone + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Row)) {
            return false;
        }
        Row row = (Row) obj;
        // Tone is compared by reference, so equal rows need the same Tone instance.
        return Intrinsics.areEqual(this.key, row.key) && Intrinsics.areEqual(this.value, row.value) && this.tone == row.tone;
    }

    @Override
    public int hashCode() {
        // Folds key, value and tone with multiplier 31; all three must be non-null.
        return this.tone.hashCode() + (this.key.hashCode() * 31 + this.value.hashCode()) * 31;
    }
}
