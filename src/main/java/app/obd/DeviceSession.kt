package app.obd

import app.i18n.Messages

/**
 * Client for the car's modules behind [Elm327Session]: finds which addresses answer, reads and
 * clears their codes with UDS (19 02 FF, 14 FF FF FF). Only 11-bit addresses on the main CAN bus
 * are served; TP2.0, K-line, MS/SW-CAN and 29-bit addresses count as not answering.
 */
class DeviceSession(private val elm: Elm327Session, private val log: (String) -> Unit, private val brand: String?) {

    /** The ids among [ids] that answer; [onFound] is told each one. */
    suspend fun probe(ids: List<Int>, onFound: (Int) -> Unit): List<Int> =
        checkAddresses(ids) { _, _ -> }.keys.onEach(onFound).toList()

    /** VIN over TP2.0; null while no TP2.0 channel is joined here. */
    suspend fun readTp20Vin(): String? = null

    /** Response headers of the modules answering tester present sent to [address]. */
    suspend fun broadcast(address: Int): List<String> {
        try {
            elm.configureFlowControl(address)
            return elm.parseFrames("3E00", 2000).entries.filter { it.data.isNotEmpty() && it.byteAt(0) == 0x7E }.map { it.header }
        } finally {
            elm.initProtocol()
        }
    }

    /** Address to protocol of each module in [ids] that answers; [progress] gets (index, count). */
    suspend fun checkAddresses(ids: List<Int>, progress: (Any?, Any?) -> Any?): Map<Int, String> {
        val found = LinkedHashMap<Int, String>()
        try {
            ids.forEachIndexed { i, id ->
                progress(i + 1, ids.size)
                if (id >= 0x800) return@forEachIndexed
                elm.configureFlowControl(id)
                val batch = elm.parseFrames("3E00", 2000)
                if (batch.entries.any { it.data.isNotEmpty() && it.byteAt(0) == 0x7E }) {
                    found[id] = "UDS"
                }
            }
        } finally {
            elm.initProtocol()
        }
        log("== modules: " + found.keys.joinToString(" ") { String.format("%03X", it) })
        return found
    }

    /** Reads the module's codes into [request]: protocol into unit, codes into extra, an error into shortName. */
    suspend fun readModule(request: DataSlot) {
        try {
            elm.configureFlowControl(request.code)
            val batch = elm.parseFrames("1902FF", 3000)
            request.unit = "UDS"
            val reply = batch.entries.firstOrNull { it.data.isNotEmpty() && (it.byteAt(0) == 0x59 || it.byteAt(0) == 0x7F) }
            if (reply == null) {
                request.shortName = batch.label ?: Messages.text("transport.no_answer")
                return
            }
            if (reply.byteAt(0) == 0x7F) {
                request.shortName = ProtocolUtils.negativeResponseText(reply.byteAt(2))
                return
            }
            request.shortName = null
            request.extra = ProtocolUtils.parseUdsDtcs(reply.data, false)
        } finally {
            elm.initProtocol()
        }
    }

    /** Clears all the module's codes: (ok, message). */
    suspend fun clearDtcs(request: DataSlot): Pair<Boolean, String> {
        try {
            elm.configureFlowControl(request.code)
            val batch = elm.parseFrames("14FFFFFF", 5000)
            val reply = batch.entries.firstOrNull { it.data.isNotEmpty() && (it.byteAt(0) == 0x54 || it.byteAt(0) == 0x7F) }
            return when {
                reply == null -> Pair(false, batch.label ?: Messages.text("transport.no_answer"))
                reply.byteAt(0) == 0x7F -> Pair(false, ProtocolUtils.negativeResponseText(reply.byteAt(2)))
                else -> Pair(true, "")
            }
        } finally {
            elm.initProtocol()
        }
    }
}
