package app.screens

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Applies [enabled] to the session for the current check query, then runs
 *  [RefreshCoroutine] on the main thread. */
internal class ToggleCheck(
    val state: DiagViewModel,
    val enabled: Boolean
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The refresh starts only after scanModules returns, and scanModules runs on the
        // caller's dispatcher.
        state.session.scanModules(enabled, state.checkQuery)
        withContext(Dispatchers.Main, RefreshCoroutine(state))
    }
}
