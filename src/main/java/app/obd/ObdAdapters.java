/*
 * Helpers for finding network adapters: a built-in list of host and port pairs, a settings-based
 * catalogue that falls back to that list, and a socket hook. It also has checks for adapter
 * identity strings and private IPv4 addresses. networkBinding is a replaceable static that
 * AdapterVersionProbe calls on each socket before connecting.
 */
package app.obd;

import android.content.Context;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Default Wi-Fi adapter addresses and helpers to recognise adapters and private addresses.
 */
public abstract class ObdAdapters {

    public static final List<Pair<String, Integer>> defaultAdapters = CollectionsKt.listOf(new Pair[]{
            new Pair("192.168.0.10", 35000),
            new Pair("192.168.0.74", 23),
            new Pair("192.168.1.10", 35000),
            new Pair("192.168.4.1", 35000),
            new Pair("192.168.0.11", 35000),
            new Pair("192.168.1.5", 35000),
            new Pair("10.10.100.254", 35000)
    });

    public static Function1 networkBinding = new ObdValueMapper(14);

    /**
     * The catalogue the Wi-Fi search probes: the host:port entries of the wifi_adapters setting
     * when it names any, otherwise defaultAdapters.
     */
    public static final List<Pair<String, Integer>> catalogue(Context context) {
        ArrayList<Pair<String, Integer>> entries = new ArrayList<>();
        // Entries are split on runs of whitespace or commas, so "hostA:35000, hostB:23" gives two
        // pairs. The last colon separates host from port, so an entry with no colon or a leading
        // colon is skipped, while a non-numeric port throws NumberFormatException.
        for (String entry : context.getString(pl.mivotec.R.string.wifi_adapters).trim().split("[\\s,]+")) {
            int colon = entry.lastIndexOf(':');
            if (colon > 0) entries.add(new Pair<>(entry.substring(0, colon), Integer.valueOf(entry.substring(colon + 1))));
        }
        // A blank setting yields no entries, so the defaults are returned.
        return entries.isEmpty() ? defaultAdapters : entries;
    }

    public static final void addIfMissing(List existing, LinkedHashSet out, String host, int port) {
        // Only the host is checked against existing; the LinkedHashSet then drops a pair equal to
        // one already present and keeps first-added order.
        if (!existing.contains(host)) {
            out.add(new Pair(host, port));
        }
    }

    /**
     * Whether an adapter's identity string names a known adapter family.
     */
    public static boolean isKnownAdapter(String id) {
        String upper = id.toUpperCase(Locale.ROOT);
        List markers = CollectionsKt.listOf(new String[]{"ELM", "STN", "OBD", "VLINKER", "VGATE"});
        for (Object marker : markers) {
            // A case-insensitive substring test; for example, "obd ii v2" upper-cases to contain
            // "OBD" and passes.
            if (StringsKt.contains(upper, (String) marker, false)) return true;
        }
        return false;
    }

    /** Whether the dotted address lies in 10/8, 172.16/12 or 192.168/16. */
    public static boolean isPrivateAddress(String ip) {
        String[] separators = {"."};
        Iterable parts = StringsKt.split(ip, separators, false, 0);
        ArrayList numbers = new ArrayList();
        for (Object part : parts) {
            Integer number = StringsKt.toIntOrNull((String) part, 10);
            if (number != null) {
                numbers.add(number);
            }
        }
        // Parts that are not integers are dropped rather than rejected, so exactly four numeric
        // parts are required.
        if (numbers.size() != 4) {
            return false;
        }
        int first = ((Number) numbers.get(0)).intValue();
        if (first != 10) {
            if (((Number) numbers.get(0)).intValue() == 172) {
                int second = ((Number) numbers.get(1)).intValue();
                if (16 <= second && second < 32) {
                    return true;
                }
            }
            // Reached when the first part is not 10 and the 172 test failed; only a first part of
            // 192 with a second of 168 still returns true, so 172 with a second part of 32 returns
            // false.
            if (((Number) numbers.get(0)).intValue() != 192 || ((Number) numbers.get(1)).intValue() != 168) {
                return false;
            }
        }
        return true;
    }
}
