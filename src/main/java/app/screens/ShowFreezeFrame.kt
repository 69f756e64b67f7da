package app.screens

import kotlinx.coroutines.CoroutineScope

/** Main-thread step after a freeze-frame read: shows the frame (null: none stored). */
internal class ShowFreezeFrame(
    private val viewModel: DiagViewModel,
    private val frame: Pair<*, *>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.freezeFrame.value = frame
        viewModel.freezeLoaded.value = true
    }
}
