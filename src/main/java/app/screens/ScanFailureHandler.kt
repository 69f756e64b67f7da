/*
 * Runs one step group of an ObdSession in the view model's scope, then advances past that index.
 * On an exception it logs sf.failed with the message, or the class name if there is none.
 */
package app.screens

import androidx.lifecycle.viewModelScope
import app.i18n.Messages
import app.obd.ObdSession

public final class ScanFailureHandler(
    private val index: Int,
    private val session: ObdSession,
    private val viewModel: DiagViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            session.runStepGroup(index, viewModel.viewModelScope)
            viewModel.advance(index)
            return
        } catch (e: Exception) {
            val msg = e.message
            viewModel.flushLog(Messages.localize("sf.failed", Pair("err", msg ?: e.javaClass.simpleName)))
        }
    }
}
