/*
 * Task body that suspends until the given Job completes, without cancelling it.
 */
package app.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class SuspendingLoader(
    private val source: Job,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.join()
    }
}
