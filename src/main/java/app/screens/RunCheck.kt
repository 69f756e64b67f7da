/*
 * Runs the session check on the view model's check query and discards the result.
 */
package app.screens

import kotlinx.coroutines.CoroutineScope

internal class RunCheck(
    val state: DiagViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.session.runCheck(state.checkQuery)
    }
}
