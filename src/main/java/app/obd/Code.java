/*
 * Report entry for one code with its description and status, compared and hashed by all three
 * fields.
 */
package app.obd;

import kotlin.jvm.internal.Intrinsics;

/**
 * Can be placed wherever a ReportItem is expected, alongside Heading and Row.
 */
public final class Code extends ReportItem {
    public final String code;
    public final String desc;
    public final String status;

    public Code(String code, String desc, String status) {
        this.code = code;
        this.desc = desc;
        this.status = status;
    }

    @Override
    public String toString() {
        return new StringBuilder("Code(code=").append(this.code).append(", desc=").append(this.desc).append(", status=").append(this.status).append(")").toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Code)) {
            return false;
        }
        Code code = (Code) obj;
        if (!Intrinsics.areEqual(this.code, code.code) || !Intrinsics.areEqual(this.desc, code.desc)) {
            return false;
        }
        return Intrinsics.areEqual(this.status, code.status);
    }

    @Override
    public int hashCode() {
        // Folds code, desc and status with multiplier 31 in that order, so equal objects hash
        // alike; all three must be non-null here.
        return this.status.hashCode() + (this.code.hashCode() * 31 + this.desc.hashCode()) * 31;
    }
}
