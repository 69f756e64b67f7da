/*
 * Wraps the per-module cards of one scan, with equality and hashing delegated to the card list.
 * Two counters walk the cards to total the faults and count the modules that answered.
 */
package app.obd;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Per-module summary cards of a scan. */
public final class ScanResult2 {
    public final List cards;
    public ScanResult2(List cards) { this.cards = cards; }
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScanResult2)) return false;
        final ScanResult2 rhs = ((ScanResult2) other);
        if (!cards.equals(rhs.cards)) return false;
        return true;
    }
    @Override public final int hashCode() {
        return cards.hashCode();
    }
    @Override public final String toString() { return "ScanResult(cards=" + cards + ")"; }

    /** Total number of faults across all cards. */
    public final int totalEntries() {
        var total = 0;
        // Each card must be a ModuleResult, or the cast fails. An empty list yields 0.
        for (ModuleResult c : (List<ModuleResult>) cards) total += c.faults.size();
        return total;
    }

    /** Number of cards that are neither absent nor informational. */
    public final int presentCount() {
        var count = 0;
        // For example, cards of kinds "ok", "absent" and "info" count 1.
        for (ModuleResult c : (List<ModuleResult>) cards) if (!Intrinsics.areEqual(c.kind, "absent") && !Intrinsics.areEqual(c.kind, "info")) count++;
        return count;
    }
}
