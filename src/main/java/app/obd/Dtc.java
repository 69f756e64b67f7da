/*
 * Value type for one diagnostic trouble code entry: three required strings, code, kind and ecu.
 * They are compared field by field, so equal entries match in sets and maps.
 */
package app.obd;

import kotlin.jvm.internal.Intrinsics;

public final class Dtc {
    public final String code;
    public final String kind;
    public final String ecu;

    public Dtc(String code, String kind, String ecu) {
        // Each check throws at construction when its argument is null, so none of the three fields
        // is ever null.
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(ecu, "ecu");
        this.code = code;
        this.kind = kind;
        this.ecu = ecu;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Dtc)) return false;
        Dtc other = (Dtc) object;
        if (!Intrinsics.areEqual(this.code, other.code)) return false;
        if (!Intrinsics.areEqual(this.kind, other.kind)) return false;
        if (!Intrinsics.areEqual(this.ecu, other.ecu)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold: component hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026, and
        // overflow simply wraps.
        int partial = (this.code.hashCode() * 31 + this.kind.hashCode()) * 31;
        return this.ecu.hashCode() + partial;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Dtc(code=").append(this.code).append(", kind=")
                .append(this.kind).append(", ecu=").append(this.ecu).append(")").toString();
    }
}
