/*
 * Immutable description of one bus module entry: addressing, naming, protocol and numeric id,
 * attached cards and message lists, plus status flags. Two helpers turn the group and protocol
 * into display text, and a static helper picks Polish or other-language text from the shared
 * language setting.
 */
package app.obd;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class FrameInfo {
    public final String kind, address, name, label, protocol;
    public final int id;
    public final ArrayList cards;
    public final String service, characteristic;
    public final ArrayList extras, errors, warnings;
    public final Double rssi;
    public final boolean obd, connected, busy, fresh;
    public final String group;
    public final boolean hidden;
    public FrameInfo(String kind, String address, String name, String label, String protocol, int id, ArrayList cards, String service, String characteristic, ArrayList extras, ArrayList errors, ArrayList warnings, Double rssi, boolean obd, boolean connected, boolean busy, boolean fresh, String group, boolean hidden) {
        this.kind = kind; this.address = address; this.name = name; this.label = label;
        this.protocol = protocol; this.id = id; this.cards = cards; this.service = service;
        this.characteristic = characteristic; this.extras = extras; this.errors = errors;
        this.warnings = warnings; this.rssi = rssi; this.obd = obd; this.connected = connected;
        this.busy = busy; this.fresh = fresh; this.group = group; this.hidden = hidden;
    }

    public final String groupName() {
        // Locale.ROOT keeps the upper-casing free of the device locale's casing rules.
        return group.isEmpty() ? "other" : group.toUpperCase(Locale.ROOT);
    }

    public final String protocolLabel() {
        // For example, protocol "tp20" with id 31 gives "TP2.0 1F". An id above 255 simply prints
        // more hex digits.
        if (protocol.equals("tp20")) return String.format("TP2.0 %02X", id);
        if (protocol.equals("kline")) return String.format("K-Line %02X", id);
        // Any other protocol shows the id as at least three hex digits, so id 2016 gives "0x7E0".
        return String.format("0x%03X", id);
    }

    /** Polish text when the language is "pl" or no other text is given, else the other text. */
    public static String localized(final String pl, final String en) {
        // Localization.language is read on every call, so a language change takes effect on the
        // next lookup.
        return !Intrinsics.areEqual(Localization.language, "pl") && !en.isEmpty() ? en : pl;
    }
}
