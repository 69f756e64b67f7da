/*
 * Immutable value type for one diagnostic fault. Code, description, status and module are checked
 * to be non-null at construction, while the info record and the statusHelp list may be null.
 * Equality, hashing and the text form all use the six fields, so two faults are equal only when
 * every field matches.
 */
package app.obd;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Fault {
    public final String code;
    public final String description;
    public final String status;
    public final String module;
    public final DtcInfo info;
    public final List statusHelp;

    public Fault(String code, String description, String status, String module, DtcInfo dtcInfo, List statusHelp) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(module, "module");
        this.code = code;
        this.description = description;
        this.status = status;
        this.module = module;
        this.info = dtcInfo;
        this.statusHelp = statusHelp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fault)) {
            return false;
        }
        Fault fault = (Fault) obj;
        return Intrinsics.areEqual(code, fault.code) && Intrinsics.areEqual(description, fault.description) && Intrinsics.areEqual(status, fault.status) && Intrinsics.areEqual(module, fault.module) && Intrinsics.areEqual(info, fault.info) && Intrinsics.areEqual(statusHelp, fault.statusHelp);
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 at each step. A null info or
     * statusHelp counts as 0, so the hash agrees with equals for null fields.
     */
    public final int hashCode() {
        return (statusHelp == null ? 0 : statusHelp.hashCode()) + (((info == null ? 0 : info.hashCode()) + (((code.hashCode() * 31 + description.hashCode()) * 31 + status.hashCode()) * 31 + module.hashCode()) * 31) * 31);
    }

    public final String toString() {
        return "Fault(code=" + code + ", description=" + description + ", status=" + status + ", module=" + module + ", info=" + info + ", statusHelp=" + statusHelp + ")";
    }
}
