package app.obd;

/** A row of text with a tone and a small-size flag. */
public final class StyledText extends ReportItem {
    /**
     * Both text and tone must be non-null, because equals and hashCode call methods on them.
     */
    public final String text;
    public final Tone tone;
    public final boolean small;
    public StyledText(String text, Tone tone, boolean small) {
        this.text = text;
        this.tone = tone;
        this.small = small;
    }
    // Bit 2 of defaults selects the NORMAL tone; small is always false here.
    public StyledText(String text, Tone tone, int defaults) {
        // Other bits are ignored. Defaults 3 still gives NORMAL, and defaults 1 keeps the given
        // tone.
        this(text, (defaults & 2) != 0 ? Tone.NORMAL : tone, false);
    }
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StyledText)) return false;
        final StyledText rhs = ((StyledText) other);
        if (!text.equals(rhs.text)) return false;
        if (tone != rhs.tone) return false;
        if (small != rhs.small) return false;
        return true;
    }
    @Override public final int hashCode() {
        return (text.hashCode() * 31 + tone.hashCode()) * 31 + Boolean.hashCode(small);
    }
    @Override public final String toString() { return "Text(text=" + text + ", tone=" + tone + ", small=" + small + ")"; }
}
