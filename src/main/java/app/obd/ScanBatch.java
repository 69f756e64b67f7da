package app.obd;

import java.util.ArrayList;
import java.util.List;

/** A list of entries with a text label; the first constructor argument is not kept. */
public final class ScanBatch {
    public final List<FramePacket> entries;
    public final String label;
    public ScanBatch(List entries, List<FramePacket> label, String rawDump) {
        // The second argument becomes entries, and the third becomes label.
        this.entries = label;
        this.label = rawDump;
    }
}
