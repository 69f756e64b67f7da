/*
 * Exception whose message is built in one of three ways: from a Play services Status as its code
 * and message, from a required non-null string, or from a plain message with an extra int.
 */
package app.playservices;

import com.google.android.gms.common.api.Status;

import kotlin.jvm.internal.Intrinsics;

public class ApiException extends Exception {
    public ApiException(Status status) {
        super(describe(status));
    }

    // Formats the status as "code: message"
    private static String describe(Status status) {
        int code = status.getStatusCode();
        String message = status.getStatusMessage();
        // A missing status message becomes empty, so status code 8 with no message yields "8: ".
        if (message == null) {
            message = "";
        }
        return code + ": " + message;
    }

    public ApiException(String msg) {
        super(checkMessage(msg));
    }

    private static String checkMessage(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        return msg;
    }

    public ApiException(String message, int variant) {
        super(message);
    }
}
