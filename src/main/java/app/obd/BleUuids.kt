package app.obd

import java.util.UUID

/** GATT layouts of BLE OBD adapters. */
object BleUuids {
    /** Known UART services: (service, notify characteristic, write characteristic), tried in this order. */
    val uartServices = listOf(
        Triple("0000fff0-0000-1000-8000-00805f9b34fb", "0000fff1-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb"),
        Triple("0000ffe0-0000-1000-8000-00805f9b34fb", "0000ffe1-0000-1000-8000-00805f9b34fb", "0000ffe1-0000-1000-8000-00805f9b34fb"),
        Triple("000018f0-0000-1000-8000-00805f9b34fb", "00002af0-0000-1000-8000-00805f9b34fb", "00002af1-0000-1000-8000-00805f9b34fb"),
        Triple("6e400001-b5a3-f393-e0a9-e50e24dcca9e", "6e400003-b5a3-f393-e0a9-e50e24dcca9e", "6e400002-b5a3-f393-e0a9-e50e24dcca9e"),
    )

    /** First 8 hex digits of standard services that are never the adapter's UART (GAP, GATT, device information, battery). */
    val skipServiceIds = setOf("00001800", "00001801", "0000180a", "0000180f")

    /** Client Characteristic Configuration descriptor. */
    val CCCD_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
}
