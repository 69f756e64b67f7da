/*
 * Holds one merged map of entries per language in a process-wide LinkedHashMap; putTranslations
 * merges under the instance lock.
 */
package app.obd;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;
import tasks.TranslationListener;

/**
 * Per-language store of code explanations; the listener gets a copy of a language's entries when asked to.
 */
public final class TranslationStore {

    public static final TranslationStore instance = new TranslationStore();

    public static final Set commaLanguages = SetsKt.setOf(new String[]{"de", "cs", "hr"});

    public static final LinkedHashMap<String, Map<String, String>> translations = new LinkedHashMap<>();

    public static Function2 listener = new TranslationListener(7);

    public final synchronized void putTranslations(String lang, Map<String, String> map, boolean notify) {
        // An empty map returns early, so nothing is created and the listener is not called even
        // when notify is true.
        if (map.isEmpty()) {
            return;
        }
        Map<String, String> stored = translations.get(lang);
        if (stored == null) {
            stored = new LinkedHashMap<>();
            translations.put(lang, stored);
        }
        // Incoming keys overwrite stored ones, and the listener receives a HashMap copy of the
        // whole merged map for that language, not just the new entries.
        stored.putAll(map);
        if (notify) {
            listener.invoke(lang, new HashMap(stored));
        }
    }
}
