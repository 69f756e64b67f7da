package app.obd

import java.util.UUID

/** What the Bluetooth list looks for. */
object ScanConstants {
    /** BLE UART services of OBD adapters (service UUID, notify characteristic): an advertised one marks a likely adapter. */
    val pairs: List<Pair<String, String>> = BleUuids.uartServices.map { it.first to it.second }

    /** Lower-case parts of device names that mark a likely OBD adapter. */
    val nameFilters = listOf("obd", "elm", "vlink", "vgate", "icar", "veepeak", "konnwei", "kiwi")

    /** Serial Port Profile. */
    val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb")
}
