/*
 * Checked exception with a message and no cause; callers must catch or declare it.
 */
package app.obd;

public final class ObdParseException extends Exception {
    public ObdParseException(String message) {
        super(message);
    }
}
