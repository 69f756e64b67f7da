package app.obd;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

// Uno slot per un dato.
public final class DataSlot {
    public final int code;

    // Gruppo del dato
    public final String group;

    // Etichetta e unita' (unita' iniziale "?")
    public String label;
    public String unit;
    // Valore aggiuntivo, inizialmente CollectionsKt.emptyList()
    public Object extra;
    public String value;
    public String shortName;

    /**
     * Initial state: unit is "?", value is "", extra is CollectionsKt.emptyList(), and shortName stays null until
     * assigned.
     */
    public DataSlot(int code, String group, String label) {
        Intrinsics.checkNotNullParameter(label, "name");
        this.code = code;
        this.group = group;
        this.label = label;
        this.unit  = "?";
        this.value= "";
        this.extra= CollectionsKt.emptyList();
    }
}
