/*
 * Outcome for one module: a title and subtitle, a list of faults, an optional error text, an
 * optional DataSlot and a kind label. Equality compares all six fields, and the fault list is
 * compared element by element, in order.
 */
package app.obd;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleResult {
    public final String title;
    public final String subtitle;
    public final List faults;
    public final String error;
    public final DataSlot module;
    public final String kind;

    public ModuleResult(String title, String subtitle, List faults, String error, DataSlot module, String kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.faults = faults;
        this.error = error;
        this.module = module;
        this.kind = kind;
    }

    /**
     * Defaulting constructor: bit 8 clears error, bit 16 clears module and bit 32 sets kind to
     * "module". Example: mask 40 gives a null error and kind "module" while keeping the passed
     * module. Lower bits are not read, because title, subtitle and faults have no default.
     */
    public ModuleResult(String title, String subtitle, List faults, String error, DataSlot module, String kind, int mask) {
        this(title, subtitle, faults, (mask & 8) != 0 ? null : error, (mask & 16) != 0 ? null : module, (mask & 32) != 0 ? "module" : kind);
    }

    @Override
    public String toString() {
        return new StringBuilder("ModuleResult(title=").append(this.title).append(", subtitle=").append(this.subtitle)
                .append(", faults=").append(this.faults).append(", error=").append(this.error).append(", module=").append(this.module)
                .append(", kind=").append(this.kind).append(")").toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModuleResult)) {
            return false;
        }
        ModuleResult moduleResult = (ModuleResult) obj;
        if (!Intrinsics.areEqual(this.title, moduleResult.title) || !Intrinsics.areEqual(this.subtitle, moduleResult.subtitle) || !Intrinsics.areEqual(this.faults, moduleResult.faults) || !Intrinsics.areEqual(this.error, moduleResult.error) || !Intrinsics.areEqual(this.module, moduleResult.module)) {
            return false;
        }
        return Intrinsics.areEqual(this.kind, moduleResult.kind);
    }

    @Override
    public int hashCode() {
        // title, subtitle, faults and kind are dereferenced, so only error and module may be null;
        // each null adds 0 to the fold.
        int hash = (this.title.hashCode() * 31 + this.subtitle.hashCode()) * 31;
        int withFaults = (this.faults.hashCode() + hash) * 31;
        String error = this.error;
        int withError = (withFaults + (error == null ? 0 : error.hashCode())) * 31;
        DataSlot module = this.module;
        int withModule = (withError + (module != null ? module.hashCode() : 0)) * 31;
        return this.kind.hashCode() + withModule;
    }
}
