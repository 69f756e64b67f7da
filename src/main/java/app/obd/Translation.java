/*
 * Immutable holder of an entry map with a label and a description; instances compare by identity.
 */
package app.obd;

import java.util.Map;

public final class Translation {
    public final Map entries;
    public final String label;
    public final String description;

    public Translation(Map entries, String label, String description) {
        this.entries = entries;
        this.label = label;
        this.description = description;
    }
}
