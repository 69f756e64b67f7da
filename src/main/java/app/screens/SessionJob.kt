package app.screens

import app.obd.FrameInfo
import app.obd.ObdSession
import app.obd.ObdSession2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The service-function jobs, [kind] choosing which: 5 reads the battery voltage for the runner
 * (target: the car's session); 3 opens the function's link (target: the runner) and shows the
 * prompt before its first step group.
 */
internal class SessionJob private constructor(
    private val target: Any,
    private val viewModel: DiagViewModel?,
    private val module: FrameInfo?,
    private val kind: Int,
) : suspend () -> Any? {

    constructor(session: ObdSession2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(session, null, null, kind)

    constructor(probe: ObdSession, viewModel: DiagViewModel, module: FrameInfo, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(probe, viewModel, module, kind)

    override suspend fun invoke(): Any? {
        if (kind == 5) return (target as ObdSession2).readVoltage()
        val probe = target as ObdSession
        val viewModel = viewModel!!
        probe.connect()
        withContext(Dispatchers.Main) {
            viewModel.activeSession = probe
            viewModel.activeIndex = 0
            viewModel.pendingResult.value = viewModel.prompt(module!!, 0)
        }
        return Unit
    }
}
