package app.obd

import android.app.Application
import android.bluetooth.BluetoothSocket
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Bluetooth classic (SPP) transport: readChunk connects the RFCOMM socket through [RfcommConnector],
 * handleBytes writes, and closing the link closes the socket; socket calls block, so all run on IO.
 */
class SppTransport(val application: Application, val address: String) : BaseProtocolAdapter() {
    /** Set by RfcommConnector once connected. */
    var socket: BluetoothSocket? = null
    var output: OutputStream? = null

    override val peerName: String get() = "SPP $address"

    override suspend fun readChunk() = withContext(Dispatchers.IO) { RfcommConnector(this@SppTransport).connect() }

    override suspend fun handleBytes(bytes: ByteArray) = withContext(Dispatchers.IO) {
        output!!.write(bytes)
        output!!.flush()
    }

    override suspend fun disconnect() {
        withContext(Dispatchers.IO) { runCatching { socket?.close() } }
    }
}
