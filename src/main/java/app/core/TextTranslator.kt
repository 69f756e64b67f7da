/*
 * Sends texts that have no translation yet in the target language to the server's /translate
 * endpoint. It stores the returned pairs in TranslationStore and returns how many pairs came back.
 * The candidates are picked while holding the TranslationStore.instance lock, and the send is
 * limited to 60. Any failed check, non-200 response or exception returns 0.
 */
package app.core

import android.app.Application
import app.mivotec.CompatUtils
import app.obd.TranslationStore
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

// ============ TŁUMACZ — POST /translate przez serwer ============

// Tłumaczy listę tekstów na wskazany język przez /translate. Wymaga statusu "approved"
// urządzenia; bez niego zwraca 0. Wynik zapisuje do TranslationStore (persystentne).
// Zwraca liczbę otrzymanych tłumaczeń.
internal suspend fun TextTranslator(
    lang: String,
    texts: ArrayList<String>,
    app: Application
): Int {
    // Teksty niepuste, jeszcze bez tłumaczenia w danym języku
    val missing = synchronized(TranslationStore.instance) {
        // Blank texts and those already translated are dropped; "!= true" also keeps a text when
        // the language has no map at all. Duplicates go before the cap, so 100 unique missing
        // texts send 60 now and leave 40 for a later call.
        texts.filter { !it.isBlank() && TranslationStore.translations[lang]?.containsKey(it) != true }
            .distinct()
    }.take(60)
    // Both conditions are checked before any network work.
    if (missing.isEmpty() || lang !in TranslationStore.commaLanguages) return 0
    // Only this lookup is switched to Dispatchers.IO; the connection below runs in the caller's
    // context.
    val server = withContext(Dispatchers.IO) { UpdateUrlSearch(app) }?.second ?: return 0
    if (CompatUtils.registerDevice(app, server) != "approved") return 0
    val payload = JSONObject()
        .put("lang", lang)
        .put("texts", JSONArray(missing))
        .toString()
        .toByteArray(Charsets.UTF_8)
    val conn = URL(server.trimEnd('/') + "/translate").openConnection() as HttpURLConnection
    return try {
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.connectTimeout = 8000
        conn.readTimeout = 30000
        conn.setRequestProperty("X-ELM-Device", CompatUtils.getDeviceId(app))
        conn.setRequestProperty("X-ELM-Token", CompatUtils.getUploadSecret(app))
        conn.setRequestProperty("Content-Type", "application/json")
        conn.setFixedLengthStreamingMode(payload.size)
        conn.outputStream.use { it.write(payload) }
        if (conn.responseCode != 200) return 0
        val body = conn.inputStream.bufferedReader(Charsets.UTF_8).readText()
        // A response without a "translations" object returns 0 and stores nothing.
        val map = JSONObject(body).optJSONObject("translations") ?: return 0
        val parsed = mutableMapOf<String, String>()
        map.keys().forEach { k -> parsed[k] = map.getString(k) }
        TranslationStore.instance.putTranslations(lang, parsed, true)
        // The count is the number of keys the server returned, which can differ from missing.size.
        parsed.size
    } catch (_: Exception) {
        // Returns inside try, including the non-200 case, still reach finally, so the connection
        // is always disconnected.
        0
    } finally {
        conn.disconnect()
    }
}
