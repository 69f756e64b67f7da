/*
 * Task body that disconnects the view model's OBD session, ignoring the coroutine scope.
 */
package app.screens

import kotlinx.coroutines.CoroutineScope

public final class SyncRunner(
    private val viewModel: DiagViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.session.disconnect()
    }
}
