package app.screens

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Main-thread step: adds a line to the live lines the sniff screen shows, keeping the last 200. */
internal class TextUpdateJob(
    private val viewModel: DiagViewModel,
    private val line: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reading.value = (viewModel.reading.value + line).takeLast(200)
    }
}
