/*
 * Immutable description of one trouble code for a language. It holds its base code, its text,
 * whether it was known, its source, system and group, and the pair ftb and ftbText. Equality
 * covers all eleven fields, and hashCode folds them in the same order.
 */
package app.obd;

import kotlin.jvm.internal.Intrinsics;

public final class DtcInfo {
    public final String code;
    public final String base;
    public final String description;
    public final boolean known;
    public final String source;
    public final String system;
    public final boolean generic;
    public final String group;
    public final String ftb;
    public final String ftbText;
    public final String lang;

    /**
     * Only ftb and ftbText may be null, since hashCode dereferences every other reference field.
     */
    public DtcInfo(String code, String base, String description, boolean known, String source, String system, boolean generic, String group, String ftb, String ftbText, String lang) {
        this.code = code;
        this.base = base;
        this.description = description;
        this.known = known;
        this.source = source;
        this.system = system;
        this.generic = generic;
        this.group = group;
        this.ftb = ftb;
        this.ftbText = ftbText;
        this.lang = lang;
    }

    @Override
    public String toString() {
        return "DtcInfo(code=" + this.code + ", base=" + this.base + ", description=" + this.description + ", known=" + this.known + ", source=" + this.source + ", system=" + this.system + ", generic=" + this.generic + ", group=" + this.group + ", ftb=" + this.ftb + ", ftbText=" + this.ftbText + ", lang=" + this.lang + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DtcInfo)) {
            return false;
        }
        DtcInfo dtcInfo = (DtcInfo) obj;
        // Fields are checked in declaration order and the first mismatch returns false; the two
        // booleans use plain comparison.
        if (!Intrinsics.areEqual(this.code, dtcInfo.code) || !Intrinsics.areEqual(this.base, dtcInfo.base) || !Intrinsics.areEqual(this.description, dtcInfo.description)) {
            return false;
        }
        if (this.known != dtcInfo.known || !Intrinsics.areEqual(this.source, dtcInfo.source) || !Intrinsics.areEqual(this.system, dtcInfo.system)) {
            return false;
        }
        if (this.generic != dtcInfo.generic) {
            return false;
        }
        if (!Intrinsics.areEqual(this.group, dtcInfo.group)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ftb, dtcInfo.ftb) || !Intrinsics.areEqual(this.ftbText, dtcInfo.ftbText)) {
            return false;
        }
        return Intrinsics.areEqual(this.lang, dtcInfo.lang);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold: each step takes the previous value times 31 plus the next field's
        // hash, starting from code.
        int hash = (((((((this.code.hashCode() * 31 + this.base.hashCode()) * 31 + this.description.hashCode()) * 31 + Boolean.hashCode(this.known)) * 31 + this.source.hashCode()) * 31 + this.system.hashCode()) * 31 + Boolean.hashCode(this.generic)) * 31 + this.group.hashCode()) * 31;
        String ftb = this.ftb;
        // A null ftb or ftbText contributes 0 instead of a hash, so those two fields can be absent
        // without an exception.
        int withFtb = (hash + (ftb == null ? 0 : ftb.hashCode())) * 31;
        String ftbText = this.ftbText;
        int withFtbText = (withFtb + (ftbText != null ? ftbText.hashCode() : 0)) * 31;
        // lang is added last without a further multiply, which closes the fold in the same field
        // order that equals uses.
        return this.lang.hashCode() + withFtbText;
    }
}
