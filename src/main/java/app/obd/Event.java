/*
 * Value record for one logged event: a long time, an optional kind, a list of codes, and required
 * note and voltage strings. Equality, hashing and the text form all cover the five fields.
 */
package app.obd;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Event {
    public final List codes;
    public final String kind;
    public final String note;
    public final long time;
    public final String voltage;

    public Event(long time, String kind, List codes, String note, String voltage) {
        // codes, note and voltage must be non-null; kind is left unchecked, and hashCode maps a
        // null kind to 0.
        Intrinsics.checkNotNullParameter(codes, "codes");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(voltage, "voltage");
        this.time = time;
        this.kind = kind;
        this.codes = codes;
        this.note = note;
        this.voltage = voltage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Event)) {
            return false;
        }
        Event event = (Event) obj;
        return this.time == event.time && Intrinsics.areEqual(this.kind, event.kind) && Intrinsics.areEqual(this.codes, event.codes) && Intrinsics.areEqual(this.note, event.note) && Intrinsics.areEqual(this.voltage, event.voltage);
    }

    public final int hashCode() {
        // Multiply-by-31 chain in the order time, kind, codes, note, voltage; time is hashed
        // through Long.hashCode.
        return this.voltage.hashCode() + ((this.codes.hashCode() + (Long.hashCode(this.time) * 31 + (this.kind == null ? 0 : this.kind.hashCode())) * 31) * 31 + this.note.hashCode()) * 31;
    }

    public final String toString() {
        return "Event(time=" + this.time + ", kind=" + this.kind + ", codes=" + this.codes + ", note=" + this.note + ", voltage=" + this.voltage + ")";
    }
}
