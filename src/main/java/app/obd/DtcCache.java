/*
 * Keeps one process-wide map of AiCodeInfo values keyed by source, code and language. lookup reads
 * it and storeAll writes it under the same monitor, the singleton instance, and each non-empty
 * store sends a snapshot of the whole map to persister.
 */
package app.obd;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import tasks.DtcPersister;

/**
 * Cache of code explanations keyed by source, code and language; every change is handed to the persister.
 */
public final class DtcCache {

    public static final DtcCache instance = new DtcCache();

    public static final LinkedHashMap<String, AiCodeInfo> cache = new LinkedHashMap<>();

    public static Function1 persister = new DtcPersister(15);

    /**
     * Example: a null source, code "p1234" and lang "en" give "other|P1234|en"; only code is
     * upper-cased, so lookups ignore its case but not the case of source or lang, and a null code
     * throws.
     */
    public static String cacheKey(String source, String code, String lang) {
        if (source == null) {
            source = "other";
        }
        return new StringBuilder().append(source).append('|').append(code.toUpperCase(Locale.ROOT)).append("|").append(lang).toString();
    }

    public final synchronized AiCodeInfo lookup(String source, String code, String lang) {
        return (AiCodeInfo) cache.get(cacheKey(source, code, lang));
    }

    public static void storeAll(String source, String lang, LinkedHashMap<String, AiCodeInfo> values) {
        synchronized (instance) {
            // An empty map changes nothing and does not call the persister.
            if (!values.isEmpty()) {
                LinkedHashMap<String, AiCodeInfo> linkedHashMap = cache;
                for (Map.Entry<String, AiCodeInfo> entry : values.entrySet()) {
                    String code = entry.getKey();
                    AiCodeInfo ai = entry.getValue();
                    linkedHashMap.put(cacheKey(source, code, lang), ai);
                }
                // The copy is taken inside the lock, so the persister gets a stable view even if
                // later stores change the cache.
                persister.invoke(new HashMap(cache));
            }
        }
    }
}
