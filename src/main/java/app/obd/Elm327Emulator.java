/*
 * Emulates an ELM327-style adapter in front of a simulated vehicle whose modules are SessionState
 * objects keyed by request id. processCommand takes each text line and handles monitor, AT and ST
 * commands itself. Any other line is parsed as hex bytes and passed to respondFormatted when auto
 * formatting is on, or to respondRaw when it is off. Both paths use buildModuleReply for
 * per-module service logic, and respondRaw also runs a channel transport through handleTpRequest,
 * sendTpPayload and buildTpFrames. All adapter settings, filters, counters and queued frames are
 * public mutable fields shared by these methods, so a channel must be opened on header 512 before
 * header 1856 traffic gets answers.
 */
package app.obd;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.IntSpreadBuilder;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class Elm327Emulator {
    /**
     * True while a block-size-1 channel transfer still has frames waiting for acknowledgement.
     * Opcode 11 clears it, and it is set again whenever another pending frame goes out.
     */
    public boolean sendingBlock;
    /**
     * Most recent frame line sent in block-size-1 mode. It is resent together with the
     * acknowledgement when a new request arrives while sendingBlock is still true.
     */
    public String lastSentFrame;
    /**
     * Opened by channel routine 184 of service 49 and closed by service 50. While it is false,
     * routines 185 to 187 are refused with code 34.
     */
    public boolean codingSessionOpen;
    /**
     * Set by routine 185 when the request is exactly five bytes long; stays null until then, and
     * routine 186 reports status 129 while it is null.
     */
    public Integer codingChannel;
    /**
     * 16-bit value taken from bytes 4 and 5 of a longer routine 185 request. A five-byte request
     * clears it. While it is set, routine 186 reports it instead of the saved value.
     */
    public Integer codingValue;
    /**
     * Becomes true after routine 187 stores a value, and nothing in this class resets it. Until
     * then routine 186 reports status 130 instead of 5.
     */
    public boolean codingWritten;
    /**
     * Makes "SEARCHING..." appear only on the first auto-formatted request sent at header 2015; it
     * is cleared again only by the defaults branch of the AT handling.
     */
    public boolean searched;
    /**
     * Compared against a module's bitrate when busMode differs from its initial value. A module
     * bitrate of 0 matches any busBitrate.
     */
    public int busBitrate;
    /**
     * Destination of the open channel, or null when no channel is open. It is set only after
     * channelDtcs.containsKey succeeded, so while it is non-null it is always a key of
     * channelDtcs.
     */
    public Integer connectedModule;
    /**
     * Four-bit counter stamped into the low nibble of every frame built by buildTpFrames. It
     * carries over between replies and is reset to 0 on each successful channel setup.
     */
    public int sequenceCounter;
    public boolean headersOn;
    /**
     * Filter id and mask are used together: acceptsId applies them only when both are non-null and
     * otherwise falls back to ids 2024 to 2031.
     */
    public Integer filterId;
    public Integer filterMask;
    /**
     * Must be true for raw requests on headers 512 and 1856 to be handled; otherwise those headers
     * get no reply.
     */
    public boolean tp20Enabled;
    /**
     * Reply held back for a request listed in deferredRequests. It is sent when control byte 161
     * arrives and is then cleared, so it is delivered at most once.
     */
    public byte[] deferredResponse;
    /**
     * Modules keyed by requestId in the insertion order of the constructor's list. Every target
     * search in respondFormatted and respondRaw walks this order, so earlier modules answer first.
     */
    public final Map ecus;
    /**
     * Per-destination lists of (numeric code, status) pairs for the channel transport. Only
     * destinations present as keys here accept a channel setup, and service 20 empties a list
     * without removing its key.
     */
    public final Map channelDtcs;
    public final String vin;
    public final boolean vendorMode;
    public final boolean stCommandsEnabled;
    public String busMode;
    public final ValueEncoder engine;
    /**
     * Queue of frame batches for the monitor command. Each monitor command removes and prints the
     * first batch.
     */
    public ArrayList monitorFrames;
    public boolean autoFormat;
    /**
     * Collects the data bytes of a multi-frame channel request until a frame with opcode 1 or 3
     * ends it. Its first two bytes are the big-endian payload length.
     */
    public byte[] rxBuffer;
    public boolean echo;
    public boolean spaces;
    /**
     * Current request id. The value 2015 is treated as broadcast by respondFormatted and triggers
     * the one-time SEARCHING prefix.
     */
    public int header;
    /**
     * Service ids whose positive channel replies are first answered with [127, service, 120]; the
     * real reply waits in queuedReplies.
     */
    public final LinkedHashSet pendingServices;
    /**
     * Channel replies waiting to be sent. An opcode 11 acknowledgement releases one when no frames
     * are pending, and control 163 does the same.
     */
    public ArrayList queuedReplies;
    /**
     * Set by control byte 160, where 0 becomes 15. The value 1 switches the channel transport to
     * sending one frame per acknowledgement; any other value sends all frames at once.
     */
    public int blockSize;
    /**
     * Keys built from a request's first two bytes; a matching request has its reply parked in
     * deferredResponse.
     */
    public final LinkedHashSet deferredRequests;
    /**
     * Frame lines of the current block-size-1 transfer still waiting to be sent, one per opcode 11
     * acknowledgement.
     */
    public ArrayList pendingFrames;
    /**
     * Additional payloads keyed by (module, key built from the first two request bytes); when
     * present they are framed and sent after the normal reply.
     */
    public final LinkedHashMap extraResponses;
    /**
     * Complete channel requests that arrived during a block-size-1 transfer. They are handled one
     * at a time once pendingFrames and queuedReplies are both empty.
     */
    public final ArrayList queuedRequests;
    /**
     * Per-destination number of channel setup attempts to refuse before one is accepted. Each
     * refusal decrements the count.
     */
    public final LinkedHashMap busyCounts;
    /**
     * Routine 187 values keyed by Pair(module, channel); routine 186 reads them back when no
     * pending codingValue exists.
     */
    public final LinkedHashMap codingValues;
    public String protocol;
    /**
     * Priority byte for protocols 7 and 9: respondFormatted matches modules on canPriority << 24 |
     * header, so the default 24 with header 2015 gives 0x180007DF.
     */
    public int canPriority;
    /**
     * Consecutive frames of a long reply on the extended-addressing raw path. They are held until
     * the tester sends a flow-control frame.
     */
    public final ArrayList consecutiveFrames;

    /**
     * Builds eleven simulated modules, indexes them by requestId, seeds the channel code lists and
     * sets the adapter defaults. The defaults branch of the AT handling restores most of these
     * defaults later.
     */
    public Elm327Emulator() {
        Integer sixteen = 16;
        Object moduleInfo = KnownEcus.ECU_NAMES;
        ArrayList engineStored = CollectionsKt.arrayListOf(new String[]{"", ""});
        ArrayList enginePending = CollectionsKt.arrayListOf(new String[]{""});
        ArrayList enginePermanent = CollectionsKt.arrayListOf(new String[]{""});
        ArrayList engineDtcs = CollectionsKt.arrayListOf(new Triple[]{
                new Triple("", 0, 47),
                new Triple("", 0, 40),
                new Triple("", 0, 36)});
        SessionState engineEcu = new SessionState(2016, 2024, "engine", true, engineStored, enginePending,
                enginePermanent, engineDtcs, null, false, false, null, null, null, 2096896);
        SessionState gearboxEcu = new SessionState(2017, 2025, "gearbox", true, null, null, null,
                new ArrayList<>(), null, false, false, null, null, null, 2097008);
        Pair absIdentity = new Pair("", "");
        ArrayList absDtcs = CollectionsKt.arrayListOf(new Triple[]{
                new Triple("", 28, 9),
                new Triple("", 0, 8),
                new Triple("", 0, 80)});
        // Routine result sequences keyed by routine id: 929 holds four 192 values followed by 16,
        // 16, 0, and 928 holds three 192 values followed by 16, 0. The lists are built from a
        // repeated prefix plus a tail through CollectionsKt.plus.
        ArrayList routine929Prefix = new ArrayList<>(4);
        for (int i = 0; i < 4; i++) {
            routine929Prefix.add(Integer.valueOf(192));
        }
        ArrayList routine929 = (ArrayList) CollectionsKt.plus(routine929Prefix, CollectionsKt.listOf(new Integer[]{sixteen, sixteen, 0}));
        ArrayList routine928Prefix = new ArrayList<>(3);
        for (int i = 0; i < 3; i++) {
            routine928Prefix.add(Integer.valueOf(192));
        }
        ArrayList routine928 = (ArrayList) CollectionsKt.plus(routine928Prefix, CollectionsKt.listOf(new Integer[]{sixteen, 0}));
        LinkedHashMap absRoutines = MapsKt.linkedMapOf(new Pair[]{
                new Pair(929, routine929),
                new Pair(928, routine928)});
        SessionState absEcu = new SessionState(1811, 1917, "abs", false, null, null, null, absDtcs, null, true,
                false, absIdentity, absRoutines, null, 1506680);
        ArrayList airbagDtcs = CollectionsKt.arrayListOf(new Triple[]{
                new Triple("", 19, 8),
                new Triple("", 19, 8),
                new Triple("", 0, 47),
                new Triple("", 0, 40),
                new Triple("", 0, 40),
                new Triple("", 0, 8),
                new Triple("", 135, 9)});
        SessionState airbagEcu = new SessionState(1813, 1919, "airbag", false, null, null, null, airbagDtcs, null,
                false, true, null, null, null, 2095992);
        ArrayList bodyDtcs = CollectionsKt.arrayListOf(new Pair[]{
                new Pair("", 96),
                new Pair("", 32)});
        SessionState bodyEcu = new SessionState(1830, 1838, "body", false, null, null, null, null, bodyDtcs, false,
                false, null, null, null, 2096888);
        ArrayList unnamedDtcs = CollectionsKt.arrayListOf(new Triple[]{
                new Triple("", 41, 9),
                new Triple("", 0, 8)});
        SessionState unnamedEcu = new SessionState(1806, 1912, "", false, null, null, null, unnamedDtcs, null,
                false, false, null, null, null, 2097016);
        Pair clusterIdentity = new Pair("", "KOMBI");
        LinkedHashMap clusterDids = MapsKt.linkedMapOf(new Pair[]{new Pair(8754, new byte[]{1})});
        SessionState clusterEcu = new SessionState(1812, 1918, "cluster", false, null, null, null,
                new ArrayList<>(), null, false, false, clusterIdentity, null, clusterDids, 982904);
        ArrayList hvacDtcs = CollectionsKt.arrayListOf(new Triple[]{new Triple("", 17, 8)});
        SessionState hvacEcu = new SessionState(1862, 1968, "hvac", false, null, null, null, hvacDtcs, null, false,
                false, null, null, null, 2097016);
        SessionState doorEcu = new SessionState(1866, 1972, "door_driver", false, null, null, null,
                new ArrayList<>(), null, false, false, null, null, null, 2097016);
        ArrayList gatewayDtcs = CollectionsKt.arrayListOf(new Triple[]{new Triple("", 0, 8)});
        SessionState gatewayEcu = new SessionState(1808, 1914, "gateway", false, null, null, null, gatewayDtcs,
                null, false, false, null, null, null, 2097016);
        SessionState steeringEcu = new SessionState(1810, 1916, "steering", false, null, null, null,
                new ArrayList<>(), null, false, false, null, null, null, 2097016);
        // The order of this list fixes the iteration order of the ecus map, and therefore the
        // order in which modules answer a broadcast.
        Iterable modules = CollectionsKt.listOf(new SessionState[]{
                engineEcu, gearboxEcu, absEcu, airbagEcu, bodyEcu, unnamedEcu,
                clusterEcu, hvacEcu, doorEcu, gatewayEcu, steeringEcu});
        // mapCapacity sizes the map for the module count, and the result is raised to at least 16.
        // With a LinkedHashMap, a later module with the same requestId replaces the earlier value
        // but keeps the earlier position.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(modules, 10));
        int initialCapacity = capacity >= 16 ? capacity : 16;
        Map modulesById = new LinkedHashMap<>(initialCapacity);
        for (Object module : modules) {
            modulesById.put(((SessionState) module).requestId, module);
        }
        // Channel 7 starts with one code, 1314 (0x0522), with status 35; channels 31 and 33 start
        // empty. Service 24 on channel 7 therefore answers [88, 1, 5, 34, 35].
        LinkedHashMap dtcsByChannel = MapsKt.linkedMapOf(new Pair[]{
                new Pair(7, CollectionsKt.arrayListOf(new Pair[]{new Pair(1314, 35)})),
                new Pair(31, new ArrayList<>()),
                new Pair(33, new ArrayList<>())});
        boolean vendor = StringsKt.startsWith("", "", false);
        ecus = modulesById;
        channelDtcs = dtcsByChannel;
        vin = "";
        vendorMode = vendor;
        stCommandsEnabled = false;
        busMode = "";
        engine = new ValueEncoder();
        this.monitorFrames = KnownEcus.defaultDataIds();
        autoFormat = true;
        rxBuffer = new byte[0];
        echo = true;
        this.spaces = true;
        // Header 2015 is the broadcast id for respondFormatted and the condition for the SEARCHING
        // prefix.
        header = 2015;
        pendingServices = new LinkedHashSet<>();
        queuedReplies = new ArrayList<>();
        blockSize = 15;
        deferredRequests = new LinkedHashSet<>();
        pendingFrames = new ArrayList<>();
        extraResponses = new LinkedHashMap<>();
        queuedRequests = new ArrayList<>();
        busyCounts = new LinkedHashMap<>();
        codingValues = new LinkedHashMap<>();
        protocol = "6";
        canPriority = 24;
        consecutiveFrames = new ArrayList<>();
    }

    /**
     * Narrows each int to its low 8 bits, so protocol values above 127 become negative bytes: 241
     * becomes -15 and 256 becomes 0. Callers rely on this to write bytes as unsigned decimals.
     */
    public static byte[] toBytes(int... values) {
        int length = values.length;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    /**
     * With no complete filter, only ids 2024 through 2031 (0x7E8 to 0x7EF) pass. A module
     * answering elsewhere, such as channel id 512 + 7, stays silent until a filter is set.
     * Example: filter 1917 with mask 2047 passes 1917 and rejects 1918.
     */
    public final boolean acceptsId(int id) {
        Integer filter = this.filterId;
        Integer mask = this.filterMask;
        return filter != null && mask != null ? (id & mask.intValue()) == (filter.intValue() & mask.intValue())
                : 2024 <= id && id < 2032;
    }

    /**
     * Produces the unframed reply payloads of one module for one request; callers frame them. Any
     * stored suspended reply is returned first. Directed requests are then dispatched on the
     * service byte in the block below, and all of them return from there. Only broadcast requests
     * reach the OBD services further down, which are answered only by allowed modules and partly
     * computed live for the engine.
     */
    public final List buildModuleReply(SessionState ecu, byte[] request, boolean broadcast) {
        boolean nothingSuspended = ecu.suspendedTargets.isEmpty();
        List reply = CollectionsKt.emptyList();
        // A directed request to a module holding suspended replies gets those replies, whatever
        // its own service is. The list is cleared at the same time, so each suspended reply is
        // returned once.
        if (!nothingSuspended && !broadcast) {
            List suspended = ecu.suspendedTargets;
            ecu.suspendedTargets = reply;
            return suspended;
        }
        int service = request[0] & 0xff;
        CodecFunction negative = new CodecFunction(this, service);
        // First request to these services answers "response pending" and keeps the real reply for later
        if (ecu.suppressedServices && !broadcast && SetsKt.setOf(new Integer[]{20, 23, 24, 25}).contains(service)) {
            // The flag must be cleared before the recursive call. Otherwise the call would take
            // this branch again and never produce the real reply.
            ecu.suppressedServices = false;
            List later = buildModuleReply(ecu, request, broadcast);
            ecu.suspendedTargets = later;
            return CollectionsKt.listOf(toBytes(127, service, 120));
        }
        ByteReader byteReader = new ByteReader(4, request);
        // For modules with gmDtcs, a directed service 4 empties the gm, stored and pending code
        // lists and answers 68 (4 + 64). The ordinary clear further down is never reached for
        // them.
        if (!broadcast && service == 4 && ecu.gmDtcs != null) {
            ecu.gmDtcs = new ArrayList<>();
            ecu.storedDtcs = new ArrayList<>();
            ecu.pendingDtcs = new ArrayList<>();
            return CollectionsKt.listOf(toBytes(68));
        }
        // The set is empty, so this holds for every directed request. All of them are answered
        // inside this block, which ends in a return; only broadcast requests reach the code after
        // it.
        if (!broadcast && !SetsKt.setOf(new Integer[]{}).contains(service)) {
            if (service != 16) {
                if (service != 20) {
                    Map routineResults = ecu.routineResults;
                    Map didStore = ecu.didStore;
                    if (service != 34) {
                        if (service != 49) {
                            if (service != 62) {
                                if (service != 46) {
                                    if (service != 47) {
                                        switch (service) {
                                            // Lists every routine entry without filtering: 87,
                                            // then the entry count, then two code bytes from
                                            // KnownEcus.parseDtc and the status for each entry.
                                            // One entry with status 96 gives [87, 1, hi, lo, 96].
                                            // A module without a routine list gets negative code
                                            // 17.
                                            case 23:
                                                {
                                                    List routines = ecu.routines;
                                                    if (routines == null) {
                                                        return (List) negative.invoke(17);
                                                    }
                                                    IntSpreadBuilder sink = new IntSpreadBuilder(3);
                                                    sink.add(87);
                                                    sink.add(routines.size());
                                                    ArrayList codes = new ArrayList<>();
                                                    Iterator iterator = routines.iterator();
                                                    while (iterator.hasNext()) {
                                                        Integer[] entry = new Integer[3];
                                                        Pair dtc = (Pair) iterator.next();
                                                        String code = (String) dtc.getFirst();
                                                        int status = ((Number) dtc.getSecond()).intValue();
                                                        Pair codeBytes = KnownEcus.parseDtc(code);
                                                        int high = ((Number) codeBytes.getFirst()).intValue();
                                                        int low = ((Number) codeBytes.getSecond()).intValue();
                                                        entry[0] = high;
                                                        entry[1] = low;
                                                        entry[2] = status;
                                                        CollectionsKt.addAll(codes, CollectionsKt.listOf(entry));
                                                    }
                                                    sink.addSpread(CollectionsKt.toIntArray(codes));
                                                    reply = CollectionsKt.listOf(toBytes(sink.toArray()));
                                                    break;
                                                }
                                            // Same layout as service 23 with lead byte 88. It is
                                            // additionally refused with code 17 while the module
                                            // is locked.
                                            case 24:
                                                {
                                                    List routines = ecu.routines;
                                                    if (routines == null) {
                                                        return (List) negative.invoke(17);
                                                    }
                                                    if (ecu.locked) {
                                                        return (List) negative.invoke(17);
                                                    }
                                                    IntSpreadBuilder sink = new IntSpreadBuilder(3);
                                                    sink.add(88);
                                                    sink.add(routines.size());
                                                    ArrayList codes = new ArrayList<>();
                                                    Iterator iterator = routines.iterator();
                                                    while (iterator.hasNext()) {
                                                        Integer[] entry = new Integer[3];
                                                        Pair dtc = (Pair) iterator.next();
                                                        String code = (String) dtc.getFirst();
                                                        int status = ((Number) dtc.getSecond()).intValue();
                                                        Pair codeBytes = KnownEcus.parseDtc(code);
                                                        int high = ((Number) codeBytes.getFirst()).intValue();
                                                        int low = ((Number) codeBytes.getSecond()).intValue();
                                                        entry[0] = high;
                                                        entry[1] = low;
                                                        entry[2] = status;
                                                        CollectionsKt.addAll(codes, CollectionsKt.listOf(entry));
                                                    }
                                                    sink.addSpread(CollectionsKt.toIntArray(codes));
                                                    reply = CollectionsKt.listOf(toBytes(sink.toArray()));
                                                    break;
                                                }
                                            // Keeps only extendedDtcs whose status shares a bit
                                            // with the mask read at index 2. With mask 8 and
                                            // statuses 9, 8, 80, the first two are kept (9 & 8 and
                                            // 8 & 8 are non-zero, 80 & 8 is 0). Each kept code
                                            // adds four bytes after the fixed header 89, 2, 255.
                                            case 25:
                                                {
                                                    Iterable extendedDtcs = ecu.extendedDtcs;
                                                    if (extendedDtcs == null) {
                                                        return (List) negative.invoke(17);
                                                    }
                                                    int statusMask = ((Number) byteReader.invoke(2)).intValue();
                                                    ArrayList matching = new ArrayList<>();
                                                    for (Object item : extendedDtcs) {
                                                        if ((((Number) ((Triple) item).getThird()).intValue() & statusMask) != 0) {
                                                            matching.add(item);
                                                        }
                                                    }
                                                    ArrayList codes = new ArrayList<>();
                                                    Iterator iterator = matching.iterator();
                                                    while (iterator.hasNext()) {
                                                        Integer[] entry = new Integer[4];
                                                        Triple dtc = (Triple) iterator.next();
                                                        String code = (String) dtc.getFirst();
                                                        int failureType = ((Number) dtc.getSecond()).intValue();
                                                        int status = ((Number) dtc.getThird()).intValue();
                                                        Pair codeBytes = KnownEcus.parseDtc(code);
                                                        int high = ((Number) codeBytes.getFirst()).intValue();
                                                        int low = ((Number) codeBytes.getSecond()).intValue();
                                                        entry[0] = high;
                                                        entry[1] = low;
                                                        entry[2] = failureType;
                                                        entry[3] = status;
                                                        CollectionsKt.addAll(codes, CollectionsKt.listOf(entry));
                                                    }
                                                    IntSpreadBuilder sink = new IntSpreadBuilder(4);
                                                    sink.add(89);
                                                    sink.add(2);
                                                    sink.add(255);
                                                    sink.addSpread(CollectionsKt.toIntArray(codes));
                                                    reply = CollectionsKt.listOf(toBytes(sink.toArray()));
                                                    // Modules flagged delayedReadDtc send a [127, 25,
                                                    // 120] reply ahead of the real one, inside the same
                                                    // list.
                                                    if (ecu.delayedReadDtc) {
                                                        reply = CollectionsKt.plus(CollectionsKt.listOf(toBytes(127, 25, 120)), reply);
                                                    }
                                                    break;
                                                }
                                            default:
                                                reply = (List) negative.invoke(17);
                                                break;
                                        }
                                    } else if (request.length >= 3) {
                                        reply = CollectionsKt.listOf(ArraysKt.plus(toBytes(111),
                                                ArraysKt.copyOfRange(request, 1, request.length)));
                                    } else {
                                        reply = (List) negative.invoke(19);
                                    }
                                } else if (request.length >= 3) {
                                    // The two bytes after the service form the data id, and
                                    // everything after them is stored. Request [46, 34, 50, 1]
                                    // stores [1] under 34 << 8 | 50 = 8754 and answers [110, 34,
                                    // 50]. A later read of 34, 50 returns [98, 34, 50, 1].
                                    didStore.put(((Number) byteReader.invoke(1)).intValue() << 8
                                            | ((Number) byteReader.invoke(2)).intValue(),
                                            ArraysKt.copyOfRange(request, 3, request.length));
                                    reply = CollectionsKt.listOf(ArraysKt.plus(toBytes(110),
                                            ArraysKt.copyOfRange(request, 1, 3)));
                                } else {
                                    reply = (List) negative.invoke(19);
                                }
                            } else if (((Number) byteReader.invoke(1)).intValue() != 128) {
                                reply = CollectionsKt.listOf(toBytes(126, 0));
                            }
                        } else if (request.length >= 4) {
                            // The routine id comes from bytes 2 and 3, so 3, 161 gives 929.
                            // Sub-function 1 copies that routine's result list into routineStore;
                            // other sub-functions only get the echo.
                            int routineId = ((Number) byteReader.invoke(2)).intValue() << 8
                                    | ((Number) byteReader.invoke(3)).intValue();
                            if (((Number) byteReader.invoke(1)).intValue() == 1) {
                                List result = (List) routineResults.get(routineId);
                                if (result != null) {
                                    ecu.routineStore = CollectionsKt.toMutableList(result);
                                }
                            }
                            reply = CollectionsKt.listOf(ArraysKt.plus(toBytes(113), ArraysKt.copyOfRange(request, 1, 4)));
                        } else {
                            reply = (List) negative.invoke(19);
                        }
                    } else {
                        int did = ((Number) byteReader.invoke(1)).intValue() << 8
                                | ((Number) byteReader.invoke(2)).intValue();
                        // Data id 258 returns routineStore one value at a time and keeps returning
                        // the last value once one remains; an empty store gives 0. The store [192,
                        // 192, 192, 16, 0] reads as 192, 192, 192, 16, 0, 0, and so on. This
                        // applies only to modules that have routineResults.
                        if (did == 258 && !routineResults.isEmpty()) {
                            int value;
                            if (ecu.routineStore.size() > 1) {
                                value = ((Number) ecu.routineStore.remove(0)).intValue();
                            } else {
                                Integer remaining = (Integer) CollectionsKt.firstOrNull(ecu.routineStore);
                                value = remaining != null ? remaining.intValue() : 0;
                            }
                            return CollectionsKt.listOf(toBytes(98, 1, 2, value));
                        }
                        // Values written through service 46 take precedence over the identity ids
                        // below.
                        byte[] stored = (byte[]) didStore.get(did);
                        if (stored != null) {
                            return CollectionsKt.listOf(ArraysKt.plus(toBytes(98, ((Number) byteReader.invoke(1)).intValue(),
                                    ((Number) byteReader.invoke(2)).intValue()), stored));
                        }
                        Pair identity = ecu.identity;
                        if (identity == null) {
                            return (List) negative.invoke(49);
                        }
                        // Data ids 241, 135 and 241, 151 return the first and second identity
                        // strings, right-padded with spaces to 11 bytes. "KOMBI" becomes "KOMBI"
                        // plus six spaces. Any other id, or a module with no identity, gets code
                        // 49.
                        if (((Number) byteReader.invoke(1)).intValue() == 241
                                && ((Number) byteReader.invoke(2)).intValue() == 135) {
                            byte[] prefix = toBytes(98, 241, 135);
                            byte[] bytes = StringsKt.padEnd((String) identity.getFirst(), 11, ' ').getBytes(Charsets.UTF_8);
                            reply = CollectionsKt.listOf(ArraysKt.plus(prefix, bytes));
                        } else if (((Number) byteReader.invoke(1)).intValue() == 241
                                && ((Number) byteReader.invoke(2)).intValue() == 151) {
                            byte[] prefix = toBytes(98, 241, 151);
                            byte[] bytes = StringsKt.padEnd((String) identity.getSecond(), 11, ' ').getBytes(Charsets.UTF_8);
                            reply = CollectionsKt.listOf(ArraysKt.plus(prefix, bytes));
                        } else {
                            reply = (List) negative.invoke(49);
                        }
                    }
                } else if (ecu.routines != null && request.length == 3) {
                    ecu.routines = new ArrayList<>();
                    reply = CollectionsKt.listOf(toBytes(84, 255, 0));
                } else if (ecu.extendedDtcs == null) {
                    reply = (List) negative.invoke(17);
                } else if (ecu.clearNeedsSession && ecu.step != 3) {
                    reply = (List) negative.invoke(ecu.clearNrc);
                } else {
                    ecu.extendedDtcs = new ArrayList<>();
                    reply = CollectionsKt.listOf(toBytes(84));
                }
            } else {
                // Service 16 records the requested session in step, which gates service 20 above,
                // and answers 80, the session byte and fixed bytes 0, 50, 1, 244.
                ecu.step = ((Number) byteReader.invoke(1)).intValue();
                reply = CollectionsKt.listOf(toBytes(80, ((Number) byteReader.invoke(1)).intValue(), 0, 50, 1, 244));
            }
            return reply;
        }
        // From here on every request is broadcast. Modules not marked allowed stay silent and
        // return the empty list.
        if (!ecu.allowed) {
            return reply;
        }
        if (Objects.equals(ecu.type, "engine")) {
            ObdValueMapper wrap = new ObdValueMapper(3);
            ValueEncoder engine = this.engine;
            // Each requested PID that yields data adds its number followed by its data bytes after
            // 65. Request [1, 12, 13] gives [65, 12, a, b, 13, c]. PIDs without data are left out,
            // and when none remain wrap receives null.
            if (service == 1 && request.length >= 2) {
                ArrayList<Integer> pids = new ArrayList<>();
                for (int index = 1; index < request.length; index++) {
                    pids.add(Integer.valueOf(((Number) byteReader.invoke(index)).intValue()));
                }
                ArrayList response = CollectionsKt.arrayListOf(new Integer[]{65});
                for (Integer pidValue : pids) {
                    int pid = pidValue.intValue();
                    Function0 clock = engine.timeSource;
                    // elapsed is seconds since engine.baseTime and drives the sine-based live
                    // values. runSeconds is measured from startTime, which service 4 sets when it
                    // starts the engine.
                    double elapsed = (((Number) clock.invoke()).longValue() - engine.baseTime) / 1000.0;
                    boolean running = engine.connected;
                    double stoppedValue = 0.0;
                    double runSeconds;
                    if (running) {
                        runSeconds = (((Number) clock.invoke()).longValue() - engine.startTime) / 1000.0;
                    } else {
                        runSeconds = 0.0;
                    }
                    int[] data;
                    boolean supportBitmap = false;
                    switch (pid) {
                        case 0:
                        case 32:
                        case 64:
                        case 96:
                        case 128:
                        case 160:
                            supportBitmap = true;
                            data = null;
                            break;
                        case 1:
                            {
                                boolean runningNow = engine.connected;
                                data = new int[]{};
                                break;
                            }
                        case 4:
                            data = ValueEncoder.percentByte(Math.sin(elapsed * 0.7) * 3 + 22);
                            break;
                        case 5:
                            data = ValueEncoder.tempByte(Math.min(90.0, elapsed / 8 + 72));
                            break;
                        case 6:
                            data = ValueEncoder.loadByte(Math.sin(elapsed * 2.1) * 3);
                            break;
                        // PIDs 7, 33, 48 and 77 report fixed values only while the engine is not
                        // connected and 0 once it runs. PIDs 49 and 78 switch from fixed counts to
                        // minutes of run time.
                        case 7:
                            if (!engine.connected) {
                                stoppedValue = 7.8;
                            }
                            data = ValueEncoder.loadByte(stoppedValue);
                            break;
                        case 11:
                            data = ValueEncoder.oneByte(Math.sin(elapsed * 0.9) * 2 + 33);
                            break;
                        case 12:
                            data = ValueEncoder.twoBytes((Math.sin(elapsed * 1.3) * 25 + 780) * 4);
                            break;
                        case 13:
                            data = ValueEncoder.oneByte(0.0);
                            break;
                        case 14:
                            {
                                double factor = 2;
                                data = ValueEncoder.oneByte((Math.sin(elapsed * 0.5) * factor + 8 + 64) * factor);
                                break;
                            }
                        case 15:
                            data = ValueEncoder.tempByte(28.0);
                            break;
                        case 16:
                            data = ValueEncoder.twoBytes((Math.sin(elapsed) * 0.2 + 3.1) * 100);
                            break;
                        case 17:
                            data = ValueEncoder.percentByte(14.1);
                            break;
                        case 20:
                            // The first byte is the sine value scaled by 200, rounded and clamped
                            // to 0..255; the second byte is always 128.
                            data = new int[]{RangesKt.coerceIn(MathKt.roundToInt((Math.sin(elapsed * 4) * 0.35 + 0.45) * 200), 0, 255),
                                    128};
                            break;
                        case 21:
                            data = new int[]{MathKt.roundToInt(132.0), 255};
                            break;
                        case 31:
                            data = ValueEncoder.twoBytes(elapsed);
                            break;
                        case 33:
                            if (!engine.connected) {
                                stoppedValue = 46.0;
                            }
                            data = ValueEncoder.twoBytes(stoppedValue);
                            break;
                        case 47:
                            data = ValueEncoder.percentByte(62.0);
                            break;
                        case 48:
                            if (!engine.connected) {
                                stoppedValue = 87.0;
                            }
                            data = ValueEncoder.oneByte(stoppedValue);
                            break;
                        case 49:
                            data = ValueEncoder.twoBytes(engine.connected ? runSeconds / 60 : 1240.0);
                            break;
                        case 51:
                            data = ValueEncoder.oneByte(100.0);
                            break;
                        case 66:
                            data = ValueEncoder.twoBytes((Math.sin(elapsed * 2) * 0.05 + 14.1) * 1000);
                            break;
                        case 70:
                            data = ValueEncoder.tempByte(12.0);
                            break;
                        case 77:
                            if (!engine.connected) {
                                stoppedValue = 95.0;
                            }
                            data = ValueEncoder.twoBytes(stoppedValue);
                            break;
                        case 78:
                            data = ValueEncoder.twoBytes(engine.connected ? runSeconds / 60 : 2310.0);
                            break;
                        case 92:
                            data = ValueEncoder.tempByte(Math.min(88.0, elapsed / 6 + 65));
                            break;
                        case 94:
                            data = ValueEncoder.twoBytes(18.0);
                            break;
                        default:
                            data = null;
                            break;
                    }
                    if (supportBitmap) {
                        // Bit n set when PID base+n+1 is supported; the last bit also when any higher PID is
                        data = new int[4];
                        // Example for PID 0 with supported {12, 13, 40}: 12 sets bit 11 (data[1]
                        // |= 16), 13 sets bit 12 (data[1] |= 8), and candidate 32 is the next base
                        // while 40 > 32, so bit 31 sets data[3] |= 1. The result is [0, 24, 0, 1].
                        bits: for (int bit = 0; bit < 32; bit++) {
                            int candidate = pid + bit + 1;
                            Integer candidateKey = candidate;
                            Set supported = engine.supportedPids;
                            if (!supported.contains(candidateKey)) {
                                int nextBase = pid + 32;
                                if (candidate != nextBase) {
                                    continue;
                                }
                                if (supported.isEmpty()) {
                                    continue;
                                }
                                // Scans the supported set for any value above nextBase. Running
                                // out sends control to the next bit; finding one leaves the loop
                                // and falls through to set the last bit.
                                Iterator iterator = supported.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        continue bits;
                                    }
                                } while (((Number) iterator.next()).intValue() <= nextBase);
                            }
                            data[bit / 8] |= 1 << 7 - bit % 8;
                        }
                        boolean anySet = false;
                        for (int index = 0; index < 4; index++) {
                            if (data[index] != 0) {
                                anySet = true;
                                break;
                            }
                        }
                        // An all-zero bitmap is dropped, so the range PID is omitted from the
                        // reply rather than sent with zero data.
                        if (!anySet) {
                            data = null;
                        }
                    }
                    if (data != null) {
                        response.add(pid);
                        CollectionsKt.addAll(response, ArraysKt.toList(data));
                    }
                }
                return (List) wrap.invoke(response.size() > 1 ? CollectionsKt.toIntArray(response) : null);
            }
            int failedLimit = 22;
            if (service == 2 && request.length >= 2) {
                int pid = ((Number) byteReader.invoke(1)).intValue();
                // Freeze-frame data exists only for frame 0 while the engine is not connected. A
                // reply is 66, the PID, 0 and then the fixed value; PIDs outside the case list
                // give null.
                int frame = Math.max(0, ((Number) byteReader.invoke(2)).intValue());
                int[] data = null;
                // Freeze frame only exists while the engine is stopped
                if (!engine.connected && frame == 0) {
                    int[] value;
                    switch (pid) {
                        case 0:
                            value = new int[]{};
                            break;
                        case 2:
                            value = new int[]{3, 0};
                            break;
                        case 4:
                            value = ValueEncoder.percentByte(41.0);
                            break;
                        case 5:
                            value = ValueEncoder.tempByte(87.0);
                            break;
                        case 6:
                            value = ValueEncoder.loadByte(5.5);
                            break;
                        case 7:
                            value = ValueEncoder.loadByte(7.8);
                            break;
                        case 11:
                            value = ValueEncoder.oneByte(58.0);
                            break;
                        case 12:
                            value = ValueEncoder.twoBytes(8560.0);
                            break;
                        case 13:
                            value = ValueEncoder.oneByte(64.0);
                            break;
                        case 14:
                            value = ValueEncoder.oneByte(156.0);
                            break;
                        case 15:
                            value = ValueEncoder.tempByte(24.0);
                            break;
                        case 16:
                            value = ValueEncoder.twoBytes(940.0);
                            break;
                        case 17:
                            value = ValueEncoder.percentByte(19.0);
                            break;
                        default:
                            value = null;
                            break;
                    }
                    if (value != null) {
                        data = ArraysKt.plus(new int[]{66, pid, 0}, value);
                    }
                }
                return (List) wrap.invoke(data);
            }
            if (service == 6 && request.length >= 2) {
                int testId = ((Number) byteReader.invoke(1)).intValue();
                int[] data;
                // Test id 160 gives an empty data array, and test ids outside 160 through 165 give
                // null.
                if (testId == 160) {
                    data = new int[]{};
                } else if (162 <= testId && testId < 166) {
                    int monitor = testId - 161;
                    boolean running = engine.connected;
                    int testValue;
                    if (!running) {
                        if (monitor == 3) {
                            testValue = 37;
                        } else if (monitor == 1) {
                            testValue = 1;
                        } else {
                            testValue = 0;
                        }
                    } else {
                        testValue = 0;
                    }
                    int limit = running || monitor != 3 ? 0 : failedLimit;
                    data = ArraysKt.plus(ArraysKt.plus(new int[]{}, new int[]{}), new int[]{});
                } else {
                    data = null;
                }
                return (List) wrap.invoke(data);
            }
            // The info type must be 4, 6 or 10. Type 10 returns 73, 10, 1 followed by
            // "ECM-EngineControl" padded with NUL bytes to 20.
            if (service == 9 && SetsKt.setOf(new Integer[]{4, 6, 10}).contains(byteReader.invoke(1))) {
                int infoType = ((Number) byteReader.invoke(1)).intValue();
                int[] data;
                if (infoType != 4) {
                    if (infoType != 6) {
                        if (infoType != 10) {
                            data = null;
                        } else {
                            int[] prefix = {73, 10, 1};
                            byte[] bytes = StringsKt.padEnd("ECM-EngineControl", 20, '\0').getBytes(Charsets.UTF_8);
                            ArrayList values = new ArrayList<>(bytes.length);
                            for (byte b : bytes) {
                                values.add(Integer.valueOf(b));
                            }
                            data = ArraysKt.plus(prefix, values);
                        }
                    } else {
                        data = new int[]{};
                    }
                } else {
                    int[] prefix = {73, 4, 1};
                    byte[] bytes = "".getBytes(Charsets.UTF_8);
                    ArrayList values = new ArrayList<>(bytes.length);
                    for (byte b : bytes) {
                        values.add(Integer.valueOf(b));
                    }
                    data = ArraysKt.plus(prefix, values);
                }
                return (List) wrap.invoke(data);
            }
            // A broadcast service 4 to the engine starts it: connected becomes true and startTime
            // is set to now. Live values switch to running behaviour, and freeze frames stop being
            // served. It then falls through to the common code clear below.
            if (service == 4) {
                engine.connected = true;
                engine.startTime = ((Number) engine.timeSource.invoke()).longValue();
            }
        }
        if (service == 1 && ((Number) byteReader.invoke(1)).intValue() == 0) {
            // Service 1, PID 0 answers with a fixed support bitmap for modules that reach this
            // point, such as non-engine modules.
            reply = CollectionsKt.listOf(toBytes(65, 0, 190, 63, 168, 19));
        } else if (service == 1 && ((Number) byteReader.invoke(1)).intValue() == 1) {
            // The first data byte is 128 when any stored code exists, ORed with the count. Two
            // stored codes give 130, and none give 0.
            reply = CollectionsKt.listOf(toBytes(65, 1, (!ecu.storedDtcs.isEmpty() ? 128 : 0) | ecu.storedDtcs.size(), 7, 101, 0));
        } else if (SetsKt.setOf(new Integer[]{3, 7, 10}).contains(service)) {
            List dtcs;
            if (service != 3) {
                if (service != 7) {
                    dtcs = ecu.permanentDtcs;
                } else {
                    dtcs = ecu.pendingDtcs;
                }
            } else {
                dtcs = ecu.storedDtcs;
            }
            ArrayList codes = new ArrayList<>();
            Iterator iterator = dtcs.iterator();
            while (iterator.hasNext()) {
                Integer[] entry = new Integer[2];
                Pair codeBytes = KnownEcus.parseDtc((String) iterator.next());
                int high = ((Number) codeBytes.getFirst()).intValue();
                int low = ((Number) codeBytes.getSecond()).intValue();
                entry[0] = high;
                entry[1] = low;
                CollectionsKt.addAll(codes, CollectionsKt.listOf(entry));
            }
            IntSpreadBuilder sink = new IntSpreadBuilder(3);
            sink.add(service + 64);
            sink.add(dtcs.size());
            sink.addSpread(CollectionsKt.toIntArray(codes));
            reply = CollectionsKt.listOf(toBytes(sink.toArray()));
        } else if (service == 4) {
            // The clear empties stored and pending codes. extendedDtcs is emptied only when
            // present, so a null list stays null and service 25 keeps refusing.
            ecu.storedDtcs = new ArrayList<>();
            ecu.pendingDtcs = new ArrayList<>();
            if (ecu.extendedDtcs != null) {
                ecu.extendedDtcs = new ArrayList<>();
            }
            reply = CollectionsKt.listOf(toBytes(68));
        } else if (service == 9 && ((Number) byteReader.invoke(1)).intValue() == 2 && Objects.equals(ecu.type, "engine")) {
            byte[] prefix = toBytes(73, 2, 1);
            byte[] bytes = this.vin.getBytes(Charsets.UTF_8);
            reply = CollectionsKt.listOf(ArraysKt.plus(prefix, bytes));
        }
        return reply;
    }

    /**
     * Optionally prefixes the header text for id, then joins every byte with a space or nothing
     * according to spaces. ObdValueMapper(5) renders each byte.
     */
    public final String formatLine(int id, byte[] bytes) {
        String separator = spaces ? " " : "";
        return (headersOn ? formatHeader(id) : "") + ArraysKt.joinToString(bytes, separator, "", "", -1, "...", new ObdValueMapper(5));
    }

    public final ArrayList frameResponse(int id, byte[] payload) {
        ArrayList frames = new ArrayList<>();
        // Payloads of up to 7 bytes get a single frame led by their length, so [68] becomes [1,
        // 68]. Longer payloads are cut into a first chunk of 6 bytes followed by chunks of up to
        // 7.
        if (payload.length > 7) {
            int length = payload.length;
            frames.add(ArraysKt.plus(new byte[]{}, ArraysKt.copyOfRange(payload, 0, 6)));
            byte[] rest = ArraysKt.copyOfRange(payload, 6, length);
            int sequence = 1;
            while (rest.length != 0) {
                int size = Math.min(7, rest.length);
                frames.add(ArraysKt.plus(new byte[]{}, ArraysKt.copyOfRange(rest, 0, size)));
                rest = ArraysKt.copyOfRange(rest, size, rest.length);
                sequence++;
            }
        } else {
            frames.add(ArraysKt.plus(new byte[]{(byte) payload.length}, payload));
        }
        String separator = spaces ? " " : "";
        ArrayList lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(frames, 10));
        for (byte[] frame : (ArrayList<byte[]>) frames) {
            // Pad every CAN frame to 8 bytes
            int padLength = 8 - frame.length;
            // Frames are at most 8 bytes long, so the pad length is never negative. A 2-byte frame
            // gets six -86 bytes (0xAA).
            byte[] padding = new byte[padLength];
            for (int i = 0; i < padLength; i++) {
                padding[i] = -86;
            }
            String text = ArraysKt.joinToString(ArraysKt.plus(frame, padding), separator, "", "", -1, "...", new ObdValueMapper(4));
            lines.add((headersOn ? formatHeader(id) : "") + text);
        }
        return lines;
    }

    /**
     * Handles one input line and returns the complete adapter output: the optional echo, the
     * answer lines and the prompt ending "\r\r>". Matching runs on the upper-cased text with
     * spaces removed, while the echo keeps the trimmed original casing. An empty line returns only
     * the echo and "\r>".
     */
    public final String processCommand(String input) {
        String command = StringsKt.trim(input).toString().toUpperCase(Locale.ROOT);
        String prefix = "";
        String compact = StringsKt.replace(command, " ", "", false);
        boolean echo = this.echo;
        String carriageReturn = "\r";
        String echoText;
        if (echo) {
            echoText = StringsKt.trim(input).toString() + "\r";
        } else {
            echoText = "";
        }
        if (compact.length() == 0) {
            return echoText + "\r>";
        }
        boolean monitorAll = compact.equals("ATMA");
        int zero = 0;
        if (monitorAll) {
            // Each monitor command consumes one batch of frames. When no batches remain, the
            // output is just the echo. Frames whose id fails the complete filter are skipped.
            Iterable frames = this.monitorFrames.isEmpty() ? CollectionsKt.emptyList() : (List) this.monitorFrames.remove(0);
            Integer filter = this.filterId;
            Integer mask = this.filterMask;
            ArrayList visible = new ArrayList<>();
            for (Object item : frames) {
                int frameId = ((Number) ((Pair) item).getFirst()).intValue();
                if (filter != null && mask != null && (frameId & mask.intValue()) != (filter.intValue() & mask.intValue())) {
                    continue;
                }
                visible.add(item);
            }
            ArrayList lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visible, 10));
            for (Pair frame : (ArrayList<Pair>) visible) {
                int frameId = ((Number) frame.getFirst()).intValue();
                // Frame data is hex text cut into two-character pairs, so "4100" becomes bytes 65
                // and 0.
                ArrayList hexPairs = (ArrayList) StringsKt.chunked((String) frame.getSecond(), 2);
                ArrayList data = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hexPairs, 10));
                for (String hexPair : (ArrayList<String>) hexPairs) {
                    CharsKt.checkRadix(16);
                    data.add(Byte.valueOf((byte) Integer.parseInt(hexPair, 16)));
                }
                lines.add(formatLine(frameId, CollectionsKt.toByteArray(data)));
            }
            // When more batches remain after this one, "BUFFER FULL" and the prompt end the
            // output.
            return echoText + CollectionsKt.joinToString(lines, "\r", "", "", -1, "...", null) + (lines.isEmpty() ? "" : carriageReturn)
                    + (!this.monitorFrames.isEmpty() ? "BUFFER FULL\r\r>" : prefix);
        }
        boolean isAtCommand = StringsKt.startsWith(compact, "", false);
        Object none = null;
        String result = "";
        if (isAtCommand) {
            String argument = compact.substring(2);
            if (argument.equals("")) {
                // Restores the constructor defaults for monitor frames, formatting, echo, headers,
                // spaces, header, filter, search state, protocol, priority, bus mode and bitrate.
                // It also closes the channel and drops queued consecutive frames.
                this.monitorFrames = KnownEcus.defaultDataIds();
                autoFormat = true;
                connectedModule = null;
                this.echo = true;
                this.headersOn = false;
                this.spaces = true;
                header = 2015;
                this.filterId = null;
                this.filterMask = null;
                searched = false;
                protocol = "6";
                canPriority = 24;
                consecutiveFrames.clear();
                busMode = "";
                busBitrate = 0;
                result = "";
            } else if (argument.equals("")) {
                result = "";
            } else if (StringsKt.startsWith(argument, "", false)) {
                this.echo = argument.equals("");
            } else if (StringsKt.startsWith(argument, "", false)) {
                this.headersOn = argument.equals("");
            } else {
                boolean spacesCommand = StringsKt.startsWith(argument, "", false);
                String defaultProtocol = "0";
                if (spacesCommand) {
                    Set switchValues = SetsKt.setOf(new String[]{"0", "1"});
                    // Values 0 and 1 after the first character select the spaces setting, and this
                    // branch returns immediately with the prompt.
                    String switchValue = argument.substring(1);
                    if (switchValues.contains(switchValue)) {
                        this.spaces = argument.equals("");
                        return echoText + result + "\r\r>";
                    }
                }
                if (argument.equals("")) {
                    result = "";
                } else if (StringsKt.startsWith(argument, "", false)) {
                    autoFormat = argument.equals("");
                } else if (!argument.equals("") && !argument.equals("")) {
                    if (argument.equals("")) {
                        result = "";
                    } else if (StringsKt.startsWith(argument, "", false)) {
                        // Parses everything after the first two characters of the argument as hex.
                        // Header text 7E0 becomes 2016, the engine module's key. Non-hex text
                        // throws NumberFormatException out of processCommand.
                        String value = argument.substring(2);
                        CharsKt.checkRadix(16);
                        header = Integer.parseInt(value, 16);
                    } else if (StringsKt.startsWith(argument, "", false)) {
                        String value = argument.substring(2);
                        // An empty protocol value falls back to "0". Setting a protocol also
                        // resets busMode.
                        protocol = value.length() != 0 ? value : defaultProtocol;
                        busMode = "";
                    } else if (argument.equals("@1")) {
                        result = "OBDII to RS232 Interpreter";
                    } else if (StringsKt.startsWith(argument, "", false)) {
                        String value = argument.substring(2);
                        CharsKt.checkRadix(16);
                        canPriority = Integer.parseInt(value, 16);
                    } else if (StringsKt.startsWith(argument, "", false)) {
                        String value = argument.substring(2);
                        CharsKt.checkRadix(16);
                        this.filterId = Integer.parseInt(value, 16);
                    } else if (StringsKt.startsWith(argument, "", false)) {
                        String value = argument.substring(2);
                        CharsKt.checkRadix(16);
                        this.filterMask = Integer.parseInt(value, 16);
                    } else if (StringsKt.startsWith(argument, "", false)) {
                        // Arguments longer than 3 characters set the filter id from the hex text
                        // after index 3, parsed as long and narrowed to int. Shorter arguments
                        // clear both filter fields, which returns acceptsId to the 2024..2031
                        // range.
                        if (argument.length() > 3) {
                            String value = argument.substring(3);
                            CharsKt.checkRadix(16);
                            this.filterId = (int) Long.parseLong(value, 16);
                            // 29-bit mask for long ids, 11-bit otherwise
                            this.filterMask = argument.length() > 6 ? 536870911 : 2047;
                        } else {
                            this.filterId = null;
                            this.filterMask = null;
                        }
                    }
                } else {
                    tp20Enabled = argument.equals("");
                }
            }
            return echoText + result + "\r\r>";
        }
        boolean isStCommand = StringsKt.startsWith(compact, "", false);
        String noData = "NO DATA";
        if (isStCommand) {
            String argument = compact.substring(2);
            // stCommandsEnabled is final and set in the constructor. While it is false, every ST
            // command answers "?".
            boolean stEnabled = this.stCommandsEnabled;
            String answer = "?";
            if (stEnabled) {
                if (argument.equals("")) {
                    result = "";
                } else if (argument.equals("")) {
                    result = "vLinker MC+ r1.0";
                } else if (argument.equals("")) {
                    result = "Vgate";
                } else if (argument.equals("")) {
                    busMode = "";
                    busBitrate = 125000;
                } else if (argument.equals("")) {
                    busMode = "";
                    busBitrate = 33333;
                } else if (StringsKt.startsWith(argument, "", false)) {
                    String value = argument.substring(3);
                    busBitrate = Integer.parseInt(value);
                } else if (StringsKt.startsWith(argument, "", false)) {
                    String parameters = argument.substring(2);
                    // Splits the parameters on commas and keeps only parts containing a colon.
                    // Each part is mapped from the text before its first colon to the text after
                    // it. The selected value is read as hex pairs and sent through the same raw or
                    // formatted path as a plain hex line.
                    Iterable parts = StringsKt.split(parameters, new String[]{","}, false, 0);
                    ArrayList keyValues = new ArrayList<>();
                    for (Object part : parts) {
                        if (StringsKt.contains((String) part, ":", false)) {
                            keyValues.add(part);
                        }
                    }
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(keyValues, 10));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    LinkedHashMap options = new LinkedHashMap<>(initialCapacity);
                    for (String keyValue : (ArrayList<String>) keyValues) {
                        options.put(StringsKt.substringBefore(keyValue, ":", keyValue), StringsKt.substringAfter(keyValue, ":", keyValue));
                    }
                    String dataText = (String) options.get("");
                    ArrayList hexPairs = (ArrayList) StringsKt.chunked(dataText != null ? dataText : prefix, 2);
                    ArrayList dataBytes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hexPairs, 10));
                    for (String hexPair : (ArrayList<String>) hexPairs) {
                        CharsKt.checkRadix(16);
                        dataBytes.add(Byte.valueOf((byte) Integer.parseInt(hexPair, 16)));
                    }
                    byte[] data = CollectionsKt.toByteArray(dataBytes);
                    List replies = !autoFormat ? respondRaw(data) : respondFormatted(data);
                    if (replies.isEmpty()) {
                        result = "NO DATA";
                    } else {
                        result = CollectionsKt.joinToString(replies, "\r", "", "", -1, "...", null);
                    }
                } else {
                    result = "?";
                }
                answer = result;
            }
            return echoText + answer + "\r\r>";
        }
        // Without auto formatting an odd trailing hex digit is dropped
        if (!autoFormat && compact.length() % 2 == 1) {
            int index = 0;
            while (true) {
                if (index >= compact.length()) {
                    int keep = compact.length() - 1;
                    compact = StringsKt.take(compact, keep >= 0 ? keep : zero);
                    break;
                }
                if (!StringsKt.contains("0123456789ABCDEF", compact.charAt(index), false)) {
                    break;
                }
                index++;
            }
        }
        Object parsed;
        // A failed parse becomes a Result failure and then null, which answers "?".
        // Integer.parseInt also accepts a leading sign, so a pair such as "-1" parses and becomes
        // byte -1.
        try {
            ArrayList hexPairs = (ArrayList) StringsKt.chunked(compact, 2);
            ArrayList dataBytes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hexPairs, 10));
            for (String hexPair : (ArrayList<String>) hexPairs) {
                CharsKt.checkRadix(16);
                dataBytes.add(Byte.valueOf((byte) Integer.parseInt(hexPair, 16)));
            }
            parsed = CollectionsKt.toByteArray(dataBytes);
        } catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
        }
        byte[] data = (byte[]) (!(parsed instanceof kotlin.Result.Failure) ? parsed : none);
        if (data == null) {
            return echoText + "?\r\r>";
        }
        if (!autoFormat) {
            List replies = respondRaw(data);
            return echoText + (!replies.isEmpty() ? CollectionsKt.joinToString(replies, "\r", "", "", -1, "...", null) : noData) + "\r\r>";
        }
        // The SEARCHING prefix is added once, on the first formatted request at header 2015 since
        // the last reset.
        if (!searched && header == 2015) {
            searched = true;
            prefix = "SEARCHING...\r";
        }
        ArrayList replies = respondFormatted(data);
        // When no module answers, the output is "NO DATA".
        return echoText + prefix.concat(!replies.isEmpty() ? CollectionsKt.joinToString(replies, "\r", "", "", -1, "...", null) : noData) + "\r\r>";
    }

    /**
     * Ids above 2047 do not fit in 11 bits, so they are printed as two-character groups joined
     * like data bytes. Smaller ids print as a single group. Both forms end with the separator, so
     * data bytes can follow directly.
     */
    public final String formatHeader(int id) {
        String separator;
        if (spaces) {
            separator = " ";
        } else {
            separator = "";
        }
        if (id > 2047) {
            return CollectionsKt.joinToString(StringsKt.chunked(String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(id)}, 1)), 2),
                    separator, "", "", -1, "...", null).concat(separator);
        }
        return String.format("".concat(separator), Arrays.copyOf(new Object[]{Integer.valueOf(id)}, 1));
    }

    public final ArrayList respondFormatted(byte[] request) {
        // Protocols 7 and 9 use the extended-id search at the end of the method; every other
        // protocol uses the header-based search here.
        boolean extendedProtocol = Objects.equals(protocol, "7");
        Map ecus = this.ecus;
        if (!extendedProtocol && !Objects.equals(protocol, "9")) {
            boolean broadcast;
            if (header == 2015) {
                broadcast = true;
            } else {
                broadcast = false;
            }
            List targets;
            // After busMode has been changed from its initial value, only modules with requestId
            // equal to header, bus equal to busMode, and bitrate 0 or equal to busBitrate answer.
            if (!Objects.equals(this.busMode, "")) {
                ArrayList matches = new ArrayList<>();
                for (Object item : ecus.values()) {
                    SessionState ecu = (SessionState) item;
                    if (ecu.requestId == header) {
                        String mode = this.busMode;
                        if (Objects.equals(ecu.bus, mode)) {
                            int bitrate = ecu.bitrate;
                            if (bitrate != 0 && bitrate != busBitrate) {
                                continue;
                            }
                            matches.add(item);
                        }
                    }
                }
                targets = matches;
            } else if (broadcast) {
                ArrayList matches = new ArrayList<>();
                for (Object item : ecus.values()) {
                    if (((SessionState) item).allowed) {
                        matches.add(item);
                    }
                }
                targets = matches;
            } else {
                boolean vendor = this.vendorMode;
                // In vendorMode, header 1792 reaches every module with extendedDtcs, and header
                // 1795 routes a request whose first byte is 62 to the engine module (key 2016).
                if (vendor && header == 1792) {
                    ArrayList matches = new ArrayList<>();
                    for (Object item : ecus.values()) {
                        if (((SessionState) item).extendedDtcs != null) {
                            matches.add(item);
                        }
                    }
                    targets = matches;
                } else if (vendor && header == 1795 && request.length != 0 && request[0] == 62) {
                    Object engineEcu = ecus.get(2016);
                    targets = engineEcu != null ? CollectionsKt.listOf(engineEcu) : CollectionsKt.emptyList();
                } else {
                    ArrayList matches = new ArrayList<>();
                    for (Object item : ecus.values()) {
                        SessionState ecu = (SessionState) item;
                        if (ecu.requestId == header && Objects.equals(ecu.bus, "")) {
                            matches.add(item);
                        }
                    }
                    targets = matches;
                }
            }
            ArrayList lines = new ArrayList<>();
            for (SessionState ecu : (List<SessionState>) targets) {
                // A target speaks only if its responseId passes acceptsId. Each of its reply
                // payloads is framed on its own by frameResponse, and lines keep module order.
                if (acceptsId(ecu.responseId)) {
                    for (byte[] reply : (List<byte[]>) buildModuleReply(ecu, request, broadcast)) {
                        CollectionsKt.addAll(lines, frameResponse(ecu.responseId, reply));
                    }
                }
            }
            return lines;
        }
        // The extended id places canPriority in the top byte. Priority 24 with header 2015 gives
        // 0x180007DF, and the request is always directed (broadcast false).
        int extendedHeader = canPriority << 24 | header;
        ArrayList lines = new ArrayList<>();
        ArrayList targets = new ArrayList<>();
        for (Object item : ecus.values()) {
            SessionState ecu = (SessionState) item;
            if (ecu.requestId == extendedHeader && Objects.equals(ecu.bus, "")) {
                targets.add(item);
            }
        }
        for (SessionState ecu : (ArrayList<SessionState>) targets) {
            if (acceptsId(ecu.responseId)) {
                for (byte[] reply : (List<byte[]>) buildModuleReply(ecu, request, false)) {
                    CollectionsKt.addAll(lines, frameResponse(ecu.responseId, reply));
                }
            }
        }
        return lines;
    }

    /**
     * Handles a request with auto formatting off, returning formatted lines. Three paths exist:
     * modules with gmDtcs; the channel transport on headers 512 and 1856, which needs tp20Enabled;
     * and extended addressing on headers 1777 and 1872 while busMode is at its initial value. An
     * empty request gets no lines.
     */
    public final List respondRaw(byte[] request) {
        int zero = 0;
        int length = request.length;
        List reply = CollectionsKt.emptyList();
        if (length == 0) {
            return reply;
        }
        int header = this.header;
        Map ecus = this.ecus;
        if (header != 1777 && header != 1872 || !Objects.equals(this.busMode, "")) {
            ByteReader byteReader = new ByteReader(5, request);
            Iterator iterator = ecus.values().iterator();
            Object found;
            // Finds the first module whose requestId equals header, whose bus equals busMode, and
            // whose bitrate is 0 or equals busBitrate.
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                SessionState candidate = (SessionState) found;
                if (candidate.requestId != this.header) {
                    continue;
                }
                String mode = this.busMode;
                if (!Objects.equals(candidate.bus, mode)) {
                    continue;
                }
                int bitrate = candidate.bitrate;
                if (bitrate == 0 || bitrate == busBitrate) {
                    break;
                }
            }
            SessionState ecu = (SessionState) found;
            if (ecu != null) {
                Iterable gmDtcs = ecu.gmDtcs;
                if (gmDtcs != null) {
                    int requestLength = request.length;
                    int responseId = ecu.responseId;
                    // A request with bytes 169 and 129 at indexes 1 and 2 lists codes matching the
                    // status mask at index 3. Each code is sent as an 8-byte line [129, hi, lo,
                    // failure type, status, 0, 0, 0] on id 0x500 | (responseId & 0xff), and a line
                    // of 129 followed by zeros ends the list. responseId 1917 gives id 1405.
                    if (requestLength >= 4 && ((Number) byteReader.invoke(1)).intValue() == 169
                            && ((Number) byteReader.invoke(2)).intValue() == 129) {
                        int statusMask = ((Number) byteReader.invoke(3)).intValue();
                        int dtcId = responseId & 0xff | 0x500;
                        if (!acceptsId(dtcId)) {
                            return reply;
                        }
                        ArrayList matching = new ArrayList<>();
                        for (Object item : gmDtcs) {
                            if ((((Number) ((Triple) item).getThird()).intValue() & statusMask) != 0) {
                                matching.add(item);
                            }
                        }
                        ArrayList lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matching, 10));
                        Iterator dtcIterator = matching.iterator();
                        while (dtcIterator.hasNext()) {
                            int[] frame = new int[8];
                            frame[0] = 129;
                            Triple dtc = (Triple) dtcIterator.next();
                            String code = (String) dtc.getFirst();
                            int failureType = ((Number) dtc.getSecond()).intValue();
                            int status = ((Number) dtc.getThird()).intValue();
                            Pair codeBytes = KnownEcus.parseDtc(code);
                            frame[1] = ((Number) codeBytes.getFirst()).intValue();
                            frame[2] = ((Number) codeBytes.getSecond()).intValue();
                            frame[3] = failureType;
                            frame[4] = status;
                            frame[5] = 0;
                            frame[6] = 0;
                            frame[7] = 0;
                            lines.add(formatLine(dtcId, toBytes(frame)));
                        }
                        return CollectionsKt.plus(lines, formatLine(dtcId, toBytes(129, 0, 0, 0, 0, 0, 0, 0)));
                    }
                    // Any other request to a gm module gets one refusal line with the service byte
                    // from index 1 and code 17; a one-byte request uses 0 in its place.
                    return CollectionsKt.listOf(formatLine(responseId,
                            toBytes(3, 127, request.length > 1 ? ((Number) byteReader.invoke(1)).intValue() : zero, 17, 0, 0, 0,
                            0)));
                }
            }
            // With a changed bus mode, only modules found above can answer.
            if (!Objects.equals(this.busMode, "")) {
                return reply;
            }
            int currentHeader = this.header;
            if (currentHeader != 512 && currentHeader != 1856 || tp20Enabled) {
                // Channel setup request
                if (currentHeader == 512) {
                    // A setup request names its destination in byte 0, needs at least 7 bytes, and
                    // must carry 192 at index 1. The reply goes out on id 512 + destination, so
                    // destination 7 needs acceptsId(519) to pass.
                    int destination = ((Number) byteReader.invoke(0)).intValue();
                    Integer destinationKey = destination;
                    if (this.channelDtcs.containsKey(destinationKey) && request.length >= 7
                            && ((Number) byteReader.invoke(1)).intValue() == 192) {
                        int channelId = 512 + destination;
                        if (acceptsId(channelId)) {
                            LinkedHashMap busy = busyCounts;
                            Integer remaining = (Integer) busy.get(destination);
                            int count;
                            if (remaining != null) {
                                count = remaining;
                            } else {
                                count = 0;
                            }
                            // While busyCounts for the destination is positive, each setup is
                            // refused with a fixed line and the count drops by one. Count 2 means
                            // the third attempt connects.
                            if (count > 0) {
                                busy.put(destination, count - 1);
                                return CollectionsKt.listOf(formatLine(channelId, toBytes(0, 215, 0, 0, 81, 7, 1)));
                            }
                            // A successful setup opens the channel, drops any partial request, and
                            // restarts frame sequence numbering at 0.
                            this.connectedModule = destination;
                            rxBuffer = new byte[0];
                            sequenceCounter = 0;
                            return CollectionsKt.listOf(formatLine(channelId, toBytes(0, 208, 0, 3, 64, 7, 1)));
                        }
                    }
                    return reply;
                }
                Integer module = this.connectedModule;
                if (currentHeader == 1856 && module != null) {
                    int control = ((Number) byteReader.invoke(0)).intValue();
                    // Control byte 168 closes the channel even when id 768 is filtered out. Every
                    // other control byte needs id 768 accepted to get any reply.
                    if (control == 168 && !acceptsId(768)) {
                        this.connectedModule = null;
                        return reply;
                    }
                    if (!acceptsId(768)) {
                        return reply;
                    }
                    // Control 161 sends the deferred reply once; without one, there is no reply.
                    if (control == 161) {
                        byte[] deferred = this.deferredResponse;
                        if (deferred == null) {
                            return reply;
                        }
                        this.deferredResponse = null;
                        return sendTpPayload(deferred, false);
                    }
                    if (control != 160 && control != 163) {
                        if (control == 168) {
                            this.connectedModule = null;
                            return CollectionsKt.listOf(formatLine(768, toBytes(168)));
                        }
                        // The high nibble is the opcode and the low nibble the sequence number:
                        // control 0x12 is opcode 1, sequence 2.
                        int opcode = control >> 4;
                        int sequence = control & 0xf;
                        ArrayList queued = queuedRequests;
                        if (opcode >= 0 && opcode < 4) {
                            // Opcodes 0 to 3 carry data, and everything after the control byte is
                            // appended to rxBuffer. Opcode 0 is acknowledged with 0xB0 | (sequence
                            // + 1) & 0xf, and opcode 2 is accepted silently.
                            byte[] buffer = ArraysKt.plus(rxBuffer, ArraysKt.copyOfRange(request, 1, request.length));
                            rxBuffer = buffer;
                            if (opcode == 0) {
                                return CollectionsKt.listOf(formatLine(768, toBytes(sequence + 1 & 0xf | 0xb0)));
                            }
                            if (opcode == 2) {
                                return reply;
                            }
                            // Opcodes 1 and 3 end the message. The first two buffered bytes give
                            // the payload length, so buffer [0, 2, 26, 155] yields [26, 155]. A
                            // declared length larger than the buffered bytes makes copyOfRange
                            // throw.
                            rxBuffer = new byte[0];
                            byte[] payload = ArraysKt.copyOfRange(buffer, 2, ((buffer[0] & 0xff) << 8 | buffer[1] & 0xff) + 2);
                            // During a block-size-1 transfer, a finished request is queued rather
                            // than answered. The reply is an acknowledgement 0x90 | next sequence,
                            // followed by a resend of the last sent frame.
                            if (blockSize == 1 && sendingBlock) {
                                queued.add(payload);
                                List ack = CollectionsKt.listOf(formatLine(768, toBytes(sequence + 1 & 0xf | 0x90)));
                                String last = lastSentFrame;
                                return CollectionsKt.plus(ack, last != null ? CollectionsKt.listOf(last) : reply);
                            }
                            return handleTpRequest(payload, sequence, opcode);
                        }
                        // Opcode 11 acknowledges one frame. Pending frames go out first, then
                        // queued replies, then queued requests, which are handled as opcode 3 so
                        // no extra acknowledgement line is produced.
                        if (opcode == 11) {
                            sendingBlock = false;
                            if (!pendingFrames.isEmpty()) {
                                sendingBlock = true;
                                String next = (String) pendingFrames.remove(0);
                                lastSentFrame = next;
                                return CollectionsKt.listOf(next);
                            }
                            if (!queuedReplies.isEmpty()) {
                                return sendTpPayload((byte[]) queuedReplies.remove(0), true);
                            }
                            if (!queued.isEmpty()) {
                                return handleTpRequest((byte[]) queued.remove(0), sequence, 3);
                            }
                        }
                        return reply;
                    }
                    // Control 160 sets blockSize from byte 1, with 0 meaning 15. Both 160 and 163
                    // answer a fixed parameter line. Control 163 also starts the next queued reply
                    // when no frames are pending.
                    if (control == 160 && request.length > 1) {
                        int size = request[1] & 0xff;
                        blockSize = size == 0 ? 15 : size;
                    }
                    List parameters = CollectionsKt.listOf(formatLine(768, toBytes(161, 15, 138, 255, 74, 255)));
                    return control == 163 && pendingFrames.isEmpty() && !queuedReplies.isEmpty()
                            ? CollectionsKt.plus(parameters, sendTpPayload((byte[]) queuedReplies.remove(0), true)) : parameters;
                }
                return reply;
            }
            return reply;
        }
        // The lookup key is header << 8 | target byte. Header 1777 with target 18 gives 1777 * 256
        // + 18 = 454930.
        SessionState ecu = (SessionState) ecus.get(this.header << 8 | request[0] & 0xff);
        if (ecu != null) {
            int responseId = ecu.responseId;
            if (acceptsId(responseId) && request.length >= 2) {
                byte pci = request[1];
                ArrayList pending = consecutiveFrames;
                // A flow-control PCI (high nibble 3) sends every queued consecutive frame in one
                // reply and clears the queue; with none queued the reply is empty.
                if ((pci & 0xff) >> 4 == 3) {
                    // Flow control: release the queued consecutive frames
                    ArrayList lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pending, 10));
                    reply = lines;
                    for (byte[] frame : (ArrayList<byte[]>) pending) {
                        lines.add(formatLine(responseId, frame));
                    }
                    pending.clear();
                } else {
                    // For other PCIs the low nibble is the payload length, capped by the bytes
                    // present. [18, 3, 34, 241, 135] yields [34, 241, 135]; a length of 0 gives no
                    // reply.
                    byte[] payload = ArraysKt.copyOfRange(request, 2, Math.min(request.length, (pci & 0xf) + 2));
                    if (payload.length != 0) {
                        ArrayList lines = new ArrayList<>();
                        reply = lines;
                        for (byte[] response : (List<byte[]>) buildModuleReply(ecu, payload, false)) {
                            // Replies of up to 6 bytes fit one line [241, length, ...]. Longer
                            // ones start with [241, 0x10 | length >> 8, length & 0xff] and their
                            // first 5 bytes.
                            if (response.length <= 6) {
                                lines.add(formatLine(responseId, ArraysKt.plus(toBytes(241, response.length), response)));
                                continue;
                            }
                            int[] firstFrame = new int[3];
                            firstFrame[0] = 241;
                            int responseLength = response.length;
                            firstFrame[1] = responseLength >> 8 | 0x10;
                            firstFrame[2] = responseLength & 0xff;
                            lines.add(formatLine(responseId, ArraysKt.plus(toBytes(firstFrame), ArraysKt.copyOfRange(response, 0, 5))));
                            byte[] rest = ArraysKt.copyOfRange(response, 5, responseLength);
                            int sequence = 1;
                            // The rest of a long reply is queued as [241, 0x20 | sequence & 0xf]
                            // frames of up to 6 bytes, with the sequence wrapping after 15. A
                            // 14-byte reply gives a first frame of 5 bytes and queued frames of 6
                            // and 3.
                            while (rest.length != 0) {
                                int size = Math.min(6, rest.length);
                                pending.add(ArraysKt.plus(toBytes(241, sequence & 0xf | 0x20), ArraysKt.copyOfRange(rest, 0, size)));
                                rest = ArraysKt.copyOfRange(rest, size, rest.length);
                                sequence++;
                            }
                        }
                    }
                }
            }
        }
        return reply;
    }

    /**
     * Prefixes the payload with its two-byte length and cuts the result into 7-byte chunks. The
     * last chunk gets opcode 1; earlier chunks get 0 when each must be acknowledged and 2
     * otherwise. A 10-byte payload becomes 12 bytes, so the lines lead with 0x20 | s and 0x10 | (s
     * + 1) when ackEach is false.
     */
    public final ArrayList buildTpFrames(byte[] payload, boolean ackEach) {
        ArrayList lines = new ArrayList<>();
        ArrayList chunks = (ArrayList) CollectionsKt.chunked(
                ArraysKt.toList(ArraysKt.plus(toBytes(payload.length >> 8, payload.length & 0xff), payload)), 7);
        Iterator iterator = chunks.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object chunk = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            List chunkBytes = (List) chunk;
            lines.add(formatLine(768, ArraysKt.plus(toBytes((index == chunks.size() - 1 ? 1 : ackEach ? 0 : 2) << 4 | sequenceCounter),
                    CollectionsKt.toByteArray(chunkBytes))));
            // The counter wraps at 16 and continues across calls, so consecutive replies keep
            // numbering where the previous one stopped.
            sequenceCounter = sequenceCounter + 1 & 0xf;
            index = nextIndex;
        }
        return lines;
    }

    /**
     * Builds the reply to a complete channel request for connectedModule and wraps it in frame
     * lines. A reply can be answered directly, parked for control 161, split into pending and real
     * replies, or followed by extra frames. With no open channel it returns nothing. An empty
     * request is treated as service 0 and refused with code 17.
     */
    public final List handleTpRequest(byte[] request, int sequence, int opcode) {
        Integer module = this.connectedModule;
        if (module != null) {
            int moduleId = module;
            int service;
            if ((request.length == 0 ? 1 : 0) == 0) {
                service = request[0] & 0xff;
            } else {
                service = 0;
            }
            byte[] response;
            if (service != 16) {
                Map channelDtcs = this.channelDtcs;
                if (service != 20) {
                    if (service != 24) {
                        Pair identification = null;
                        if (service != 26) {
                            if (service != 33) {
                                if (service != 46) {
                                    if (service != 49) {
                                        if (service != 50) {
                                            response = toBytes(127, service, 17);
                                        } else {
                                            // Service 50 closes the coding session and echoes
                                            // bytes 1 to 3 between 114 and 98; the request needs
                                            // at least four bytes.
                                            codingSessionOpen = false;
                                            response = ArraysKt.plus(ArraysKt.plus(toBytes(114), ArraysKt.copyOfRange(request, 1, 4)), toBytes(98));
                                        }
                                    } else if (request.length >= 4) {
                                        int routine = request[1] & 0xff;
                                        // Routines 184 to 187 form the coding sequence. 184 opens
                                        // a session and clears channel and value; the others need
                                        // an open session. Routine numbers outside this range only
                                        // get the echo.
                                        if (184 <= routine && routine < 188) {
                                            byte[] routineEcho = ArraysKt.copyOfRange(request, 1, 4);
                                            if (routine == 184) {
                                                codingSessionOpen = true;
                                                codingChannel = null;
                                                codingValue = null;
                                                response = ArraysKt.plus(toBytes(113), routineEcho);
                                            } else if (!codingSessionOpen) {
                                                response = toBytes(127, 49, 34);
                                            } else {
                                                LinkedHashMap storedValues = codingValues;
                                                int positiveStatus = 5;
                                                switch (routine) {
                                                    case 185:
                                                        // A five-byte request selects the channel and drops
                                                        // any pending value. A longer request sets the value
                                                        // from bytes 4 and 5 and keeps the channel.
                                                        if (request.length == 5) {
                                                            codingChannel = request[4] & 0xff;
                                                            codingValue = null;
                                                        } else {
                                                            codingValue = (request[4] & 0xff) << 8 | request[5] & 0xff;
                                                        }
                                                        response = ArraysKt.plus(toBytes(113), routineEcho);
                                                        break;
                                                    case 186:
                                                        {
                                                            Integer channel = codingChannel;
                                                            if (channel == null) {
                                                                response = ArraysKt.plus(ArraysKt.plus(toBytes(113), routineEcho), toBytes(129));
                                                                break;
                                                            }
                                                            // The reported value comes from the pending value,
                                                            // then from the value saved for (module, channel),
                                                            // then from 3365. The default is sent as bytes 13
                                                            // and 37, since 13 * 256 + 37 = 3365.
                                                            Integer pendingValue = codingValue;
                                                            int value;
                                                            if (pendingValue != null) {
                                                                value = pendingValue;
                                                            } else {
                                                                Integer savedValue = (Integer) storedValues.get(new Pair(module,
                                                                        channel));
                                                                if (savedValue != null) {
                                                                    value = savedValue;
                                                                } else {
                                                                    value = 3365;
                                                                }
                                                            }
                                                            response = ArraysKt.plus(ArraysKt.plus(toBytes(113), routineEcho),
                                                                    toBytes(!codingWritten ? 130 : positiveStatus, 3, value >> 8,
                                                                    value & 0xff));
                                                            break;
                                                        }
                                                    case 187:
                                                        {
                                                            Integer channel = codingChannel;
                                                            // Stores bytes 4 and 5 under (module, channel); the
                                                            // channel may still be null, which gives a separate
                                                            // key.
                                                            storedValues.put(new Pair(module, channel),
                                                                    (request[4] & 0xff) << 8 | request[5] & 0xff);
                                                            codingWritten = true;
                                                            response = ArraysKt.plus(toBytes(113), routineEcho);
                                                            break;
                                                        }
                                                    default:
                                                        response = toBytes(127, 49, 18);
                                                        break;
                                                }
                                            }
                                        } else {
                                            response = ArraysKt.plus(toBytes(113), ArraysKt.copyOfRange(request, 1, 3));
                                        }
                                    } else {
                                        response = ArraysKt.plus(toBytes(113), ArraysKt.copyOfRange(request, 1, 3));
                                    }
                                } else {
                                    response = ArraysKt.plus(toBytes(110), ArraysKt.copyOfRange(request, 1, 3));
                                }
                            } else if (moduleId == 7 && request.length > 1 && request[1] == 81) {
                                byte[] head = toBytes(97, 81, 95, 40);
                                Charset charset = Charsets.UTF_8;
                                byte[] vinBytes = vin.getBytes(charset);
                                byte[] withVin = ArraysKt.plus(head, vinBytes);
                                byte[] tail = "".getBytes(charset);
                                response = ArraysKt.plus(withVin, tail);
                            } else {
                                response = toBytes(127, 33, 18);
                            }
                        } else {
                            // Service 26 with byte 155 returns, after 90, 155: the part number
                            // padded to 12 bytes, "0110", ten fixed bytes, and the system name
                            // padded to 17. Unknown modules and other bytes get code 18.
                            Pair moduleIdentity = (Pair) ((Map) KnownEcus.ECU_NAMES).get(module);
                            if (moduleIdentity != null) {
                                if (request.length > 1 && (request[1] & 0xff) == 155) {
                                    identification = moduleIdentity;
                                }
                                if (identification != null) {
                                    String partNumber = (String) identification.getFirst();
                                    String systemName = (String) identification.getSecond();
                                    byte[] head = toBytes(90, 155);
                                    String paddedPartNumber = StringsKt.padEnd(partNumber, 12, ' ');
                                    Charset charset = Charsets.UTF_8;
                                    byte[] partBytes = paddedPartNumber.getBytes(charset);
                                    byte[] withPart = ArraysKt.plus(head, partBytes);
                                    byte[] revisionBytes = "0110".getBytes(charset);
                                    byte[] withCoding = ArraysKt.plus(ArraysKt.plus(withPart, revisionBytes), toBytes(16, 0, 0, 0, 0, 0, 6, 45, 30, 214));
                                    byte[] nameBytes = StringsKt.padEnd(systemName, 17, ' ').getBytes(charset);
                                    byte[] withName = ArraysKt.plus(withCoding, nameBytes);
                                    byte[] tail = "".getBytes(charset);
                                    response = ArraysKt.plus(withName, tail);
                                } else {
                                    response = toBytes(127, 26, 18);
                                }
                            } else {
                                response = toBytes(127, 26, 18);
                            }
                        }
                    } else {
                        // connectedModule is always a key of channelDtcs, so the list exists.
                        // Codes are split into high and low bytes, so channel 7 gives [88, 1, 5,
                        // 34, 35].
                        Object entries = channelDtcs.get(module);
                        List dtcs = (List) entries;
                        IntSpreadBuilder sink = new IntSpreadBuilder(3);
                        sink.add(88);
                        sink.add(dtcs.size());
                        ArrayList codes = new ArrayList<>();
                        Iterator iterator = dtcs.iterator();
                        while (iterator.hasNext()) {
                            Integer[] entry = new Integer[3];
                            Pair dtc = (Pair) iterator.next();
                            int code = ((Number) dtc.getFirst()).intValue();
                            int status = ((Number) dtc.getSecond()).intValue();
                            entry[0] = code >> 8;
                            entry[1] = code & 0xff;
                            entry[2] = status;
                            CollectionsKt.addAll(codes, CollectionsKt.listOf(entry));
                        }
                        sink.addSpread(CollectionsKt.toIntArray(codes));
                        response = toBytes(sink.toArray());
                    }
                } else {
                    // Service 20 replaces the channel's list with an empty one rather than
                    // removing the key, so later setups to this destination still succeed.
                    channelDtcs.put(module, new ArrayList<>());
                    response = toBytes(84, 255, 0);
                }
            } else {
                // Service 16 echoes only the second byte after 80.
                response = toBytes(80, request[1] & 0xff);
            }
            ArrayList lines = new ArrayList<>();
            // For opcode 1 the acknowledgement line comes before the reply frames.
            if (opcode == 1) {
                lines.add(formatLine(768, toBytes(sequence + 1 & 0xf | 0xb0)));
            }
            // A request whose first two bytes form a key listed in deferredRequests gets only a
            // [163] line. Its reply waits in deferredResponse until control 161.
            if (request.length >= 2 && deferredRequests.contains(String.format("",
                    Arrays.copyOf(new Object[]{Integer.valueOf(request[0] & 0xff), Integer.valueOf(request[1] & 0xff)}, 2)))) {
                deferredResponse = response;
                return CollectionsKt.plus(lines, formatLine(768, toBytes(163)));
            }
            // For listed services with a positive reply, the pending reply [127, service, 120] is
            // sent now. queuedReplies is replaced with the pending reply followed by the real one,
            // so the pending reply goes out a second time before the real reply when the queue is
            // drained.
            if (request.length != 0 && pendingServices.contains(request[0] & 0xff) && (response[0] & 0xff) != 127) {
                byte[][] replies = new byte[2][];
                byte[] pendingReply = replies[0] = toBytes(127, request[0] & 0xff, 120);
                replies[1] = response;
                queuedReplies = CollectionsKt.arrayListOf(replies);
                response = pendingReply;
            }
            boolean ackEach = false;
            CollectionsKt.addAll(lines, sendTpPayload(response, false));
            // Extra frames for (module, key) follow the reply. With block size 1 they join
            // pendingFrames behind the reply's own remaining frames, which sendTpPayload has just
            // set, so they leave only after those frames are acknowledged.
            if (request.length >= 2) {
                LinkedHashMap extras = extraResponses;
                String key = String.format("",
                        Arrays.copyOf(new Object[]{Integer.valueOf(request[0] & 0xff), Integer.valueOf(request[1] & 0xff)}, 2));
                byte[] extra = (byte[]) extras.get(new Pair(module, key));
                if (extra != null) {
                    ArrayList extraFrames = buildTpFrames(extra, blockSize == 1 ? true : ackEach);
                    if (blockSize == 1) {
                        CollectionsKt.addAll(this.pendingFrames, extraFrames);
                    } else {
                        CollectionsKt.addAll(lines, extraFrames);
                    }
                }
            }
            return lines;
        }
        return CollectionsKt.emptyList();
    }

    /**
     * buildTpFrames always returns at least one frame, because the length prefix alone is two
     * bytes, so first() cannot fail. With block size 1, any frames still pending from an earlier
     * transfer are replaced, not appended to.
     */
    public final List sendTpPayload(byte[] payload, boolean continuation) {
        List frames = buildTpFrames(payload, blockSize == 1);
        // With block size 1 only the first frame goes out now, the rest waits for acknowledgements
        if (blockSize == 1) {
            this.pendingFrames = (ArrayList) CollectionsKt.toMutableList(CollectionsKt.drop(frames, 1));
            sendingBlock = true;
            lastSentFrame = (String) CollectionsKt.first(frames);
            return CollectionsKt.take(frames, 1);
        }
        return frames;
    }
}
