/*
 * Fetches the list of diagnostic functions from the server and caches it in filesdir as
 * funkcje_serwer.json, doing all the work on Dispatchers.IO. It first needs a server address from
 * UpdateUrlSearch and an "approved" device registration. It then sends an empty POST with the
 * device headers and keeps the response only if VehicleCodec parses at least one module from it.
 * It writes through a temporary file and returns false on any failure.
 */
package app.core

import android.content.Context
import app.mivotec.CompatUtils
import app.obd.VehicleCodec
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ===== Pobiera listę funkcji diagnostycznych z serwera (POST /functions) i buforuje
// ===== do funkcje_serwer.json. Zwraca true gdy plik gotowy do użycia.
internal suspend fun FunctionsChecker(app: Context): Boolean = withContext(Dispatchers.IO) {
    // A null result from UpdateUrlSearch stops here, before any network call.
    val server = UpdateUrlSearch(app)?.second ?: return@withContext false
    if (CompatUtils.registerDevice(app, server) != "approved") return@withContext false
    val conn = URL(server.trimEnd('/') + "/functions").openConnection() as HttpURLConnection
    try {
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.connectTimeout = 8000
        conn.readTimeout = 20000
        conn.setRequestProperty("X-ELM-Device", CompatUtils.getDeviceId(app))
        conn.setRequestProperty("X-ELM-Token", CompatUtils.getUploadSecret(app))
        // A zero fixed length followed by closing the stream sends the POST with an empty body.
        conn.setFixedLengthStreamingMode(0)
        conn.outputStream.close()
        if (conn.responseCode != 200) return@withContext false
        val body = conn.inputStream.bufferedReader(Charsets.UTF_8).readText()
        // An empty or unparseable list returns before writing, so the cached file is left as it
        // was.
        if (VehicleCodec.parseModules(body, false).isEmpty()) return@withContext false
        val target = File(app.filesDir, "funkcje_serwer.json")
        val tmp = File(target.path + ".tmp")
        tmp.writeText(body)
        // If the rename fails, the old target is deleted and the rename is tried once more; a
        // second failure returns false.
        if (!tmp.renameTo(target)) {
            target.delete()
            if (!tmp.renameTo(target)) return@withContext false
        }
        true
    } catch (_: Exception) {
        false
    } finally {
        conn.disconnect()
    }
}
