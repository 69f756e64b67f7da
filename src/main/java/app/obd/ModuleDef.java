/*
 * Holds one module's request number, names in two languages and category, with equality and
 * hashing based on all four fields, so equal definitions can serve as set members or map keys.
 */
package app.obd;

import java.util.Objects;

/**
 * A module definition: request id, Polish and English names and category.
 */
public final class ModuleDef {
    public final int req;
    public final String namePl;
    public final String nameEn;
    public final String category;

    public ModuleDef(
            int req,
            String namePl,
            String nameEn,
            String category
    ) {
        this.req = req;
        this.namePl = namePl;
        this.nameEn = nameEn;
        this.category = category;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModuleDef)) {
            return false;
        }
        ModuleDef other = (ModuleDef) o;
        // Compares the cheap int field first, and each string goes through Objects.equals, so two
        // null names still count as equal.
        if (this.req != other.req) {
            return false;
        }
        if (!Objects.equals(namePl, other.namePl)) {
            return false;
        }
        if (!Objects.equals(nameEn, other.nameEn)) {
            return false;
        }
        if (!Objects.equals(category, other.category)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order as ((req·31 + namePl)·31 + nameEn)·31 + category, calling
        // hashCode on each string directly, so it needs all three strings to be non-null, unlike
        // equals.
        int result = (Integer.hashCode(req) * 31 + namePl.hashCode()) * 31;
        result = (result + nameEn.hashCode()) * 31;
        return category.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ModuleDef(req=" + req + ", namePl=" + namePl + ", nameEn=" + nameEn + ", category=" + category + ")";
    }
}
