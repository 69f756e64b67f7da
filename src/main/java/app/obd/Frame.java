package app.obd;

import kotlin.jvm.internal.Intrinsics;

public final class Frame {
    public final double timestamp;
    public final byte[] payload;
    public final String source;
    public final String module;
    public final boolean isRequest;

    public Frame(double timestamp, byte[] payload, String source, String module, boolean isRequest) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(module, "module");
        this.timestamp = timestamp;
        this.payload = payload;
        this.source = source;
        this.module = module;
        this.isRequest = isRequest;
    }

    /**
     * A request counts when its first byte is a service that changes the module's state or
     * programs it.
     */
    public final boolean isStateChangingRequest() {
        return this.isRequest && (SniffReport.stateChangingServiceIds.contains(this.firstByte())
                || SniffReport.flashServiceIds.contains(this.firstByte()));
    }

    public final boolean isTesterPresent() {
        return this.serviceId() == 62;
    }

    public final int serviceId() {
        int id;
        // Responses other than "uudt" subtract 0x40, so first byte 0x62 gives 0x22. An empty
        // payload gives -64.
        if (!this.isRequest && !this.source.equals("uudt")) {
            // 0x7F carries the rejected service id in its second byte
            if (this.firstByte() == 127) {
                byte[] byArray = this.payload;
                // A lone 0x7F byte falls through and yields 0x3F.
                if (byArray.length > 1) {
                    return byArray[1] & 0xFF;
                }
            }
            id = this.firstByte() - 0x40;
        } else {
            id = this.firstByte();
        }
        return id;
    }

    public final int firstByte() {
        byte[] byArray = this.payload;
        // The byte is masked to 0..255, and an empty payload reads as 0.
        return byArray.length != 0 ? byArray[0] & 0xff : 0;
    }
}
