/*
 * Immutable record of one adapter, compared and hashed field by field, so two records with the
 * same five values are equal and hash alike. Each field's own equals or hashCode decides sameness,
 * including the boxed rssi.
 */
package app.obd;

import kotlin.jvm.internal.Intrinsics;

/** An adapter with its address, name, signal strength and whether it looks like an OBD adapter. */
public final class AdapterInfo {
    public final String kind;
    public final String address;
    public final String name;
    public final Integer rssi;
    public final boolean likelyObd;
    public AdapterInfo(String kind, String address, String name, Integer rssi, boolean likelyObd) {
        this.kind = kind;
        this.address = address;
        this.name = name;
        this.rssi = rssi;
        this.likelyObd = likelyObd;
    }
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdapterInfo)) return false;
        final AdapterInfo rhs = ((AdapterInfo) other);
        if (!Intrinsics.areEqual(kind, rhs.kind)) return false;
        // address and name are dereferenced directly here and in hashCode, so both must be
        // non-null. kind and rssi may be null, and two nulls compare equal.
        if (!address.equals(rhs.address)) return false;
        if (!name.equals(rhs.name)) return false;
        if (!java.util.Objects.equals(rssi, rhs.rssi)) return false;
        if (likelyObd != rhs.likelyObd) return false;
        return true;
    }
    /**
     * A null kind or rssi adds 0, and likelyObd is mixed in last with factor 31.
     */
    @Override public final int hashCode() {
        int partial = ((java.util.Objects.hashCode(kind) * 31 + address.hashCode()) * 31 + name.hashCode()) * 31;
        // For example, with kind null, address and name empty, rssi null and likelyObd true,
        // partial is 0 and the result is Boolean.hashCode(true), which is 1231.
        return (partial + (rssi == null ? 0 : rssi.hashCode())) * 31 + Boolean.hashCode(likelyObd);
    }
    @Override public final String toString() { return "AdapterInfo(kind=" + kind + ", address=" + address + ", name=" + name + ", rssi=" + rssi + ", likelyObd=" + likelyObd + ")"; }
}
