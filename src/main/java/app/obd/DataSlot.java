package app.obd;

import f2.v_2;

// Uno slot per un dato.
public final class DataSlot {
    public final int code;

    // Gruppo del dato
    public final String group;

    // Etichetta e unita' (unita' iniziale "?")
    public String label;
    public String unit;
    // Valore aggiuntivo, inizialmente v_2.e
    public Object extra;
    public String value;
    public String shortName;

    /**
     * Initial state: unit is "?", value is "", extra is v_2.e, and shortName stays null until
     * assigned.
     */
    public DataSlot(int code, String group, String label) {
        r2.i_2.e(label, "name");
        this.code = code;
        this.group = group;
        this.label = label;
        this.unit  = "?";
        this.value= "";
        this.extra= v_2.e;
    }
}
