/*
 * Looks up display strings by key for the current language. Each language's JSON strings file is
 * loaded once through fileReader and then cached. translate falls back from the current language
 * to English and then to the key itself, and then fills {name} placeholders.
 */
package app.obd;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public abstract class Localization {
    /**
     * Maps a language code to its key-to-text map; loadStrings fills it lazily, and nothing here
     * clears it.
     */
    public static final LinkedHashMap cache;
    /**
     * Starts as pl; setLanguage only stores codes found in languages.
     */
    public static String language;
    public static final LinkedHashMap languages;
    /** Returns the text of the strings file at the given path. */
    public static Function1 fileReader;

    static {
        // Insertion-ordered map from code to display name; its keys are the codes setLanguage
        // accepts.
        LinkedHashMap linkedMapOf = MapsKt.linkedMapOf(new Pair("pl", "Polski"), new Pair("en", "English"), new Pair("de", "Deutsch"), new Pair("cs", "Čeština"), new Pair("hr", "Hrvatski"));
        languages = linkedMapOf;
        cache = new LinkedHashMap();
        fileReader = CallbackStubs.FAIL_FAST;
        language = "pl";
    }

    public static void setLanguage(String lang) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        // Unknown codes fall back to English: setLanguage("fr") stores en.
        if (!languages.containsKey(lang)) {
            lang = "en";
        }
        language = lang;
    }

    public static String translate(String key, Pair... args) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(args, "args");
        String translated = (String) loadStrings(language).get(key);
        // When the key is missing in both the current language and en, the key text itself is
        // returned.
        if (translated != null || (translated = (String) loadStrings("en").get(key)) != null) {
            key = translated;
        }
        for (Pair pair : args) {
            // Each pair replaces every {first} with String.valueOf(second), case-sensitively and
            // in pair order: "{n} codes" with (n, 3) gives "3 codes".
            key = StringsKt.replace(key, "{" + (String) pair.getFirst() + "}", String.valueOf(pair.getSecond()), false);
        }
        return key;
    }

    public static Map loadStrings(String lang) {
        try {
            LinkedHashMap linkedHashMap = cache;
            Map map = (Map) linkedHashMap.get(lang);
            if (map == null) {
                // Reads strings/<lang>.json through fileReader; each JSON key maps to its
                // getString value.
                JSONObject jSONObject = new JSONObject((String) fileReader.invoke("strings/" + lang + ".json"));
                Iterator<String> keys = jSONObject.keys();
                Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                Sequence asSequence = SequencesKt.asSequence(keys);
                Map strings = new LinkedHashMap();
                Iterator it = ((ConstrainedOnceSequence) asSequence).iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    strings.put(next, jSONObject.getString((String) next));
                }
                // The map is cached only after the whole file has been parsed, so a failed load
                // leaves no entry and the next call tries again.
                linkedHashMap.put(lang, strings);
                map = strings;
            }
            return map;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
