package app.screens

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import app.i18n.Messages
import app.obd.ModuleInfo
import app.obd.AdapterInfo
import app.report.ReportCoroutine

// One UI callback; actionId selects which action this instance performs.
internal class ConnectActions(
    private val viewModel: DiagViewModel,
    private val actionId: Int,
) : () -> Unit {
    override fun invoke() {
        when (this.actionId) {
            0 -> viewModel.pushScreen(Screen.SETTINGS)
            1 -> {
                // The BluetoothManager lookup may give no adapter; both null and disabled end in
                // the bt_off message.
                val adapter = (viewModel.getApplication<Application>().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
                // A scan task is started only when the adapter exists and is switched on.
                if (adapter != null && adapter.isEnabled) {
                    val title = Messages.localize("connect.scanning")
                    val handler = ReportCoroutine(viewModel, 4)
                    viewModel.startTask(title, handler)
                } else {
                    viewModel.setMessage(Messages.localize("connect.bt_off"))
                }
            }
            2 -> {
                val title2 = Messages.localize("connect.wifi_scanning")
                val handler2 = WifiDiagnosticsJob(viewModel, 4)
                viewModel.startTask(title2, handler2)
            }
            3 -> {
                // The demo entry connects directly instead of starting a scan task.
                val scanResult = AdapterInfo("sim", "sim", Messages.localize("connect.demo"), null, true)
                viewModel.connectTo(scanResult)
                return
            }
            4 -> {
                viewModel.loadCars()
                viewModel.pushScreen(Screen.GARAGE)
            }
            5 -> viewModel.setMessage(null)
            6 -> viewModel.setDialog(null as Nothing?)
            7 -> viewModel.setDialog("premium")
            8 -> viewModel.setDialog(null as Nothing?)
            9 -> {
                // The dialog is closed before the clear task starts.
                viewModel.setDialog(null as Nothing?)
                val title3 = Messages.localize("clear.running")
                val handler3 = ReportCoroutine(viewModel, 1)
                viewModel.startTask(title3, handler3)
            }
            10 -> viewModel.setDialog(null as Nothing?)
            11 -> viewModel.setPendingEvent(null as Nothing?)
            12 -> viewModel.setDialog(null as Nothing?)
            13 -> viewModel.setDialog("premium")
            14 -> viewModel.pendingChoice.value = null
            15 -> viewModel.loadResults()
            16 -> {
                viewModel.setMode(emptyList())
                return
            }
            17 -> {
                val title4 = Messages.localize("modules.detecting")
                // Actions 17 and 18 share the same title and differ only in the flag passed to
                // ToggleCheck.
                val handler4 = ToggleCheck(viewModel, false)
                viewModel.startTask(title4, handler4)
            }
            18 -> {
                val title5 = Messages.localize("modules.detecting")
                val handler5 = ToggleCheck(viewModel, true)
                viewModel.startTask(title5, handler5)
            }
            19 -> viewModel.loadResults()
            20 -> viewModel.setDialog("clear")
            21 -> {
                val title6 = Messages.localize("report.making")
                val handler6 = ReportCoroutine(viewModel, 2)
                viewModel.startTask(title6, handler6)
            }
            22 -> viewModel.pendingDtc.value = null
            23 -> {
                val session = viewModel.activeSession
                // Without an active session, action 23 does nothing at all.
                if (session != null) {
                    // Index and session are read once here, so the task keeps these values even if
                    // the active ones change later.
                    val index = viewModel.activeIndex
                    // The pending result is cleared before the task starts, not after it ends.
                    viewModel.pendingResult.value = null
                    val info = session.config
                    val title7 = Messages.localize("sf.running", Pair("name", ModuleInfo.localized(info.name, info.label)))
                    val handler7 = ScanFailureHandler(index, session, viewModel)
                    viewModel.startTask(title7, handler7)
                    return
                }
            }
            24 -> {
                viewModel.pendingResult.value = null
                val title8 = Messages.localize("sf.aborted")
                val handler8 = WifiDiagnosticsJob(viewModel, 2)
                viewModel.startTask(title8, handler8)
            }
            25 -> {
                // Toggles from the current value; two quick taps return it to where it was.
                viewModel.setSendLogs(!viewModel.sendLogs.value)
                return
            }
            26 -> viewModel.setDialog("premium")
            27 -> {
                viewModel.setStatusText(Messages.localize("sniff.saving"))
                // This only sets the stop flag and does not wait. With no active sniffer, only the
                // status text changes.
                viewModel.session.activeSniffer?.stopRequested = true
                return
            }
            // Ids 15, 19 and 28 all reload results.
            28 -> viewModel.loadResults()
            else -> viewModel.setDialog("model")
        }
    }
}
