package app.profile

import pl.mivotec.R

/**
 * Resolves the backend once from the string resource server_url and keeps it. The pair is
 * (base URL, update repo URL = base + "/update"); null when the resource is blank.
 */
object AnalysisServerPicker {
    @JvmStatic
    var server: String? = null

    @JvmStatic
    fun ensureServer(getString: (Int) -> String): Pair<String, String>? {
        val base = server ?: getString(R.string.server_url).trim().trimEnd('/').ifEmpty { null }
            ?.also { server = it } ?: return null
        return Pair(base, "$base/update")
    }
}
