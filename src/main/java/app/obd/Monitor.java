/*
 * Value record for one readiness monitor: a required key and two flags, supported and complete,
 * which Readiness counts.
 */
package app.obd;

import kotlin.jvm.internal.Intrinsics;

public final class Monitor {
    public final boolean complete;
    public final String key;
    public final boolean supported;

    public Monitor(String key, boolean supported, boolean complete) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.supported = supported;
        this.complete = complete;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Monitor)) {
            return false;
        }
        Monitor monitor = (Monitor) obj;
        // Both flags take part in equality, so the same key with different flags gives unequal
        // monitors.
        return Intrinsics.areEqual(this.key, monitor.key) && this.supported == monitor.supported && this.complete == monitor.complete;
    }

    public final int hashCode() {
        // Multiply-by-31 chain over key, supported and complete using Boolean.hashCode.
        return Boolean.hashCode(this.complete) + (this.key.hashCode() * 31 + Boolean.hashCode(this.supported)) * 31;
    }

    public final String toString() {
        return "Monitor(key=" + this.key + ", supported=" + this.supported + ", complete=" + this.complete + ")";
    }
}
