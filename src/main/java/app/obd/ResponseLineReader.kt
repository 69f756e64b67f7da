/*
 * A simulated adapter link that collects written bytes into CR-terminated commands, runs each one
 * through the emulator and feeds its reply back.
 */
package app.obd

import kotlinx.coroutines.sync.Mutex
import app.i18n.Messages

/** Symulator: bajty RX → linie zakończone CR → emulator komend → odpowiedź. */
class SimTransport : LinkConnection() {
    private val filter = Elm327Emulator()
    private val line2 = StringBuilder()
    private val lock = Mutex()

    override val peerName: String get() = Messages.text("adapter.simulator")
    override suspend fun readChunk(): Any = Unit
    override suspend fun sendRequest(): Any = Unit

    @Throws(ObdException::class)
    override suspend fun handleBytes(bytes: ByteArray) {
        // The mutex keeps concurrent writers from interleaving bytes in the shared line buffer.
        this.lock.lock()
        try {
            // A stored link error aborts the whole write before any byte is consumed.
            linkError?.let { throw ObdException(it) }
            for (b in bytes) {
                if (b.toInt() == '\r'.code) {
                    val cmd = line2.toString()
                    val resp = (filter.processCommand(cmd)).toByteArray(Charsets.UTF_8)
                    // The CR is never appended, so it is not part of cmd. Bytes after the last CR
                    // stay buffered for the next call.
                    line2.setLength(0)
                    feed(resp)
                } else {
                    line2.append(b.toInt().toChar())
                }
            }
        } finally {
            this.lock.unlock()
        }
    }
}
