package app.obd;

import java.util.LinkedHashMap;
import java.util.List;

public abstract class DiagModes {
    /**
     * "all" maps to null and "custom" has no entry, so get() returns null for both.
     */
    public static final LinkedHashMap MODE_MAP = f2.y_2.W(new e2.g_2[]{new e2.g_2("all", null), new e2.g_2("diag", new e2.g_2(1792, 1792)), new e2.g_2("gm_modules", new e2.g_2(64, 224)), new e2.g_2("gm_engine", new e2.g_2(224, 240))});
    public static final List MODE_NAMES = f2.n_2.M(new String[]{"all", "diag", "gm_modules", "gm_engine", "custom"});
}
