package app.screens

import app.core.DtcUploader
import app.obd.Fault
import app.obd.Localization
import app.obd.ModuleResult
import app.obd.ScanResult2
import kotlinx.coroutines.CoroutineScope

/** After a read: asks the backend (/dtc) for descriptions of the codes read, into the code cache. */
class SyncResultsJob(private val vm: DiagViewModel, private val result: ScanResult2) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val vehicle = vm.getVehicle() ?: return
        val codes = (result.cards as List<ModuleResult>).flatMap { card ->
            (card.faults as List<Fault>).map { Pair(it.code, it.module) }
        }
        DtcUploader.upload(codes, vm.application(), Localization.language, vehicle.brandKey, vehicle.make)
    }
}
