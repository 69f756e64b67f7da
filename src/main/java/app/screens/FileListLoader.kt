/*
 * Runs the live-data screen's reading loop as a coroutine body. The supported-PID query and each
 * value read run on Dispatchers.IO, and the results go into the view model's livePids and
 * liveValues states.
 */
package app.screens

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The live-data loop: finds the car's PIDs once, then reads their values while liveRunning stays
 * set, keeping the last 60 values of each PID for the sparklines.
 */
internal class FileListLoader(
    private val viewModel: DiagViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.starting = true
        try {
            val supported = withContext(Dispatchers.IO, ValueFetcher(viewModel)) as Set<*>
            // When the supported set is empty, every known live PID is kept. With supported {12,
            // 13} and known ids [5, 12, 13], the result is [12, 13].
            val pids = app.obd.ObdReader2.liveDataPids.map { it.id }.filter { supported.isEmpty() || it in supported }
            viewModel.livePids.value = pids
            viewModel.starting = false
            // liveRunning is checked only before each read. Clearing it stops the loop after the
            // current read and delay.
            while (viewModel.liveRunning) {
                val values = withContext(Dispatchers.IO, TransportSender(viewModel, pids)) as Map<*, *>
                // Builds a new map instead of changing the old one, so the state sees a new value.
                // When a 61st value arrives, takeLast(60) drops the oldest.
                viewModel.liveValues.value = viewModel.liveValues.value.toMutableMap().also { history ->
                    for ((pid, value) in values) {
                        history[pid as Int] = ((history[pid] ?: emptyList()) + (value as Double)).takeLast(60)
                    }
                }
                delay(500L)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that stopping the job does not show up as an error.
            throw e
        } catch (e: Exception) {
            val linkError = viewModel.session.protocol?.linkError
            // A link error resets the session. Otherwise the message is shown, or the exception's
            // class name when there is no message.
            if (linkError != null) viewModel.resetSession(linkError) else viewModel.setMessage(e.message ?: e.javaClass.simpleName)
        } finally {
            viewModel.starting = false
        }
    }
}
