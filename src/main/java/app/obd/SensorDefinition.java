/*
 * Describes one sensor: a numeric id, a key, an integer scale and offset, a unit, a group and a
 * converter function.
 */
package app.obd;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SensorDefinition {
    public final Function1 converter;
    public final String group;
    public final int id;
    public final String key;
    public final int offset;
    public final int scale;
    public final String unit;

    /** Fills in the offset and group from their defaults when the matching bits of {@code defaults} are set. */
    public SensorDefinition(int id, String key, int scale, String unit, int offset, String group, Function1 converter, int defaults) {
        // Bit 16 of defaults forces offset 0 and bit 32 forces group engine, ignoring the values
        // passed in; other bits have no effect. A defaults of 48 applies both.
        this(id, key, scale, unit, (defaults & 16) != 0 ? 0 : offset, (defaults & 32) != 0 ? "engine" : group, converter);
    }

    public SensorDefinition(int id, String key, int scale, String unit, int offset, String group, Function1 converter) {
        // key and group must be non-null; unit and converter are not checked.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(group, "group");
        this.id = id;
        this.key = key;
        this.scale = scale;
        this.unit = unit;
        this.offset = offset;
        this.group = group;
        this.converter = converter;
    }
}
