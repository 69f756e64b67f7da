/*
 * Reads supported PIDs for the given Int list through the current session. When no session is
 * open, it throws ObdException with the localized transport.lost message.
 */
package app.screens

import app.i18n.Messages
import app.obd.ObdException
import app.obd.ObdReader2
import kotlinx.coroutines.CoroutineScope

public final class TransportSender(
    private val viewModel: DiagViewModel,
    private val payload: List<*>,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val session = viewModel.session
        @Suppress("UNCHECKED_CAST")
        return ObdReader2.readSupportedPids(session.session ?: throw ObdException(Messages.localize("transport.lost")), payload as List<Int>)
    }
}
