/*
 * Task body returning whatever the session's ensureObdPids produces, ignoring the coroutine scope.
 */
package app.screens

import kotlinx.coroutines.CoroutineScope

public final class ValueFetcher(
    private val viewModel: DiagViewModel,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return viewModel.session.ensureObdPids()
    }
}
