package app.core

import android.content.Context
import app.profile.AnalysisServerPicker

/** (update repo URL, base URL) of the backend, the reverse of AnalysisServerPicker's pair. */
fun UpdateUrlSearch(ctx: Context): Pair<String, String>? =
    AnalysisServerPicker.ensureServer { ctx.getString(it) }?.let { Pair(it.second, it.first) }
