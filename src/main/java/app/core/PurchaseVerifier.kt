/*
 * Checks a Play purchase token against the analysis server and records an active premium result in
 * PremiumStore. It returns null whenever the server cannot be reached or the reply cannot be
 * trusted, and otherwise the server's premium flag. It relies on PremiumManager.init having set
 * the application context.
 */
package app.core

import android.content.Context
import app.mivotec.CompatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

object PurchaseVerifier {
    suspend fun verify(token: String): Boolean? {
        val ctx = PremiumManager.app
        val base = withContext(Dispatchers.IO) { resolveServer(ctx) }?.first ?: return null
        // Unlike the DTC upload, any non-null registration result is accepted here, and only null
        // stops verification.
        CompatUtils.registerDevice(ctx, base)?:return null
        val conn = URL(base.trimEnd('/') + "/purchase").openConnection() as HttpURLConnection
        return try {
            val bytes = JSONObject().put("token", token).toString().toByteArray(Charsets.UTF_8)
            conn.apply {
                requestMethod = "POST"; doOutput = true; connectTimeout = 8_000; readTimeout = 30_000
                setRequestProperty("Content-Type", "application/json")
                setRequestProperty("X-ELM-Device", CompatUtils.getDeviceId(ctx))
                setRequestProperty("X-ELM-Token", CompatUtils.getUploadSecret(ctx))
            }
            conn.setFixedLengthStreamingMode(bytes.size)
            conn.outputStream.use { it.write(bytes) }
            // Returning inside try still runs the finally block and disconnects.
            if (conn.responseCode != 200) return null
            val r = JSONObject(conn.inputStream.bufferedReader(Charsets.UTF_8).readText())
            // An "error" key gives null even with status 200.
            if (r.has("error")) return null
            val premium = r.optBoolean("premium", false)
            // A missing expiry is stored as 0, and a false result saves nothing, so earlier stored
            // state is left unchanged.
            if (premium) PremiumStore.savePremium(PremiumManager.app, true, "play", r.optLong("expiry", 0L))
            premium
        } catch (e: Exception) {
            // Network and JSON failures count as unverified rather than inactive.
            null
        } finally { conn.disconnect() }
    }
    /** Reuse the server resolution used elsewhere. */
    private suspend fun resolveServer(ctx: Context): Pair<String,String>? =    app.profile.AnalysisServerPicker.ensureServer { ctx.getString(it) }
}
