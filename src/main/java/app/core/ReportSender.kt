/*
 * Sends one user report as JSON to the server's /report endpoint on Dispatchers.IO. The steps run
 * in a fixed order: server lookup, device approval, building the payload, then the request
 * carrying the device id and upload token headers. The result is the server's "ok" flag, and any
 * failure along the way gives false.
 */
package app.core

import android.app.Application
import app.mivotec.CompatUtils
import app.obd.Localization
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// ============ WYSYŁKA ZGŁOSZEŃ FUNKCJI NA SERWER (POST /report) ============

// Wysyła zgłoszenie do serwera. Wymaga statusu "approved" urządzenia i zwraca true,
// gdy serwer odpowie 200 z "ok": true. Każdy błąd traktowany jako false.
internal suspend fun ReportSender(
    app: Application,
    key: String,
    brandKey: String?,
    modelKey: String?,
    moduleCode: String,
    text: String,
    kind: String,
    note: String
): Boolean = withContext(Dispatchers.IO) {
    // These checks run before the payload is built, so an unapproved device makes no report
    // request.
    val server = UpdateUrlSearch(app)?.second ?: return@withContext false
    if (CompatUtils.registerDevice(app, server) != "approved") return@withContext false
    // A null brand is sent as "other" and a null model as an empty string. The JSON is encoded to
    // UTF-8 bytes first because the fixed streaming length needs the byte count.
    val payload = JSONObject()
        .put("code", key)
        .put("brand", brandKey ?: "other")
        .put("make", modelKey ?: "")
        .put("module", moduleCode)
        .put("lang", Localization.language)
        .put("desc", text)
        .put("source", kind)
        .put("comment", note)
        .toString()
        .toByteArray(Charsets.UTF_8)
    val conn = URL(server.trimEnd('/') + "/report").openConnection() as HttpURLConnection
    try {
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.connectTimeout = 8000
        conn.readTimeout = 15000
        conn.setRequestProperty("X-ELM-Device", CompatUtils.getDeviceId(app))
        conn.setRequestProperty("X-ELM-Token", CompatUtils.getUploadSecret(app))
        conn.setRequestProperty("Content-Type", "application/json")
        // The length is in bytes, not characters: "ł" counts as 2, so the length matches what the
        // write at the next step sends.
        conn.setFixedLengthStreamingMode(payload.size)
        conn.outputStream.use { it.write(payload) }
        if (conn.responseCode != 200) return@withContext false
        val body = conn.inputStream.bufferedReader(Charsets.UTF_8).readText()
        // optBoolean gives false when "ok" is missing or not a boolean. A body that is not JSON
        // throws and is caught as false.
        JSONObject(body).optBoolean("ok")
    } catch (_: Exception) {
        false
    } finally {
        conn.disconnect()
    }
}
