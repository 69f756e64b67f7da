/*
 * Report item holding one heading text; two headings are equal when their texts are equal.
 */
package app.obd;

import kotlin.jvm.internal.Intrinsics;

/** Section header. */
public final class Heading extends ReportItem {
    public final String text;

    public Heading(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return new StringBuilder("Heading(text=").append(this.text).append(")").toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Heading) && Intrinsics.areEqual(this.text, ((Heading) obj).text);
    }

    @Override
    public int hashCode() {
        // Uses the text's own hash, which keeps it consistent with equals; text must be non-null.
        return this.text.hashCode();
    }
}
