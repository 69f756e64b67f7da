/*
 * Readiness summary: a milOn flag, a code count, a diesel flag and a list of Monitor entries. It
 * counts the monitors that are supported and those that are both supported and complete.
 */
package app.obd;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class Readiness {
    public final int codeCount;
    public final boolean diesel;
    public final boolean milOn;
    public final ArrayList monitors;

    public Readiness(boolean milOn, int codeCount, boolean diesel, ArrayList monitors) {
        this.milOn = milOn;
        this.codeCount = codeCount;
        this.diesel = diesel;
        this.monitors = monitors;
    }

    /**
     * Counts monitors that are supported and complete; a complete but unsupported one is skipped.
     * For (supported, complete), (supported, incomplete) and (unsupported, complete) it returns 1,
     * while supportedCount returns 2.
     */
    public final int completeSupportedCount() {
        ArrayList monitors = this.monitors;
        if (monitors.isEmpty()) {
            return 0;
        }
        Iterator it = monitors.iterator();
        int i = 0;
        while (it.hasNext()) {
            Monitor monitor = (Monitor) it.next();
            if (monitor.supported && monitor.complete) {
                i++;
                // The counter only goes negative after passing Integer.MAX_VALUE;
                // throwCountOverflow then throws, so the throw null after it is never reached.
                if (i < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        return i;
    }

    public final int supportedCount() {
        ArrayList monitors = this.monitors;
        if (monitors.isEmpty()) {
            return 0;
        }
        Iterator it = monitors.iterator();
        int i = 0;
        while (it.hasNext()) {
            // The increment sits inside the condition, so i grows only for supported monitors and
            // is then checked for overflow.
            if (((Monitor) it.next()).supported && (i = i + 1) < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        return i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Readiness)) {
            return false;
        }
        Readiness readiness = (Readiness) obj;
        // monitors compares with ArrayList.equals, so the order of entries matters.
        return this.milOn == readiness.milOn && this.codeCount == readiness.codeCount && this.diesel == readiness.diesel && this.monitors.equals(readiness.monitors);
    }

    public final int hashCode() {
        return this.monitors.hashCode() + ((Boolean.hashCode(this.milOn) * 31 + this.codeCount) * 31 + Boolean.hashCode(this.diesel)) * 31;
    }

    public final String toString() {
        // Labels milOn as mil and codeCount as codes.
        return "Readiness(mil=" + this.milOn + ", codes=" + this.codeCount + ", diesel=" + this.diesel + ", monitors=" + this.monitors + ")";
    }
}
