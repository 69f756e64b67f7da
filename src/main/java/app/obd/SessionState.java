package app.obd;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.EmptyList;

/** State of one module session; each set bit of the last constructor argument replaces the matching argument with its default. */
public final class SessionState {
    public final int requestId;
    public final int responseId;
    public final String type;
    public final boolean allowed;
    public List pendingDtcs;
    public List gmDtcs;
    public List extendedDtcs;
    public List routines;
    public final boolean locked;
    public final boolean delayedReadDtc;
    public int step;
    public final boolean clearNeedsSession;
    public boolean suppressedServices;
    public final String bus;
    public List storedDtcs;
    public final int bitrate;
    public final int clearNrc;
    public final Map routineResults;
    public final Map didStore;
    public final Pair identity;
    public List routineStore;
    public final List permanentDtcs;
    public List suspendedTargets;
    public SessionState(int requestId, int responseId, String type, boolean allowed, ArrayList storedDtcs, ArrayList pendingDtcs, ArrayList permanentDtcs, ArrayList extendedDtcs, ArrayList routines, boolean locked, boolean delayedReadDtc, Pair identity, LinkedHashMap routineResults, LinkedHashMap didStore, int defaults) {
        // requestId, responseId and type are never defaulted. Bits 8 through 0x400, 0x10000, 0x80000
        // and 0x100000 each replace one argument.
        this.requestId = requestId;
        this.responseId = responseId;
        this.type = type;
        this.allowed = (defaults & 8) != 0 ? false : allowed;
        // Defaulted lists and maps are new per instance, never shared. For example, defaults 0x30
        // discards the stored and pending arguments.
        this.storedDtcs = (defaults & 0x10) != 0 ? new ArrayList<>() : storedDtcs;
        this.pendingDtcs = (defaults & 0x20) != 0 ? new ArrayList<>() : pendingDtcs;
        this.permanentDtcs = (defaults & 0x40) != 0 ? new ArrayList<>() : permanentDtcs;
        this.extendedDtcs = (defaults & 0x80) != 0 ? null : extendedDtcs;
        this.routines = (defaults & 0x100) != 0 ? null : routines;
        this.locked = (defaults & 0x200) != 0 ? false : locked;
        this.delayedReadDtc = (defaults & 0x400) != 0 ? false : delayedReadDtc;
        // These fields ignore the constructor arguments and always start as step 1, bus "hs",
        // bitrate 0 (any) and clearNrc 127.
        this.step = 1;
        this.gmDtcs = null;
        this.clearNeedsSession = false;
        this.suppressedServices = false;
        this.bus = "hs";
        this.identity = (defaults & 0x10000) != 0 ? null : identity;
        this.bitrate = 0;
        this.clearNrc = 127;
        this.routineResults = (defaults & 0x80000) != 0 ? new LinkedHashMap<>() : routineResults;
        this.didStore = (defaults & 0x100000) != 0 ? new LinkedHashMap<>() : didStore;
        this.suspendedTargets = EmptyList.INSTANCE;
        this.routineStore = new ArrayList<>();
    }
}
