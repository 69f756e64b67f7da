package app.obd

import app.obd.ProtocolUtils.parseHexLines
import app.obd.ProtocolUtils.replyAddress
import app.obd.ProtocolUtils.sourceOf

/**
 * Sends UDS/OBD requests over the [Elm327Session] and reassembles ISO-TP frames.
 */
class Poller(private val elm: Elm327Session, private val log: (String) -> Unit) {
    private var autoFormat = false    // true while ATCAF0 is in effect
    private var currentHdr: Int? = null       // target address

    suspend fun setAutoFormat() {
        // Clearing currentHdr makes the next configureHeader resend ATSH and ATCRA.
        if (autoFormat) { elm.sendCommand("ATCAF1", 5000); autoFormat = false }
        currentHdr = null
        elm.initProtocol()
    }

    /** Send a UDS service request (hex bytes) and return the matching response. */
    suspend fun sendRequest(hexRequest: String, service: Int, timeoutMs: Long): FramePacket? {
        val request = hexRequest.split(" ").map { it.toInt(16).toByte() }.toByteArray()
        val target  = currentHdr!!
        val exp     = target and 0xFF
        val sourceHex = "%03X".format(replyAddress(target))
        // Extended addressing: the target's low byte goes first, then a single-frame length byte.
        // Header 0x612 and "22 F1 90" give 12 03 22 F1 90.
        val payload = byteArrayOf(exp.toByte(), request.size.toByte()) + request

        var chunks = transmit(payload, 4000)
        val deadline = System.currentTimeMillis() + timeoutMs

        var reassembly: ByteArray? = null     // reassembled bytes (without routing id)
        var targetLen = 0
        var sentFlowCtrl = false

        while (true) {
            var pending = false
            for (chunk in chunks) {
                var response: FramePacket? = null
                val b0 = chunk[0].toInt() and 0xFF
                val pci = b0 shr 4

                when (pci) {
                    0x1 -> {     // first frame
                        if (chunk.size < 2) continue
                        // The first-frame length is 12 bits, from the low nibble of b0 and the
                        // next byte. For example, 0x10 0x1A means 26 bytes.
                        targetLen = ((b0 and 0x0F) shl 8) or (chunk[1].toInt() and 0xFF)
                        reassembly = chunk.copyOfRange(2, chunk.size)
                        sentFlowCtrl = false
                    }
                    0x2 -> {     // consecutive frames
                        if (reassembly != null) reassembly += chunk.copyOfRange(1, chunk.size)
                    }
                    0x0 -> {     // single frame
                        response = FramePacket(sourceHex, chunk.copyOfRange(
                            1, minOf(chunk.size, 1 + (b0 and 0x0F))))
                    }
                }

                if (reassembly != null && reassembly.size >= targetLen && targetLen > 0) {
                    // This drops the zero padding that the last consecutive frame carries past
                    // targetLen.
                    reassembly = reassembly.copyOf(targetLen)
                    response = FramePacket(sourceHex, reassembly)
                    reassembly = null
                }

                if (response == null || response.data.isEmpty()) continue

                val firstByte  = response.byteAt(0)

                // Positive response to the requested service
                if (firstByte == service + 0x40) return response
                // Negative response to it, unless it only reports "response pending" (0x78)
                if (response.isValidFrame() && response.byteAt(1) == service && response.getThirdByte() != 0x78) {
                    return response
                }
                if (response.isValidFrame() && response.getThirdByte() == 0x78) {
                    pending = true
                }
            }
            // The deadline is checked only after a batch is scanned, so a reply in the last batch
            // still counts.
            if (System.currentTimeMillis() > deadline) return null
            // Need more data: send flow control (once) or a tester present request.
            when {
                reassembly != null && !sentFlowCtrl -> {  // flow control
                    sentFlowCtrl = true
                    // 0x30 with block size 0 and STmin 0 asks the sender for all remaining frames
                    // without further flow control.
                    chunks = transmit(byteArrayOf(exp.toByte(), 0x30, 0, 0), 4000)
                }
                reassembly != null || pending -> {  // tester present, keep waiting
                    // Tester present (3E) with 0x80 suppresses the positive reply, so only the
                    // awaited frames come back.
                    chunks = transmit(byteArrayOf(exp.toByte(), 0x2, 0x3E, 0x80.toByte()), 4000)
                    if (chunks.isEmpty() && reassembly != null) {
                        log("!! $sourceHex: incomplete message ${reassembly.size}/$targetLen bytes")
                        return null
                    }
                }
                else -> return null
            }
        }
    }

    suspend fun configureHeader(header: Int, timeoutHint: Int) {
        if (!autoFormat) { elm.sendCommand("ATCAF0", 5000); autoFormat = true }
        // Only changed addresses are resent, which avoids redundant adapter commands.
        if (currentHdr == null || sourceOf(currentHdr!!) != sourceOf(header)) {
            elm.sendCommand("ATSH%03X".format(sourceOf(header)), 5000)
        }
        if (currentHdr == null || replyAddress(currentHdr!!) != replyAddress(header)) {
            elm.sendCommand("ATCRA%03X".format(replyAddress(header)), 5000)
        }
        // ATST counts in 4 ms steps, clamped to 1..255. For example, 200 gives 0x32.
        elm.sendCommand("ATST%02X".format((timeoutHint / 4).coerceIn(1, 0xFF)), 5000)
        currentHdr = header
    }

    /**
     * Send a frame padded to 8 bytes and parse the adapter's reply.
     *
     * Returns the non-empty data of the frames from the reply address, with a leading
     * byte equal to the expected address byte removed.
     */
    private suspend fun transmit(data: ByteArray, timeoutMs: Long): List<ByteArray> {
        val padded = data + ByteArray(maxOf(0, 8 - data.size))  // pad to 8 bytes
        val reply   = elm.readResponse(padded.joinToString("") { "%02X".format(it) }, timeoutMs)

        val targetHdr = currentHdr!!
        val addr      = replyAddress(targetHdr)
        // With source 0x6F1, replies lead with 0xF1 instead of the target's low byte.
        val exp       = if (sourceOf(targetHdr) == 0x6F1) 0xF1 else targetHdr and 0xFF

        return (parseHexLines(reply) as List<Pair<Int, ByteArray>>).mapNotNull { (frameAddr, payload) ->
            val stripped = when {
                frameAddr != addr || payload.isEmpty() -> null
                payload[0].toInt() and 0xFF == exp -> payload.copyOfRange(1, payload.size).takeIf { it.isNotEmpty() }
                else -> payload
            }
            stripped
        }
    }
}
