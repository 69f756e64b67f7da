/*
 * Pairs a double value with a unit string; equality is by identity only.
 */
package app.obd;

public final class Measurement {
    public final String unit;
    public final double value;

    public Measurement(double value, String unit) {
        this.value = value;
        this.unit = unit;
    }
}
