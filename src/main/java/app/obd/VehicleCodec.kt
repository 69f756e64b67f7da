/*
 * Decodes vehicle function definitions from JSON into FrameInfo lists and matches hex-rendered
 * header bytes against wildcard masks. Two validator hooks are exposed as mutable static fields.
 */
package app.obd

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

object VehicleCodec {
    /**
     * Mutable static field: an assignment replaces the hook for all later readers of VehicleCodec.
     */
    @JvmField
    var defaultValidator: () -> Any? = ValidatorDefaults.DEFAULT

    @JvmField
    var fallbackValidator: () -> Any? = ValidatorDefaults.FALLBACK

    /**
     * Dopasowanie maski do bajtów zapisanych szesnastkowo: '?' pasuje
     * do dowolnego znaku, białe znaki w masce są pomijane.
     */
    fun matchesMask(mask: String, header: ByteArray): Boolean {
        // Each byte is rendered by ObdValueMapper(2) and joined without separators. The cast to a
        // function type must hold at runtime.
        val hex = header.joinToString("", transform = ObdValueMapper(2) as (Byte) -> CharSequence)
        val pattern = mask.replace("\\s".toRegex(), "").uppercase()
        // A mask longer than the hex text cannot match. A shorter one is checked as a prefix, so
        // mask "7E?" matches header text "7E8A".
        if (hex.length < pattern.length) return false
        for (i in pattern.indices) {
            // '?' skips a position. An empty mask matches any header.
            if (pattern[i] != '?' && pattern[i] != hex[i]) return false
        }
        return true
    }

    /**
     * Parser listy funkcji: tablica JSON albo obiekt z polem "functions".
     * Wpisy bez "id" lub "module" są pomijane.
     */
    fun parseModules(json: String, hidden: Boolean): ArrayList<FrameInfo> {
        val root = JSONTokener(json).nextValue()
        // A top-level object without a "functions" array yields an empty list. Any other non-array
        // root fails the cast.
        val functions = when (root) {
            is JSONObject -> root.optJSONArray("functions") ?: JSONArray()
            else -> root as JSONArray
        }
        val list = ArrayList<FrameInfo>()
        for (i in 0 until functions.length()) {
            val o = functions.optJSONObject(i) ?: continue
            // Non-object entries, or entries lacking id or module, are skipped rather than failing
            // the whole list.
            if (!o.has("id") || !o.has("module")) continue
            val steps = o.optJSONArray("steps") ?: JSONArray()
            // module is read as hexadecimal text, whether it is stored as a string or a number, so
            // "7E0" gives 2016 and 10 gives 16. A non-hex value throws NumberFormatException.
            list.add(
                FrameInfo(
                    o.getString("id"),
                    o.optString("brand", "any"),
                    // Etykieta główna: nazwa polska z pliku;
                    // brak nazwy → id.
                    o.optString("name_pl", o.getString("id")),
                    o.optString("name_en"),
                    o.optString("transport", "can11"),
                    o.get("module").toString().toInt(16),
                    ArrayList<JSONObject>().apply {
                        // Every steps element must be a JSON object. Anything else makes
                        // getJSONObject throw and aborts the parse.
                        for (j in 0 until steps.length()) add(steps.getJSONObject(j))
                    },
                    o.optString("desc_pl"),
                    o.optString("desc_en"),
                    toStringList(o.optJSONArray("models")),
                    toStringList(o.optJSONArray("confirm_pl")),
                    toStringList(o.optJSONArray("confirm_en")),
                    if (o.has("voltage_min")) o.getDouble("voltage_min") else null,
                    o.optBoolean("keepalive", true),
                    o.optBoolean("verified", false),
                    o.optBoolean("demo", false),
                    o.optBoolean("free", false),
                    o.optString("group"),
                    hidden,
                )
            )
        }
        // Entries keep their input order.
        return list
    }

    fun toStringList(array: JSONArray?): ArrayList<String> {
        val out = ArrayList<String>()
        val n = array?.length() ?: 0
        // A null array gives n = 0, so the loop body and its !! never run.
        for (i in 0 until n) out.add(array!!.getString(i))
        return out
    }
}
