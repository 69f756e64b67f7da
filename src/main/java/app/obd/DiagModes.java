/*
 * Named filter modes. MODE_MAP keeps insertion order and maps each mode to an integer pair, or to
 * null for all. MODE_NAMES also lists custom, which has no pair in the map.
 */
package app.obd;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class DiagModes {
    public static final LinkedHashMap MODE_MAP = MapsKt.linkedMapOf(new Pair[]{new Pair("all", null), new Pair("diag", new Pair(1792, 1792)), new Pair("gm_modules", new Pair(64, 224)), new Pair("gm_engine", new Pair(224, 240))});
    public static final List MODE_NAMES = CollectionsKt.listOf(new String[]{"all", "diag", "gm_modules", "gm_engine", "custom"});
}
