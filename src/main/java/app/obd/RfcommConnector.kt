/*
 * Opens an RFCOMM socket to the transport's address using the SPP UUID. It stores the socket and
 * its output stream on the SppTransport, then starts a daemon thread that reads the input stream.
 */
package app.obd

import android.bluetooth.BluetoothManager
import android.content.Context
import app.io.StreamReader

internal class RfcommConnector(private val connection: SppTransport) {
    suspend fun connect() {
        val mgr = connection.application.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val adapter = mgr.adapter
        // An ongoing discovery slows RFCOMM connects, so it is cancelled first, and any failure
        // here is ignored.
        runCatching { adapter.cancelDiscovery() }
        val device = adapter.getRemoteDevice(connection.address)
        val socket = device.createRfcommSocketToServiceRecord(ScanConstants.SPP_UUID)
        try {
            socket.connect()
        } catch (e: Exception) {
            // The socket is closed before the error is rethrown, so a failed connect does not
            // leave it open.
            runCatching { socket.close() }
            throw e
        }

        connection.socket = socket
        connection.output = socket.outputStream

        // Reads incoming data on a background daemon thread
        val t = Thread(StreamReader(socket.inputStream, 1, connection))
        t.isDaemon = true
        t.start()
    }
}
