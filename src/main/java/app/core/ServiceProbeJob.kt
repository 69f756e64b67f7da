package app.core

import app.mivotec.CompatUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.mivotec.MainActivity

/** At start: registers the device with the backend (/register), which also refreshes the premium state. */
class ServiceProbeJob(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val base = UpdateUrlSearch(activity)?.second ?: return
        withContext(Dispatchers.IO) { CompatUtils.registerDevice(activity, base) }
    }
}
