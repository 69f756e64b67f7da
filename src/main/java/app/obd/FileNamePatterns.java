/*
 * Holds the anchored regex that whole session file names must match, for example
 * nasluch-12345678-123456-opis.txt.
 */
package app.obd;

import kotlin.text.Regex;

public abstract class FileNamePatterns {
    public static final Regex sessionFileNamePattern = new Regex("^(?:sesja|nasluch)-\\d{8}-\\d{6}(?:-(?:surowe|opis|funkcje))?\\.(?:txt|json)$");
}
