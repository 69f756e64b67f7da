/*
 * Drives an ELM327-style OBD adapter over a LinkConnection. readResponse handles every exchange:
 * it writes the command with a CR, waits for the prompt and splits the reply into lines.
 * sendCommand also counts commands, and parseFrames turns replies into header/payload packets.
 * queryProtocol has to run first, because it resets and configures the adapter and sets protocol
 * and protocolKnown, which later steps read. The bus setup methods switch buses through
 * currentHeader, which takes precedence over protocol when frames are parsed, while canEnabled
 * marks an open non-CAN session that sendKeepAlive closes before the next switch.
 */
package app.obd

import app.i18n.Messages
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * readResponse and monitorBus hold mutex while they write and read, so their exchanges do not
 * interleave; logger gets one line per command sent and per reply or event.
 */
class Elm327Session(private val serial: LinkConnection, private val logger: (String) -> Unit) {

    private val mutex = Mutex()
    /**
     * Protocol number from ATDPN without its automatic-search prefix; null until queryProtocol has
     * read it.
     */
    var protocol: String? = null
    /**
     * Set once the protocol is known; from then on readResponse treats an echoed command or an
     * adapter banner as a reboot.
     */
    var protocolKnown = false
    /**
     * True while a non-CAN ECU session may be open, either after a K-line init or after any
     * non-CAN answer in parseFrames; sendKeepAlive sends 82 and clears it.
     */
    var canEnabled = false
    /**
     * Incremented only by sendCommand, not by readResponse or parseFrames; setHeaders compares it
     * to tell whether any other command went out since its last call.
     */
    private var commandCount = 0
    /**
     * The command count when setHeaders last stored its settings, paired with the command lists it
     * left in force per key.
     */
    private var cachedHeaders: kotlin.Pair<Int, Map<String, List<String>?>>? = null
    /**
     * Bus selected on top of protocol: a protocol number such as 6, 7 or 9, or S plus a module
     * suffix; null means the car's own protocol.
     */
    var currentHeader: String? = null
    var adapterVersion = ""
    var stnVersion = ""
    var deviceName = ""
    /**
     * Modules whose STP switch was answered with OK in discoverExtraBuses; selectProtocol refuses
     * any other name except hs.
     */
    val extraBuses = mutableSetOf<String>()
    fun needsHeaders() = protocol in ObdConstants.can11Ids || protocol in ObdConstants.can29Ids
    fun isLegacyProtocol() = protocol in ObdConstants.can29Ids

    /**
     * An empty STI reply, which cleanResponse also makes of ? or an error, means no STN chip, so
     * the name comes from AT@1. Otherwise STDI and STMFR combine into "name (maker)", or the maker
     * alone when STDI gave nothing.
     */
    suspend fun readAdapterInfo() {
        stnVersion = cleanResponse(sendCommand("STI"))
        if (stnVersion.isNotEmpty()) {
            deviceName = cleanResponse(sendCommand("STDI"))
            val make = cleanResponse(sendCommand("STMFR"))
            if (make.isNotEmpty()) deviceName = if (deviceName.isNotEmpty()) "$deviceName ($make)" else make
        } else {
            deviceName = cleanResponse(sendCommand("AT@1"))
        }
        logger("== adapter: $adapterVersion | STN: ${stnVersion.ifEmpty { "-" }} | device: ${deviceName.ifEmpty { "-" }}")
    }

    /**
     * protocolOverride is appended to ATSP, so 0 lets the adapter search, and only then is CAN
     * tried for a non-CAN car. Throws ObdException when 0100 yields an error line or no packets
     * within 15 s.
     */
    suspend fun queryProtocol(protocolOverride: String) {
        // Reset the adapter, up to three attempts
        for (attempt in 0 until 3) {
            try {
                readResponse("ATZ", 4000)
                break
            } catch (e: ObdException) {
                // The third failed reset rethrows; before each retry a bare CR is sent and 500 ms
                // pass.
                if (attempt == 2) throw e
                serial.handleBytes(byteArrayOf('\r'.code.toByte()))
                delay(500)
            }
        }
        // Echo and line feeds off, spaces and headers on, adaptive timing, CAN auto formatting
        for (command in listOf("ATE0", "ATL0", "ATS1", "ATH1", "ATAT1", "ATCAF1")) {
            val response = sendCommand(command)
            // A reply without OK is only logged; setup goes on.
            if ("OK" !in response.uppercase())
                logger("!! $command -> $response")
        }

        // ATI runs before protocolKnown is set and is exempt from reboot detection anyway, because
        // its reply is the adapter banner.
        adapterVersion = sendCommand("ATI")

        // Set protocol (ATSP0 = automatic detection)
        sendCommand("ATSP$protocolOverride")

        // Check if it is working
        val batch = parseFrames("0100", 15000)
        if (batch.label != null || batch.entries.isEmpty())
            throw ObdException(
                Messages.text("elm.no_comm", "err" to (batch.label ?: Messages.text("obd.no_reply")))
            )

        // Spaces are removed and only the last character kept, so an automatic-search reply A6
        // gives 6, as does a plain 6.
        val protocolStr = sendCommand("ATDPN").uppercase().replace(" ", "")
        protocol = protocolStr.lastOrNull()?.toString()
        logger("== protocol $protocol: ${ObdConstants.protocols[protocol] ?: "?"}")
        protocolKnown = true

        // Only under automatic search is a CAN alternative tried, and only when the found protocol
        // is not CAN.
        if (protocolOverride == "0" && protocol != null && !needsHeaders())
            detectCanProtocol()
    }


    /** Finds out whether the car also answers on CAN. */
    private suspend fun detectCanProtocol() {
        // protocol is set before each ATSP so parseFrames splits the 0100 reply with that
        // candidate's header length; the first candidate, 6 before 8, that gives packets and no
        // error line is kept.
        val base = protocol
        // Closes any K-line session opened by the 0100 check in queryProtocol before the protocol
        // changes.
        sendKeepAlive()
        for (candidate in listOf("6", "8")) {
            protocol = candidate
            sendCommand("ATSP$candidate")
            val batch = parseFrames("0100", 5000)
            if (batch.label == null && batch.entries.isNotEmpty()) {
                logger("== CAN answers too, using protocol $candidate: ${ObdConstants.protocols[candidate]}")
                return
            }
        }
        protocol = base
        sendCommand("ATSP$base")
        val batch = parseFrames("0100", 15000)
        if (batch.label != null || batch.entries.isEmpty()) {
            // The repeated answer is not checked; the method ends on the base protocol either way.
            delay(5500) // no answer: wait and ask once more
            parseFrames("0100", 15000)
        }
        logger("== no CAN, staying on protocol $base")
    }

    /**
     * parseFrames uses this, so a bus chosen by initAdapter, configureFilters or selectProtocol
     * decides header length and checksum handling.
     */
    fun effectiveProtocol(): String? = currentHeader ?: protocol

    /**
     * Moves a non-CAN car's adapter to protocol 6 while protocol keeps the K-line number, so
     * restoreHeader can later return to it.
     */
    suspend fun initAdapter() {
        // CAN car, or already switched: nothing to do
        if (needsHeaders() || currentHeader == "6") return

        sendKeepAlive()

        // K-line car -> change protocol on the fly
        sendCommand("ATPC")
        sendCommand("ATSP6")
        currentHeader = "6"
        logger("== K-line car: adapter switched to CAN 500 kb/s")
    }

    /**
     * Reopens the car's own non-CAN protocol with a header, a wakeup message and ATIIA33; protocol
     * 3 gets a header and wakeup of its own.
     */
    suspend fun setupVehicleHeaders() {
        sendKeepAlive()
        sendCommand("ATPC")
        sendCommand("ATSP${protocol}")

        if (protocol != "3") {
            // Header and wakeup message for the other K-line protocols
            sendCommand("ATSHC133F1")
            sendCommand("ATWMC133F13E")
        } else {
            // Header and wakeup message for protocol 3
            sendCommand("ATSH686AF1")
            sendCommand("ATWM686AF10100")
        }
        sendCommand("ATIIA33")
    }

    /**
     * Maps an empty reply, a lone ? or anything containing ERROR to an empty string; other replies
     * come back trimmed.
     */
    private fun cleanResponse(r: String): String {
        val r = r.trim()
        return if (r.isEmpty() || r == "?" || r.uppercase().contains("ERROR")) "" else r
    }

    suspend fun initKLine(target: Int): Boolean {
        // target fills the middle byte of the header, for example 0x10 gives 8110F1; the same
        // bytes plus 3E form the wakeup message.
        val ecuAddr = "81%02XF1".format(target)

        sendKeepAlive()
        sendCommand("ATPC")
        sendCommand("ATSH$ecuAddr")
        sendCommand("ATWM${ecuAddr}3E")
        sendCommand("ATSP5")

        //ISO 14230-4 fast init
        val fast = sendCommand("ATFI", 6000).uppercase()
        // Success needs OK and no ERROR; canEnabled marks the open session so sendKeepAlive closes
        // it later.
        if ("OK" in fast && "ERROR" !in fast) {
            logger("== K-line %02X: fast init OK".format(target))
            canEnabled = true
            return true
        }

        // 5-baud init
        sendCommand("ATPC")
        // Fallback after a failed fast init: protocol 4 with target as init address, and ATSI is
        // given 10 s.
        sendCommand("ATSP4")
        sendCommand("ATIIA%02X".format(target))
        val slow = sendCommand("ATSI", 10000).uppercase()
        if ("OK" in slow && "ERROR" !in slow) {
            logger("== K-line %02X: 5-baud init OK".format(target))
            canEnabled = true
            return true
        }
        logger("== K-line %02X: no answer to init".format(target))
        return false
    }

    /**
     * Does nothing unless canEnabled; otherwise sends 82 with a 2 s timeout, ignores its reply or
     * failure, and clears the flag so this happens once per session.
     */
    suspend fun sendKeepAlive() {
        if (!canEnabled) return
        runCatching { readResponse("82", 2000) }
        canEnabled = false
    }

    /**
     * Streams a monitoring command's lines to outLog until the prompt appears or control() returns
     * true. It returns the last status line seen from terminals, "user" when stopped with no
     * status or only STOPPED, or "prompt". If control() is already true on entry, nothing is read
     * before the stop CR.
     */
    @Throws(ObdException::class)
    suspend fun monitorBus(
        command: String,
        outLog: (String) -> Unit,
        control: () -> Boolean,
    ): String {
        val terminals = setOf(
            "BUFFER FULL", "CAN ERROR", "STOPPED", "BUS ERROR", "LV RESET", "?",
        )
        // Written by emit; the last status line seen wins.
        var reason = ""
        return mutex.withLock {
            // Drop stale input
            while (serial.inbound.tryReceive().isSuccess) {}
            serial.buffer.setLength(0)
            logger(">> $command (monitor)")
            serial.handleBytes((command + "\r").toByteArray())

            // Passes one line on; an adapter status line becomes the end reason
            fun emit(line: String) {
                val ln = line.trim()
                if (ln.isEmpty() || ln.equals(command, ignoreCase = true)) return
                // Status lines are still passed on to outLog.
                if (ln.uppercase() in terminals) reason = ln.uppercase()
                outLog(ln)
            }

            var tail = ""
            var endedOnPrompt = false

            if (!control()) {
                // Read chunk by chunk; the last, possibly partial line waits for the next chunk.
                while (true) {
                    // control() is checked after every readAvailable call, whether or not it
                    // returned data.
                    var chunk = serial.readAvailable(200)
                    if (chunk.isNotEmpty()) {
                        // Anything after > is dropped, and the loop ends after this chunk.
                        if (chunk.contains(">")) {
                            chunk = chunk.substringBefore(">")
                            endedOnPrompt = true
                        }
                        tail += chunk
                        // Example: tail "7E8 03 41 0D 00\r7E" emits the full line now and keeps
                        // "7E" as tail; the empty pieces left by CR LF are ignored by emit.
                        val lines = tail.split(Regex("[\r\n]"))
                        tail = lines.last()
                        lines.dropLast(1).forEach { emit(it) }
                    }
                    if (control() || endedOnPrompt) break
                }
            }
            if (endedOnPrompt) {
                emit(tail)
            } else {
                // A CR stops the monitor; the rest up to the prompt is logged too.
                serial.handleBytes(byteArrayOf('\r'.code.toByte()))
                // A missing prompt within 3 s is swallowed, so the collected tail is still
                // emitted.
                val tailOrErr = runCatching { serial.readUntilPrompt(3000) }.getOrDefault("")
                val rest = tail + tailOrErr
                rest.split(Regex("[\r\n]")).forEach { emit(it) }
                // STOPPED is what the stop CR brings, so it counts as a user stop; any other
                // status stays as the reason.
                if (reason.isEmpty() || reason == "STOPPED")
                    reason = "user"
            }
            logger("<< monitor end: ${reason.ifEmpty { "prompt" }}")
            reason.ifEmpty { "prompt" }
        }
    }

    /**
     * Returns trimmed, non-empty lines without NUL characters, the echoed command or SEARCHING
     * lines. Throws ObdException when the link already reports an error, when no prompt arrives
     * within timeoutMs, or when the adapter looks rebooted.
     */
    suspend fun readResponse(command: String, timeoutMs: Long): List<String> {
        val raw = mutex.withLock {
            // Fail fast when the link is already gone
            serial.linkError?.let {
                throw ObdException(it)
            }

            // A partially received frame from a failed read must not corrupt
            // this command's response.
            while (serial.inbound.tryReceive().isSuccess) {}
            serial.buffer.setLength(0)
            logger(">> $command")
            serial.handleBytes((command + "\r").toByteArray())

            val raw = try {
                serial.readUntilPrompt(timeoutMs)
            } catch (e: ObdException) {
                logger("<< !! ${e.message}")
                throw e
            }
            logger(
                "<< " + raw.replace("\r", "\\r")
                    .replace("\n", "\\n")
            )

            // Adapter rebooted: echo is off, so the echoed command or its banner gives it away
            if (protocolKnown && command.uppercase() !in setOf("ATZ", "ATI", "AT@1")
                && (raw.split(Regex("[\r\n]+")).any {
                    // Spaces and case are ignored, so an echoed "01 00" matches 0100; ATZ, ATI and
                    // AT@1 are exempt because their normal replies carry the banner.
                    it.replace(" ", "").uppercase() == command.replace(" ", "").uppercase()
                } || "ELM327" in raw.uppercase())
            ) {
                serial.markLinkLost(Messages.text("elm.reset"))
                throw ObdException(Messages.text("elm.reset"))
            }
            raw
        }

        return raw.split(Regex("[\r\n]+"))
            .map { it.trim().replace("\u0000", "") }.filter { it.isNotEmpty() }
            .filterNot { it.replace(" ", "").uppercase() == command.replace(" ", "").uppercase() }
            .filterNot { it.uppercase().startsWith("SEARCHING") }//"SEARCHING..." noise
    }

    /**
     * Sends command and turns the reply into packets of header text and payload bytes, with K-line
     * checksums removed or CAN ISO-TP frames joined per header. The ScanBatch also holds the raw
     * lines and the last adapter error line, which queryProtocol reads as label.
     */
    suspend fun parseFrames(
        command: String,
        timeoutMs: Long
    ): ScanBatch {
        val raw = readResponse(command, timeoutMs)

        // Find the last error message from the adapter
        val err: String? = raw.lastOrNull { line ->
            val u = line.uppercase()
            // A BUS INIT line is progress unless it contains ERROR; any other line counts when it
            // is ? or starts with a known error message.
            if (u.startsWith("BUS INIT")) "ERROR" in u
            else u == "?" || ObdConstants.errorMessages.any {
                u.startsWith(it)
            }
        }

        val frames = mutableListOf<Pair<String, ByteArray>>()
        for (line in raw) {
            val clean = line.replace(" ", "").uppercase()

            // Only hex lines are frames; split them into header and data bytes.
            if (!Regex("[0-9A-F]+").matches(clean)) continue

            // "7E8 06 41 00 …" splits after 3 characters on 11-bit or module buses, "18DAF110 …"
            // after 8 on 29-bit, and a K-line "48 6B 10 41 00 …" after 6. Without a protocol, a
            // 7xx start followed by 2 to 16 digits gives 3, and an 18DA start gives 8.
            val split = when {
                effectiveProtocol() in ObdConstants.can11Ids || effectiveProtocol() in ObdConstants.moduleIds -> 3
                effectiveProtocol() in ObdConstants.can29Ids -> 8
                effectiveProtocol() == null && Regex("7[0-9A-F]{2}[0-9A-F]{2,16}").matches(clean) -> 3
                effectiveProtocol() == null && clean.startsWith("18DA") && clean.length >= 10 -> 8
                else -> 6
            }
            // Lines with no data or an odd number of data digits are skipped.
            if (clean.length <= split || (clean.length - split) % 2 != 0) continue
            frames.add(
                clean.substring(0, split) to clean.substring(split)
                    .chunked(2).map { it.toInt(16).toByte() }.toByteArray()
            )
        }

        // K-line applies for a non-CAN protocol. With no protocol, it also applies when there are
        // no frames or the first header is neither 3 nor 8 long. For example, 41 00 BE 3F A8 13 B9
        // loses B9.
        val messages: MutableList<FramePacket> = when {
            // Not CAN: the last byte of each frame is a checksum
            effectiveProtocol() !in ObdConstants.can11Ids && effectiveProtocol() !in ObdConstants.can29Ids
                    && effectiveProtocol() !in ObdConstants.moduleIds
                    && (effectiveProtocol() != null
                    || frames.isEmpty() || frames[0].first.length !in setOf(3, 8)
                    ) ->
                frames.map { FramePacket(it.first, it.second.dropLast(1).toByteArray()) }
                    .toMutableList()

            // CAN: reassemble ISO-TP messages
            else -> {
                val result = mutableListOf<FramePacket>()
                // Per header: the declared length and the bytes gathered so far for an unfinished
                // message.
                val buffers = mutableMapOf<String, kotlin.Pair<Int, ByteArray>>()
                for ((addr, data) in frames) {
                    if (data.isEmpty()) continue
                    // The high nibble of the first byte is the ISO-TP frame type; other types,
                    // such as flow control, are ignored.
                    when ((data[0].toInt() and 0xFF) shr 4) {
                        0x0 -> {
                            // Single frame
                            val len = (data[0].toInt() and 0xF) + 1
                            // Example 06 41 00 BE 3F A8 13 00: len 7, so bytes 1 until 7 give six
                            // payload bytes and the padding is dropped.
                            result.add(FramePacket(addr, data.copyOfRange(1, minOf(data.size, len))))
                        }

                        0x1 -> {
                            // First frame
                            val expected = ((data[0].toInt() and 0xF) shl 8) or
                                    (data[1].toInt() and 0xFF)
                            // Example 10 14 49 02 …: the 12-bit length 0x014 is 20, and the six
                            // bytes after the two PCI bytes start the buffer; a new first frame
                            // from the same header replaces an unfinished one.
                            buffers[addr] = expected to data.copyOfRange(2, data.size)
                        }

                        0x2 -> {
                            // Consecutive frame
                            val (expected, buf) = buffers[addr] ?: continue
                            val newBuf = buf + data.copyOfRange(1, data.size)
                            // Continuing the example, 6 + 7 + 7 reaches 20 bytes after two
                            // consecutive frames; copyOfRange cuts the surplus padding.
                            if (newBuf.size >= expected) {
                                result.add(FramePacket(addr, newBuf.copyOfRange(0, expected)))
                                buffers.remove(addr)
                            } else buffers[addr] = expected to newBuf
                        }
                    }
                }
                // Unfinished messages are still returned with the bytes received and logged as
                // received/expected.
                for ((addr, v) in buffers) {
                    result.add(FramePacket(addr, v.second))
                    val length: String = v.first.toString()
                    logger(
                        "!! incomplete message from $addr: " +
                                "${v.second.size}/${length} bytes"
                    )
                }
                result
            }
        }

        // A non-CAN ECU answered: its session has to be closed later (see sendKeepAlive).
        if (messages.isNotEmpty() && effectiveProtocol() !in ObdConstants.can11Ids
            && effectiveProtocol() !in ObdConstants.can29Ids
            && effectiveProtocol() !in ObdConstants.moduleIds
        )
            canEnabled = true

        // When there was data, a NO DATA isn't an error either.
        val finalErr = if (err == "NO DATA" && messages.isNotEmpty()) null else err
        return ScanBatch(raw, messages, finalErr)
    }

    /**
     * Prepares broadcast OBD requests on the car's own bus, undoing single-ECU header, filter and
     * flow-control settings.
     */
    suspend fun initProtocol() {
        // Non-CAN car: only the K-line headers need setting up.
        if (protocol != null && !needsHeaders()) {
            // setupVehicleHeaders sends ATSP for protocol itself, so currentHeader is only cleared
            // here.
            currentHeader = null
            setupVehicleHeaders()
            return
        }
        // Back to the car's own protocol
        restoreHeader()

        // Flow-control mode 0 and ATCRA without an address clear what configureFlowControl and
        // configureFilters set.
        sendCommand("ATFCSM0")
        sendCommand("ATCRA")
        sendCommand("ATSH${if (!isLegacyProtocol()) "7DF" else "DB33F1"}") // functional address for 11-bit or 29-bit
        if (isLegacyProtocol()) sendCommand("ATCP18")     // priority byte of 29-bit headers
        // ATST counts in 4 ms steps: 0x32 is 50, so 200 ms.
        sendCommand("ATST32")
        sendCommand("ATAT1")
    }

    // Back to the car's main protocol after another bus was selected
    suspend fun restoreHeader() {
        // ATSP only when another bus is active; currentHeader is cleared either way.
        if (currentHeader != null && currentHeader != protocol)
            sendCommand("ATSP${protocol}")
        currentHeader = null
    }

    /**
     * hs means the main bus; any other module must be in extraBuses, or ObdException is thrown.
     */
    suspend fun selectProtocol(module: String, btr: Int?) {
        if (module == "hs") {
            if (currentHeader != null) restoreHeader()
            return
        }
        if (module !in extraBuses) {
            throw ObdException(Messages.text("elm.no_bus", "bus" to module.uppercase() + "-CAN"))
        }
        val header = "S${ObdConstants.moduleSuffixes[module]}"
        // Already on this bus: neither STP nor STPBR is sent again, even with a different btr.
        if (currentHeader == header) return

        sendCommand("STP${ObdConstants.moduleSuffixes[module]}")
        if (btr != null) sendCommand("STPBR$btr")
        currentHeader = header
    }

    /**
     * Addresses one ECU on 11-bit CAN: canId is both request header and flow-control header. The
     * receive filter comes from responseOffset, else addrPair, else canId.
     */
    suspend fun configureFlowControl(
        canId: Int,
        timeoutMs: Int = 1020,
        responseOffset: Int? = null,
        addrPair: kotlin.Pair<Int, Int>? = null,
        fromCache: Boolean = false
    ) {
        // Leave a 29-bit bus first
        if (currentHeader in ObdConstants.can29Ids) restoreHeader()

        // Example of the last case: canId 0x3B0 plus 0x400 gives ATCRA7B0; ids of 0x700 and above
        // take every 7xx answer instead.
        val filter = when {
            responseOffset != null -> listOf("ATCRA%03X".format(responseOffset))

            addrPair != null -> listOf("ATCF%03X".format(addrPair.first), "ATCM%03X".format(addrPair.second))

            canId >= 0x700 -> listOf("ATCF700", "ATCM700") // accept every 7xx answer
            else -> listOf("ATCRA%03X".format((canId + 0x400) and 0x7FF))
        }
        // Example: the default 1020 ms gives ATSTFF, and the value is clamped to 1..255, so 2 ms
        // still gives 01.
        val commands = linkedMapOf<String, List<String>?>(
            "sh" to listOf("ATSH%03X".format(canId)),
            "filter" to filter,
            "fcsh" to listOf("ATFCSH%03X".format(canId)),
            "fcsd" to listOf("ATFCSD300000"),
            "fcsm" to listOf("ATFCSM1"),
            "st" to listOf("ATST%02X".format((timeoutMs / 4).coerceIn(1, 255))),
        )
        setHeaders(commands, fromCache)
    }

    /**
     * Addresses one ECU on 29-bit CAN with 18DA headers; ecu and txId fill the target and source
     * bytes, swapped for the receive filter.
     */
    suspend fun configureFilters(
        ecu: Int,
        txId: Int = 0xF1,
        timeoutMs: Int = 1020,
        fromCache: Boolean = false
    ) {
        // Switch to a 29-bit CAN protocol of the same speed
        if (effectiveProtocol() !in ObdConstants.can29Ids) {
            // Keeps the bus speed: protocol 8 or 9 maps to 9, anything else to 7.
            val p = if (protocol == "8" || protocol == "9") "9" else "7"
            sendCommand("ATSP$p")
            currentHeader = p
        }
        // Example: ecu 0x10 and txId 0xF1 give header DA10F1 with priority 18, filter 18DAF110 and
        // flow-control header 18DA10F1.
        val configCmd = linkedMapOf<String, List<String>?>(
            "cp" to listOf("ATCP18"),  // CAN priority byte 0x18
            "sh" to listOf("ATSHDA%02X%02X".format(ecu, txId)),
            "filter" to listOf("ATCRA18DA%02X%02X".format(txId, ecu)),
            "fcsh" to listOf("ATFCSH18DA%02X%02X".format(ecu, txId)),
            "fcsd" to listOf("ATFCSD300000"),
            "fcsm" to listOf("ATFCSM1"),
            "st" to listOf("ATST%02X".format((timeoutMs / 4).coerceIn(1, 255)))
        )
        setHeaders(configCmd, fromCache)
    }

    // Sends only the settings that changed since the last call, as long as no other command came in between
    private suspend fun setHeaders(commands: LinkedHashMap<String, List<String>?>, fromCache: Boolean) {
        // The cache only counts when no sendCommand ran since it was stored, and the stored count
        // already includes setHeaders' own commands. So configureFlowControl(0x7E0) twice in a row
        // sends nothing the second time, and changing only timeoutMs sends only ATST.
        var cache = if (cachedHeaders?.first == commandCount) cachedHeaders!!.second else emptyMap()
        for (key in commands.keys.toList()) {
            // With fromCache, the fc keys are not sent but take the cached value, or null without
            // one, so the stored state matches what the adapter last received.
            if (fromCache && key.startsWith("fc")) {
                commands[key] = cache.getOrDefault(key, null)
                continue
            }
            // Lists compare by content, so an identical command list is skipped.
            if (cache.getOrDefault(key, null) == commands[key])
                continue
            commands[key]?.forEach { sendCommand(it) }
        }
        cachedHeaders = commandCount to commands
    }

    /**
     * Needs an STN chip and a CAN car. A module counts when STP with its suffix answers OK, and
     * ATSP then returns to the car's protocol.
     */
    suspend fun discoverExtraBuses() {
        if (stnVersion.isEmpty() || !needsHeaders()) return

        for ((module, suffix) in ObdConstants.moduleSuffixes) {
            if ("OK" in sendCommand("STP$suffix").uppercase())
                extraBuses.add(module)
        }
        sendCommand("ATSP${protocol}")
        logger(
            "== extra CAN buses: ${
                extraBuses.sorted().joinToString(", ").ifEmpty { "none" }
            }"
        )
    }

    /**
     * The count this adds invalidates setHeaders' cache; reply lines are joined with single
     * spaces.
     */
    suspend fun sendCommand(command: String, timeoutMs: Long = 5000): String {
        commandCount++
        return readResponse(command, timeoutMs).joinToString(" ")
    }
}
