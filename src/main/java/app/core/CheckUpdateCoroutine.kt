package app.core

import android.content.Context
import app.mivotec.CompatUtils
import app.obd.UpdateInfo
import kotlinx.coroutines.CoroutineScope
import java.net.HttpURLConnection
import java.net.URL

/**
 * The update check (run on IO): fetches <repo>/manifest.json with the device headers and returns
 * the update when its versionCode is above the installed one, else null (also on any failure).
 */
class CheckUpdateCoroutine(private val app: Context) : suspend (CoroutineScope) -> UpdateInfo? {
    override suspend fun invoke(scope: CoroutineScope): UpdateInfo? {
        val (repo, base) = UpdateUrlSearch(app) ?: return null
        CompatUtils.registerDevice(app, base) ?: return null
        val conn = URL(repo.trimEnd('/') + "/manifest.json").openConnection() as HttpURLConnection
        return try {
            conn.connectTimeout = 8000
            conn.readTimeout = 15000
            conn.setRequestProperty("X-ELM-Device", CompatUtils.getDeviceId(app))
            conn.setRequestProperty("X-ELM-Token", CompatUtils.getUploadSecret(app))
            if (conn.responseCode != 200) return null
            val info = CompatUtils.parseUpdateManifest(conn.inputStream.bufferedReader(Charsets.UTF_8).readText(), repo)
            val installed = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode
            if (info.versionCode > installed) info else null
        } catch (_: Exception) {
            null
        } finally {
            conn.disconnect()
        }
    }
}
