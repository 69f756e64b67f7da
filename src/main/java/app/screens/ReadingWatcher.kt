package app.screens

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Runs while a car is connected: every 10 s, when no task is running, reads the battery voltage
 * into query. A lost link resets the session to the connect screen.
 */
internal class ReadingWatcher(
    private val viewModel: DiagViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(10000L)
            if (viewModel.statusText.value != null || viewModel.busy.value) continue
            try {
                viewModel.query.value = viewModel.session.readVoltage()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val linkError = viewModel.session.protocol?.linkError ?: continue
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.Main, ResetSessionLambda(viewModel, linkError, null) as suspend CoroutineScope.() -> Unit)
                return
            }
        }
    }
}
