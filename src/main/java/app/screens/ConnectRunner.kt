/*
 * Runs viewModel.runConnect for one ScanResult2 as a task body, swallowing any exception it
 * throws.
 */
package app.screens

import app.obd.ScanResult2
import kotlinx.coroutines.CoroutineScope

internal class ConnectRunner(
    private val viewModel: DiagViewModel,
    private val request: ScanResult2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Failures are ignored here.
        runCatching {
            viewModel.runConnect(request)
        }
    }
}
