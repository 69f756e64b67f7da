package app.screens

import kotlinx.coroutines.CoroutineScope

/** Main-thread step after a module scan: copies the session's state into the view model. */
internal class RefreshCoroutine(
    private val viewModel: DiagViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshSession()
    }
}
