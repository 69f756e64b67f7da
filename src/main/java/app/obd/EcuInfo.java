/*
 * Value record for one ECU: a required ecu string, an optional name and two lists, calIds and
 * cvns, compared and hashed field by field.
 */
package app.obd;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EcuInfo {
    public final List calIds;
    public final String ecu;
    public final String name;
    public final List cvns;

    public EcuInfo(String ecu, String name, List calIds, List cvns) {
        Intrinsics.checkNotNullParameter(ecu, "ecu");
        this.ecu = ecu;
        this.name = name;
        this.calIds = calIds;
        this.cvns = cvns;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EcuInfo)) {
            return false;
        }
        EcuInfo ecuInfo = (EcuInfo) obj;
        // The list fields compare with List.equals, so the same entries in a different order make
        // two records unequal.
        return Intrinsics.areEqual(this.ecu, ecuInfo.ecu) && Intrinsics.areEqual(this.name, ecuInfo.name) && Intrinsics.areEqual(this.calIds, ecuInfo.calIds) && Intrinsics.areEqual(this.cvns, ecuInfo.cvns);
    }

    public final int hashCode() {
        int hashCode = this.ecu.hashCode() * 31;
        String name = this.name;
        // Multiply-by-31 chain over ecu, name, calIds and cvns; a null name contributes 0.
        return this.cvns.hashCode() + ((this.calIds.hashCode() + ((hashCode + (name == null ? 0 : name.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        return "EcuInfo(ecu=" + this.ecu + ", name=" + this.name + ", calIds=" + this.calIds + ", cvns=" + this.cvns + ")";
    }
}
