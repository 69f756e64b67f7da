package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.mivotec.MainActivity

/** The update check at start: a newer update goes to MainActivity.updateInfo, which shows the dialog. */
class StatusLoadJob(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val info = withContext(Dispatchers.IO, CheckUpdateCoroutine(activity)) ?: return
        activity.updateInfo.value = info
    }
}
