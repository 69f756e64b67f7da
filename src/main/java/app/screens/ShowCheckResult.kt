package app.screens

import app.obd.ResponseConfig
import kotlinx.coroutines.CoroutineScope

/** Main-thread step after the vehicle check: shows its result. */
internal class ShowCheckResult(
    private val viewModel: DiagViewModel,
    private val result: ResponseConfig,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pendingCar.value = result
    }
}
