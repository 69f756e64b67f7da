/*
 * Immutable title row with a sub-line, compared field by field and printed as Title(...).
 */
package app.obd;

import kotlin.jvm.internal.Intrinsics;

/** A title row with a sub-line. */
public final class TitleText extends ReportItem {
    public final String text;
    public final String sub;
    public TitleText(String text, String sub) {
        this.text = text;
        this.sub = sub;
    }
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TitleText)) return false;
        final TitleText rhs = ((TitleText) other);
        // equals tolerates null fields, but hashCode dereferences both, so text and sub must be
        // non-null when hashed.
        if (!Intrinsics.areEqual(text, rhs.text)) return false;
        if (!Intrinsics.areEqual(sub, rhs.sub)) return false;
        return true;
    }
    @Override public final int hashCode() {
        return text.hashCode() * 31 + sub.hashCode();
    }
    @Override public final String toString() { return "Title(text=" + text + ", sub=" + sub + ")"; }
}
