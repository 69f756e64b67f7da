package app.obd;

/** Emphasis level for a row of text. */
public enum Tone {
    /**
     * Declaration order fixes ordinal() and compareTo.
     */
    NORMAL, OK, WARN, BAD, MUTED;
}
