package app.obd

import app.i18n.Messages

/**
 * Client for the car's modules behind [Elm327Session]: finds which addresses answer, reads and
 * clears their codes. An address says how the module is reached (see [ProtocolUtils.busFlag]):
 * 11-bit CAN on HS, MS or SW-CAN, VAG TP2.0, K-line, 29-bit CAN or BMW/Toyota extended
 * addressing. UDS modules are read with 19 02 FF and cleared with 14 FF FF FF; KWP and TP2.0
 * modules with the KWP requests of [ProtocolUtils.HEADER_LENGTHS] and 14 FF 00.
 */
class DeviceSession(private val elm: Elm327Session, private val log: (String) -> Unit, private val brand: String?) {
    private var tp20: Tp20Channel? = null
    private var poller: Poller? = null
    private var kLine: Int? = null

    /** The ids among [ids] that answer; [onFound] is told each one. */
    suspend fun probe(ids: List<Int>, onFound: (Int) -> Unit): List<Int> =
        checkAddresses(ids) { _, _ -> }.keys.onEach(onFound).toList()

    /** VIN over TP2.0 (KWP 21 51 from the gateway, engine or cluster), or null. */
    suspend fun readTp20Vin(): String? {
        try {
            for (module in listOf(0x1F, 0x01, 0x07)) {
                val reply = queryWithRetry("2151", 4096 + module, 1)
                if (reply.isEmpty() || (reply[0].toInt() and 0xFF) != 0x61) continue
                ProtocolUtils.VIN_PATTERN.find(String(reply, Charsets.ISO_8859_1))?.let { return it.value }
            }
            return null
        } finally {
            restore()
        }
    }

    /** Response headers of the modules answering tester present sent to [address]. */
    suspend fun broadcast(address: Int): List<String> {
        try {
            elm.configureFlowControl(address)
            return elm.parseFrames("3E00", 2000).entries.filter { it.data.isNotEmpty() && it.byteAt(0) == 0x7E }.map { it.header }
        } finally {
            elm.initProtocol()
        }
    }

    /**
     * Address to protocol ("UDS", "KWP", "VAG") of each module in [ids] that answers tester
     * present (TP2.0: opens a channel); [progress] gets (index, count).
     */
    suspend fun checkAddresses(ids: List<Int>, progress: (Any?, Any?) -> Any?): Map<Int, String> {
        val found = LinkedHashMap<Int, String>()
        try {
            ids.forEachIndexed { i, id ->
                progress(i + 1, ids.size)
                val reply = queryWithRetry(if (ProtocolUtils.isTp20(id)) "1089" else "3E00", id, 1)
                if (reply.isEmpty()) return@forEachIndexed
                found[id] = when {
                    ProtocolUtils.isTp20(id) -> "VAG"
                    (reply[0].toInt() and 0xFF) == 0x7E -> "UDS"
                    else -> "KWP"
                }
            }
        } finally {
            restore()
        }
        log("== modules: " + found.keys.joinToString(" ") { ProtocolUtils.describeAddress(it) })
        return found
    }

    /**
     * Reads the module's codes into [request]: protocol into unit, codes into extra, part number
     * and name into value, an error into shortName.
     */
    suspend fun readModule(request: DataSlot) {
        val id = request.code
        try {
            request.shortName = null
            request.extra = emptyList<ModuleDtc>()
            val uds = !ProtocolUtils.isTp20(id) && request.group != "KWP"
            request.unit = if (uds) "UDS" else if (ProtocolUtils.isTp20(id)) "VAG" else "KWP"
            val reply = if (uds) {
                queryWithRetry("1902FF", id, 2)
            } else {
                // The KWP read requests are tried in turn until one is answered positively.
                var last = ByteArray(0)
                for (pair in ProtocolUtils.HEADER_LENGTHS as List<Pair<String, Int>>) {
                    last = queryWithRetry(pair.first, id, 2)
                    if (last.isNotEmpty() && (last[0].toInt() and 0xFF) == pair.second + 0x40) break
                }
                last
            }
            when {
                reply.isEmpty() -> request.shortName = Messages.text("transport.no_answer")
                (reply[0].toInt() and 0xFF) == 0x7F -> request.shortName = ProtocolUtils.negativeResponseText(reply[2].toInt() and 0xFF)
                uds -> request.extra = ProtocolUtils.parseUdsDtcs(reply, false)
                else -> request.extra = ProtocolUtils.parseDtcCodes(reply, request.unit, false)
            }
            request.value = identify(id, uds)
        } finally {
            restore()
        }
    }

    /** Clears all the module's codes: (ok, message). */
    suspend fun clearDtcs(request: DataSlot): Pair<Boolean, String> {
        val id = request.code
        try {
            val uds = !ProtocolUtils.isTp20(id) && request.group != "KWP"
            val reply = queryWithRetry(if (uds) "14FFFFFF" else "14FF00", id, 2)
            return when {
                reply.isEmpty() -> Pair(false, Messages.text("transport.no_answer"))
                (reply[0].toInt() and 0xFF) == 0x7F -> Pair(false, ProtocolUtils.negativeResponseText(reply[2].toInt() and 0xFF))
                else -> Pair(true, Messages.text("status.ok"))
            }
        } finally {
            restore()
        }
    }

    /** Part number and name: UDS 22 F187 and F197, KWP 1A 9B. */
    private suspend fun identify(id: Int, uds: Boolean): String {
        if (!uds) {
            val reply = queryWithRetry("1A9B", id, 1)
            if (reply.size < 3 || (reply[0].toInt() and 0xFF) != 0x5A) return ""
            val ident = ProtocolUtils.parseHeader(reply)
            return listOf(ident.first as String, ident.second as String).filter { it.isNotBlank() }.joinToString(" ")
        }
        return listOf("22F187", "22F197").map { request ->
            val reply = queryWithRetry(request, id, 1)
            if (reply.size > 3 && (reply[0].toInt() and 0xFF) == 0x62) String(reply, 3, reply.size - 3, Charsets.ISO_8859_1).trim { it <= ' ' } else ""
        }.filter { it.isNotEmpty() }.joinToString(" ")
    }

    /**
     * Sends [request] (hex) to the module at [address] and returns its reply to that service
     * (positive or negative), trying up to [retries] times while nothing answers or the module
     * is busy (7F xx 21); an empty array when nothing answered.
     */
    suspend fun queryWithRetry(request: String, address: Int, retries: Int): ByteArray {
        val sid = request.take(2).toInt(16)
        repeat(retries) {
            val reply = send(request, address, sid)
            if (reply != null && !(reply.size >= 3 && (reply[0].toInt() and 0xFF) == 0x7F && (reply[2].toInt() and 0xFF) == 0x21)) return reply
        }
        return ByteArray(0)
    }

    private suspend fun send(request: String, address: Int, sid: Int): ByteArray? {
        // A TP2.0 channel or extended addressing is closed before any other kind of address.
        if ((tp20 != null && !ProtocolUtils.isTp20(address)) || (poller != null && address < 0x100000)) close()
        return when {
            ProtocolUtils.isTp20(address) -> {
                val module = address - 4096
                if (tp20?.channelId != module) {
                    close()
                    val link = Tp20Channel(elm, log)
                    // A channel that did not open leaves the adapter in raw CAN mode.
                    if (link.openChannel(module, true)) tp20 = link else link.resetAdapter()
                }
                tp20?.sendMessage(hexBytes(request))
            }
            ProtocolUtils.isKLine(address) -> {
                if (kLine != address && elm.initKLine(address - 8192)) kLine = address
                if (kLine == address) answer(sid, elm.parseFrames(request, 3000)) else null
            }
            ProtocolUtils.isCan29(address) -> {
                elm.configureFilters(address - 12288)
                answer(sid, elm.parseFrames(request, 3000))
            }
            address >= 0x100000 -> {
                val p = poller ?: Poller(elm, log).also { poller = it }
                p.configureHeader(address, 1020)
                p.sendRequest(request.chunked(2).joinToString(" "), sid, 3000)?.data
            }
            else -> {
                val bus = ProtocolUtils.busOf(address)
                elm.selectProtocol(bus, ProtocolUtils.gmOpelBaud(bus, brand))
                elm.configureFlowControl(ProtocolUtils.normalizeAddress(address))
                answer(sid, elm.parseFrames(request, 3000), ProtocolUtils.normalizeAddress(address))
            }
        }
    }

    /** The module's answer to [sid]; on 11-bit CAN only from a reply id that belongs to [address] (not a functional address). */
    private fun answer(sid: Int, batch: ScanBatch, address: Int? = null): ByteArray? {
        val replies = batch.entries.filter { address == null || it.header.toIntOrNull(16)?.minus(address) in ProtocolUtils.SPECIAL_CODES }
        return ProtocolUtils.findResponse(sid, replies)?.data
    }

    private fun hexBytes(hex: String) = ByteArray(hex.length / 2) { hex.substring(2 * it, 2 * it + 2).toInt(16).toByte() }

    /** Closes a TP2.0 channel or extended addressing and puts the adapter back on the OBD headers. */
    private suspend fun restore() {
        close()
        kLine = null
        elm.initProtocol()
    }

    private suspend fun close() {
        tp20?.let { tp20 = null; runCatching { it.disconnect() } }
        poller?.let { poller = null; it.setAutoFormat() }
    }
}
