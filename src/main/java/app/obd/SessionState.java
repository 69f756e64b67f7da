package app.obd;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.EmptyList;

/** State of one module session; each set bit of the last constructor argument replaces the matching argument with its default. */
public final class SessionState {
    public final int attempts;
    public final int timeout;
    public final String title;
    public final boolean enabled;
    public List pending;
    public List extra;
    public List routine;
    public List routines;
    public final boolean primaryOption;
    public final boolean secondaryOption;
    public int step;
    public final boolean fixedOption;
    public boolean toggled;
    public final String tag;
    public List stored;
    public final int retries;
    public final int mask;
    public final Map routineStatus;
    public final Map dids;
    public final Pair config;
    public ArrayList log;
    public final List permanent;
    public List list;
    public SessionState(int attempts, int timeout, String title, boolean enabled, ArrayList stored, ArrayList pending, ArrayList permanent, ArrayList routine, ArrayList routines, boolean primaryOption, boolean secondaryOption, Pair config, LinkedHashMap routineStatus, LinkedHashMap dids, int defaults) {
        // attempts, timeout and title are never defaulted. Bits 8 through 0x400, 0x10000, 0x80000
        // and 0x100000 each replace one argument.
        this.attempts = attempts;
        this.timeout = timeout;
        this.title = title;
        this.enabled = (defaults & 8) != 0 ? false : enabled;
        // Defaulted lists and maps are new per instance, never shared. For example, defaults 0x30
        // discards the stored and pending arguments.
        this.stored = (defaults & 0x10) != 0 ? new ArrayList<>() : stored;
        this.pending = (defaults & 0x20) != 0 ? new ArrayList<>() : pending;
        this.permanent = (defaults & 0x40) != 0 ? new ArrayList<>() : permanent;
        this.routine = (defaults & 0x80) != 0 ? null : routine;
        this.routines = (defaults & 0x100) != 0 ? null : routines;
        this.primaryOption = (defaults & 0x200) != 0 ? false : primaryOption;
        this.secondaryOption = (defaults & 0x400) != 0 ? false : secondaryOption;
        // These fields ignore the constructor arguments and always start as step 1, tag "hs",
        // retries 0 and mask 127.
        this.step = 1;
        this.extra = null;
        this.fixedOption = false;
        this.toggled = false;
        this.tag = "hs";
        this.config = (defaults & 0x10000) != 0 ? null : config;
        this.retries = 0;
        this.mask = 127;
        this.routineStatus = (defaults & 0x80000) != 0 ? new LinkedHashMap<>() : routineStatus;
        this.dids = (defaults & 0x100000) != 0 ? new LinkedHashMap<>() : dids;
        this.list = EmptyList.INSTANCE;
        this.log = new ArrayList<>();
    }
}
