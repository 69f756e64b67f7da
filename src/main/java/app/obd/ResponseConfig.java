/*
 * Groups a values map, a Readiness, a codes list and an ecus list into one object. The constructor
 * rejects a null ecus or supported argument and leaves the other three unchecked.
 */
package app.obd;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseConfig {
    public final Map values;
    public final Readiness readiness;
    public final List codes;
    public final List ecus;

    public ResponseConfig(Map values, Readiness readiness, List codes, List ecus, Set supported) {
        Intrinsics.checkNotNullParameter(ecus, "ecus");
        Intrinsics.checkNotNullParameter(supported, "supported");
        this.values = values;
        this.readiness = readiness;
        this.codes = codes;
        this.ecus = ecus;
    }
}
