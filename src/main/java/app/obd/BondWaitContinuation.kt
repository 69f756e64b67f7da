/*
 * Polls the device's bond state every 300 ms and returns true once it is bonded, or false once it
 * falls back to none.
 */
package app.obd

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.delay

suspend fun awaitBond(device: BluetoothDevice): Boolean {
    do {
        if (device.bondState == BluetoothDevice.BOND_BONDED) return true
        delay(300)
    } while (device.bondState != BluetoothDevice.BOND_NONE)
    return false
}
