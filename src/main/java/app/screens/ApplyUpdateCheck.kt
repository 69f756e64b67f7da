package app.screens

import app.obd.UpdateInfo
import kotlinx.coroutines.CoroutineScope

/** Main-thread step after the update check: keeps the offered update (null: none). */
internal class ApplyUpdateCheck(
    private val viewModel: DiagViewModel,
    private val info: UpdateInfo?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.update.value = info
    }
}
