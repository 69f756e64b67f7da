package app.core

import app.mivotec.CompatUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pl.mivotec.MainActivity

/**
 * While the activity lives: checks in with the backend every 12 hours (/register), which refreshes
 * the premium state and the sniff_upload flag.
 */
class PeriodicUploadJob(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(12 * 3600_000L)
            val base = UpdateUrlSearch(activity)?.second ?: return
            withContext(Dispatchers.IO) { CompatUtils.registerDevice(activity, base) }
        }
    }
}
