/*
 * Uploads diagnostic codes that have no cached description for this carmaker and language, then
 * stores the descriptions the server returns. Cache filtering, server resolution and device
 * registration all happen before any connection is opened, and each of them can end the call with
 * 0. The server's JSON "codes" object is parsed completely before anything is written to DtcCache.
 */
package app.core

import android.app.Application
import app.mivotec.CompatUtils
import app.obd.DtcCache
import app.obd.AiCodeInfo
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pushes DTCs missing from the local cache to the analysis server and stores
 * the descriptions it returns in the local cache.
 */
object DtcUploader {
    /**
     * Uploads un-cached codes (at most 50) and caches the returned descriptions locally.
     * codes = (code,module). Returns the number of descriptions stored, 0 on any failure.
     */
    suspend fun upload(codes: List<Pair<String,String>>, ctx: Application, lang: String, carmaker: String?, model: String?): Int {
        // Keeps only codes whose lookup for this carmaker and language gives null, keeps the first
        // module for a repeated code, and caps the list at 50, so 60 distinct uncached codes send
        // only the first 50.
        val todo = codes.filter { DtcCache.instance.lookup(carmaker, it.first, lang) == null }.distinctBy { it.first }.take(50)
        if (todo.isEmpty()) return 0
        // Only the first element of the resolved pair is used as the base address, and a null
        // resolution returns 0 without any network call.
        val base = withContext(Dispatchers.IO) { resolveServer(ctx) }?.first ?: return 0
        // Only the exact result "approved" lets the upload go ahead, and any other result, null
        // included, gives 0.
        if (CompatUtils.registerDevice(ctx, base) != "approved") return 0
        val arr = JSONArray()
        for ((code, module) in todo) arr.put(JSONObject().put("code", code).put("module", module))
        // A null carmaker is sent as "other", and the model goes under the key "make" as an empty
        // string when null.
        val payload = JSONObject().put("lang", lang).put("brand", carmaker ?: "other").put("make", model ?: "").put("codes", arr)
            .toString().toByteArray(Charsets.UTF_8)

        // Trailing slashes are trimmed so that a base ending in '/' does not produce a double
        // slash before "dtc".
        val conn = (URL(base.trimEnd('/') + "/dtc").openConnection() as HttpURLConnection)
        return try {
            conn.apply {
                requestMethod = "POST"; doOutput = true; connectTimeout = 8_000; readTimeout = 30_000
                setRequestProperty("X-ELM-Device", CompatUtils.getDeviceId(ctx))
                setRequestProperty("X-ELM-Token", CompatUtils.getUploadSecret(ctx))
                setRequestProperty("Content-Type", "application/json")
            }
            // The length is the UTF-8 byte count, not the character count, so non-ASCII text in
            // lang or codes is still counted correctly.
            conn.setFixedLengthStreamingMode(payload.size)
            conn.outputStream.use { it.write(payload) }
            if (conn.responseCode != 200) 0 else {
                val map = JSONObject(conn.inputStream.bufferedReader(Charsets.UTF_8).readText())
                    .optJSONObject("codes") ?: return 0
                val infos = LinkedHashMap<String, AiCodeInfo>()
                // Each key is a code, and getString throws when "desc" or "lang" is missing, which
                // the catch turns into 0 with nothing stored, while a missing "status" becomes an
                // empty string.
                map.keys().asSequence().forEach { c ->
                    val o = map.getJSONObject(c); infos[c] = AiCodeInfo(o.getString("desc"), o.getString("lang"), o.optString("status"))
                }
                DtcCache.storeAll(carmaker, lang, infos)
                infos.size
            }
        } catch (e: Exception) {
            // Network, stream and JSON errors all end here as 0.
            0
        } finally { conn.disconnect() }
    }

    /** Reuse the server resolution used elsewhere. */
    private suspend fun resolveServer(ctx: Application): Pair<String,String>? =
        app.profile.AnalysisServerPicker.ensureServer { ctx.getString(it) }
}
