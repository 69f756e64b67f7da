package app.screens

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ErrorRecovery(
    private val viewModel: DiagViewModel,
    private val delegate: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            try {
                val call = DelegatingCall(delegate)
                // The delegate runs on the Default dispatcher. Cancellation is rethrown
                // before other exceptions are caught.
                withContext(Dispatchers.Default, call)
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                // A lost link takes precedence over the task's own error.
                val linkError = viewModel.session.protocol?.linkError
                if (linkError != null) {
                    viewModel.resetSession(linkError)
                } else {
                    // The class name is used when the exception has no message.
                    viewModel.setMessage(ex.message ?: ex.javaClass.simpleName)
                }
            }
        } finally {
            // Being in finally, the status text is cleared on success, on error and on
            // cancellation.
            viewModel.setStatusText(null as String?)
        }
    }
}
