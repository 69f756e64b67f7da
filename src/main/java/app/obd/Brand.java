/*
 * Immutable value holding three strings, with equality, hash and text form all built from the same
 * three fields, so two instances with equal key, label and noteKey compare equal and hash alike.
 */
package app.obd;

import kotlin.jvm.internal.Intrinsics;

public final class Brand {
    public final String key;
    public final String label;
    public final String noteKey;

    public Brand(String key, String label, String noteKey) {
        this.key = key;
        this.label = label;
        this.noteKey = noteKey;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Brand(key=").append(this.key).append(", label=").append(this.label)
                .append(", noteKey=").append(this.noteKey).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes with multiplier 31 in key, label, noteKey order, the same fields
        // equals compares, which keeps equal objects' hashes equal.
        int hashCode = (this.key.hashCode() * 31 + this.label.hashCode()) * 31;
        return this.noteKey.hashCode() + hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Brand)) {
            return false;
        }
        Brand brand = (Brand) obj;
        return Intrinsics.areEqual(this.key, brand.key) && Intrinsics.areEqual(this.label, brand.label) && Intrinsics.areEqual(this.noteKey, brand.noteKey);
    }
}
