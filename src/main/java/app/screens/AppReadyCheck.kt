/*
 * Reports whether FunctionsChecker passes for the view model's Application, run on the IO
 * dispatcher; any exception, including one from getApplication, yields false.
 */
package app.screens

import android.app.Application
import app.core.FunctionsChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public final class AppReadyCheck(
    private val viewModel: DiagViewModel,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val result = runCatching {
            val app = viewModel.getApplication<Application>()
            withContext(Dispatchers.IO) { FunctionsChecker(app) }
        }
        // Any failure of the check counts as "not ready".
        return result.getOrDefault(false)
    }
}
