/*
 * Immutable holder of an enabled flag and two FramePacket values; with no equals override,
 * instances compare by identity.
 */
package app.obd;

public final class SelectionPair {
    public final boolean enabled;
    public final FramePacket primary;
    public final FramePacket secondary;

    public SelectionPair(boolean enabled, FramePacket primary, FramePacket secondary) {
        this.enabled = enabled;
        this.primary = primary;
        this.secondary = secondary;
    }
}
