/*
 * Immutable value describing an available update: the constructor stores six fields, and equals,
 * hashCode and toString each use every field in the same order, so instances with equal fields
 * compare equal and hash alike.
 */
package app.obd;

import kotlin.jvm.internal.Intrinsics;

// Dati di un aggiornamento disponibile.
public final class UpdateInfo {

    /**
     * The constructor passes only apkUrl to Intrinsics.checkNotNullParameter; the other String fields get no such call.
     */
    public final long   versionCode;
    public final String versionName;
    public final String apkUrl;
    public final String sha256;
    public final long   size;
    public final String notes;

    public UpdateInfo(long versionCode, String versionName,
                      String apkUrl, String sha256,
                      long size, String notes) {
        Intrinsics.checkNotNullParameter(apkUrl, "apkUrl");
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkUrl      = apkUrl;
        this.sha256      = sha256;
        this.size        = size;
        this.notes       = notes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateInfo)) {
            return false;
        }
        UpdateInfo other = (UpdateInfo) o;
        // The longs are compared with ==, the strings through Intrinsics.areEqual, which treats
        // two nulls as equal.
        return versionCode == other.versionCode
                && Intrinsics.areEqual(versionName, other.versionName)
                && Intrinsics.areEqual(apkUrl, other.apkUrl)
                && Intrinsics.areEqual(sha256, other.sha256)
                && size == other.size
                && Intrinsics.areEqual(notes, other.notes);
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash and multiplies by 31, with int overflow wrapping; for
        // example versionCode 1 gives 31 before versionName is added.
        int result = Long.hashCode(versionCode) * 31;
        result = (result + (versionName == null ? 0 : versionName.hashCode())) * 31;
        // apkUrl needs no null branch because the constructor rejects a null apkUrl.
        result = (result + apkUrl.hashCode()) * 31;
        result = (result + (sha256 == null ? 0 : sha256.hashCode())) * 31;
        result = (result + Long.hashCode(size)) * 31;
        // notes is added last, with no final multiplication by 31.
        return (notes == null ? 0 : notes.hashCode()) + result;
    }

    @Override
    public final String toString() {
        // A null string field prints as null.
        return "UpdateInfo(versionCode=" + versionCode + ", versionName=" + versionName
                + ", apkUrl=" + apkUrl + ", sha256=" + sha256 + ", size=" + size
                + ", notes=" + notes + ")";
    }
}
