/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package app.obd;

public final class ObdException extends Exception {
    public ObdException(String message) {
        super(message);
    }
}
