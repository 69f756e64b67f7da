/*
 * Immutable triple of a code string, an int status and a protocol string, compared and hashed by
 * all three fields.
 */
package app.obd;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleDtc {
    public final String code;
    public final int status;
    public final String protocol;

    /**
     * Note the argument order: status comes first, unlike the field order.
     */
    public ModuleDtc(int status, String code, String protocol) {
        this.code = code;
        this.status = status;
        this.protocol = protocol;
    }

    @Override
    public String toString() {
        return "ModuleDtc(code=" + this.code + ", status=" + this.status + ", protocol=" + this.protocol + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModuleDtc)) {
            return false;
        }
        ModuleDtc moduleDtc = (ModuleDtc) obj;
        if (!Intrinsics.areEqual(this.code, moduleDtc.code)) {
            return false;
        }
        if (this.status != moduleDtc.status) {
            return false;
        }
        return Intrinsics.areEqual(this.protocol, moduleDtc.protocol);
    }

    @Override
    public int hashCode() {
        int hash = this.code.hashCode() * 31;
        // Status enters the fold as its raw int. Example: a code hash of 1 and status 2 give
        // (1*31+2)*31 = 1023 before protocol's hash is added.
        int mixed = (hash + this.status) * 31;
        return this.protocol.hashCode() + mixed;
    }
}
