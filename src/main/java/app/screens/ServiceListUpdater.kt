/*
 * Refreshes the service function list only when the readiness check passes and the service screen
 * is current.
 */
package app.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public final class ServiceListUpdater(
    private val viewModel: DiagViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val check = AppReadyCheck(viewModel)
        val ready = withContext(Dispatchers.IO, check)
        if (ready) {
            // This is checked after the readiness wait, so leaving the screen meanwhile skips the
            // update.
            if (viewModel.currentScreen == Screen.SERVICE) {
                viewModel.serviceList.value = viewModel.session.loadServiceFunctions()
            }
            return
        }
    }
}
