package app.obd

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult

/** Collects BLE scan results into [out] by address; an advertised service in [uuidMask] or a known name marks a likely adapter. */
class BleScanCallback(private val out: MutableMap<String, AdapterInfo>, private val uuidMask: Set<String>) : ScanCallback() {
    override fun onScanResult(callbackType: Int, result: ScanResult) {
        val device = result.device
        val name = device.name ?: result.scanRecord?.deviceName ?: device.address
        val services = result.scanRecord?.serviceUuids.orEmpty().map { it.uuid.toString().lowercase() }
        val likely = services.any { it in uuidMask } || ScanConstants.nameFilters.any { name.lowercase().contains(it) }
        synchronized(out) { out[device.address] = AdapterInfo("ble", device.address, "$name (BLE)", result.rssi, likely) }
    }
}
