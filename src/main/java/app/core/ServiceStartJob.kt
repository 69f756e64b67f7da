package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import pl.mivotec.MainActivity

/** At start: refreshes the service-function list from the backend into funkcje_serwer.json. */
class ServiceStartJob(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FunctionsChecker(activity)
    }
}
