package app.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Waits for a job to finish (the report waits this way on the running sync). */
class JoinJobAction(private val job: Job) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        job.join()
    }
}
