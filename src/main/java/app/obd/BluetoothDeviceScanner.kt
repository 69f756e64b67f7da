/*
 * Finds candidate adapters in two passes: first a BLE scan whose callback fills a shared map for
 * timeoutMs, then bonded classic or dual-mode devices tagged "spp". The BLE results always come
 * before the bonded ones.
 */
package app.obd

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import kotlinx.coroutines.delay

object BluetoothDeviceScanner {
    suspend fun listDevices(app: Application, timeoutMs: Long): List<AdapterInfo> {
        val mgr = app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // With no adapter, the method returns an empty list without scanning.
        val adapter = mgr.adapter ?: return emptyList()
        val out = LinkedHashMap<String, AdapterInfo>()

        val ble = ScanConstants.pairs.map { it.first }
        val bleMask = ble.toSet()
        val bleCb = BleScanCallback(out, bleMask)
        val lescn = adapter.bluetoothLeScanner
        lescn?.startScan(bleCb)

        // Collect BLE scan results for the given time window
        try {
            // The finally block stops the scan even if the coroutine is cancelled during the wait.
            delay(timeoutMs)
        } finally {
            if (lescn != null) {
                runCatching { lescn.stopScan(bleCb) }
            }
        }
        // Since false sorts before true, likely OBD devices come first, then the rest by name.
        val bleDevices = out.values.sortedWith(
            compareBy<AdapterInfo>({ !it.likelyObd }, { it.name })
        )

        val bonded = (adapter.bondedDevices ?: emptySet<BluetoothDevice>())
            .filter { it.type == BluetoothDevice.DEVICE_TYPE_CLASSIC || it.type == BluetoothDevice.DEVICE_TYPE_DUAL }
        val sppDevices = bonded.map { d ->
            val addr = d.address
            val name = (d.name ?: d.address) + " (Bluetooth)"
            // A device with no name is matched against an empty string.
            val likely = ScanConstants.nameFilters.any { (d.name ?: "").lowercase().contains(it) }
            AdapterInfo("spp", addr, name, null, likely)
        }.sortedWith(compareByDescending { it.likelyObd })
        return bleDevices + sppDevices
    }
}
