/*
 * Unsupported-operation exception that names a Feature. Its message is "Missing " followed by the
 * feature's string form, or "Missing null" when the feature is null.
 */
package app.playservices;

import com.google.android.gms.common.Feature;

public final class MissingFieldException extends UnsupportedOperationException {
    public final Feature field;

    public MissingFieldException(Feature field) {
        this.field = field;
    }

    @Override
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.field));
    }
}
