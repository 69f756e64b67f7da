/*
 * Mutable row for one module. Its request id, name and category are fixed, while the selected
 * flag, the nullable present flag and the response string can change later. Equality and hashing
 * include these changeable fields.
 */
package app.obd;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleEntry {
    public final int requestId;
    public final String moduleName;
    public final String category;
    /**
     * Changing selected, present or response changes equals and hashCode, so an entry must not be
     * altered while it sits in a hash-based collection.
     */
    public boolean selected;
    public Boolean present;
    public String response;

    /**
     * Example: mask 24 sets bits 8 and 16, so selected becomes true and present null whatever was
     * passed; without those bits the passed values are kept. response always starts as null in
     * this constructor.
     */
    public ModuleEntry(int requestId, String name, String category, boolean selected, Boolean present, int mask) {
        // Bits of mask mark the arguments that take their default value
        this(requestId, name, category, (mask & 8) != 0 ? true : selected, (mask & 16) != 0 ? null : present, (String) null);
    }

    public ModuleEntry(int requestId, String name, String category, boolean selected, Boolean present, String response) {
        this.requestId = requestId;
        this.moduleName = name;
        this.category = category;
        this.selected = selected;
        this.present = present;
        this.response = response;
    }

    @Override
    public String toString() {
        boolean selected = this.selected;
        Boolean present = this.present;
        String response = this.response;
        StringBuilder sb = new StringBuilder("ModuleEntry(req=");
        sb.append(this.requestId);
        sb.append(", name=");
        sb.append(this.moduleName);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", selected=");
        sb.append(selected);
        sb.append(", present=");
        sb.append(present);
        sb.append(", resp=");
        return sb.append(response).append(")").toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModuleEntry)) {
            return false;
        }
        ModuleEntry moduleEntry = (ModuleEntry) obj;
        if (this.requestId != moduleEntry.requestId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moduleName, moduleEntry.moduleName) || !Intrinsics.areEqual(this.category, moduleEntry.category)) {
            return false;
        }
        if (this.selected != moduleEntry.selected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.present, moduleEntry.present)) {
            return false;
        }
        return Intrinsics.areEqual(this.response, moduleEntry.response);
    }

    @Override
    public int hashCode() {
        // Only present and response may be null, and each adds 0 to the 31-multiplier fold;
        // moduleName and category are dereferenced.
        int hash = (((Integer.hashCode(this.requestId) * 31 + this.moduleName.hashCode()) * 31 + this.category.hashCode()) * 31 + Boolean.hashCode(this.selected)) * 31;
        Boolean present = this.present;
        int withPresent = (hash + (present == null ? 0 : present.hashCode())) * 31;
        String response = this.response;
        return withPresent + (response != null ? response.hashCode() : 0);
    }
}
