package app.screens

import androidx.compose.runtime.MutableState
import app.core.ReportSender
import app.i18n.Messages
import app.obd.Fault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The fault sheet's "report a wrong description" confirm (kind 2): closes the text dialog, then
// sends the user's note on the fault's description to the server (POST /report) as a busy task
// and shows dtcreport.thanks or dtcreport.failed through ReportDtcAction.
internal class ReportSectionsContent(
    private val viewModel: DiagViewModel,
    private val fault: Fault,
    private val dialogOpen: MutableState<Boolean>,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(note: String) {
        dialogOpen.value = false
        viewModel.startTask(Messages.get("dtcreport.title")) {
            val vehicle = viewModel.getVehicle()
            val sent = ReportSender(viewModel.application(), fault.code, vehicle?.brandKey, vehicle?.model, fault.module,
                fault.description, fault.info?.source ?: "", note)
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, ReportDtcAction(viewModel, sent, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
