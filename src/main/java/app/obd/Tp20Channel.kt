/*
 * Runs a VW TP 2.0 session on top of an ELM327 session. openChannel sets up the adapter, asks CAN
 * id 0x200 for a channel and reads the module's tx and rx ids from its 0xD0 answer, then exchanges
 * channel parameters. sendMessage splits a request into sequenced data frames, and receiveResponse
 * reassembles the reply, sending acknowledgements and answering channel tests until a matching
 * answer arrives. openChannel must run before any send, because it sets txId, rxId and sequence;
 * disconnect and resetAdapter restore the adapter's normal mode.
 */
package app.obd

import app.obd.ProtocolUtils.parseHexLines
import kotlinx.coroutines.delay

/**
 * VW TP 2.0 transport over an ELM327 adapter.
 */
class Tp20Channel(
    val elm: Elm327Session,
    val log: (String) -> Unit
) {
    /** TP 2.0 channel parameters sent after the channel setup. */
    val setupParams = intArrayOf(0x01, 0x8a, 0xff, 0x32, 0xff)

    /**
     * Set only after a successful open; disconnect sends the 0xA8 close only while this is
     * non-null.
     */
    var channelId: Int? = null
    /**
     * Both ids are read little-endian from bytes 4–5 (tx) and 2–3 (rx) of the 0xD0 setup answer.
     */
    var txId = 0
    var rxId = 0
    /**
     * A 4-bit counter placed in the low nibble of each sent data frame; it wraps from 15 to 0 and
     * is reset to 0 on open.
     */
    var sequence = 0

    /** Reassembles the reply from the received frames, acknowledging data frames and answering 0xA3 frames. */
    suspend fun receiveResponse(frames: List<ByteArray>, expectedSid: Int?, maxWaitMs: Long): ByteArray? {
        var framesIn = frames
        var payload = ByteArray(0)
        var lastSequence: Int? = null
        var message: ByteArray? = null
        var frameNo = 0
        // The caller's deadline applies at first; once a 0x78 pending answer arrives, the fixed 12
        // s pendingDeadline replaces it.
        var deadline = System.currentTimeMillis() + maxWaitMs
        val pendingDeadline = System.currentTimeMillis() + 12000L

        while (frameNo < TP20_MAX_FRAMES) {
          var hasHeaderByte = false
          var hasFinalFrame = false
          var ackSequence: Int? = null
          for (frame in framesIn) {
            if (frame.isEmpty()) continue
            val header = frame[0].toInt() and 0xFF
            when {
              header == 0xA8 -> throw ObdParseException("TP2.0: module closed the channel")
              header == 0xA3 -> hasHeaderByte = true
              else -> {
                // The high nibble is the frame type and the low nibble is the sequence. Types 0
                // and 1 ask for an ack, and types 1 and 3 end a message; for example, 0x13 is the
                // last frame with sequence 3.
                val type = header shr 4
                val frameSequence = header and 0x0F
                if (type in 0..3) {
                  if (type == 0 || type == 1) ackSequence = frameSequence
                  // a repeated sequence number is a retransmission
                  if (frameSequence != lastSequence) {
                    lastSequence = frameSequence
                    payload = payload + frame.copyOfRange(1, frame.size)
                    if (type == 1 || type == 3) hasFinalFrame = true
                  }
                }
              }
            }
          }

          // The ack carries the next sequence modulo 16, so sequence 3 gives 0xB4 and sequence
          // 0x0F gives 0xB0.
          val ack = ackSequence?.let { toBytes(0xB0 or (it + 1 and 0x0F)) }

          if (hasFinalFrame) {
            // The buffer is cleared so that a later message is assembled from empty.
            val candidate = extractMessage(payload)
            payload = ByteArray(0)
            val isMatch = isResponseFor(candidate, expectedSid)
            // A pending reply is not kept as the answer; the wait is stretched to pendingDeadline,
            // or null is returned once that has passed.
            if (message == null && isMatch && isResponsePending(candidate)) {
              if (System.currentTimeMillis() > pendingDeadline) return null
              deadline = pendingDeadline
            } else if (message == null && isMatch) {
              message = candidate
            } else {
              log("== TP2.0: skipped a message that is not the answer: ${
                (candidate ?: ByteArray(0)).joinToString("") { String.format("%02X", it) }
                    .take(TP20_UNRELATED_LOG_MAX)
              }")
            }
          }

          // 0xA3 is a channel test from the module. It is answered with 0xA1 and the parameters,
          // and the wait gets another 3 s if it had run out with no answer yet.
          if (hasHeaderByte) {
            if (ack != null) sendAndReceive(ack, 0)
            if (message == null && System.currentTimeMillis() > deadline) deadline = System.currentTimeMillis() + 3000L
            // answer with the channel parameters (0xA1)
            framesIn = sendAndReceive(toBytes(0xA1, *setupParams), 1)
            frameNo++
          } else if (ack != null) {
            // The appended digit is the number of reply frames the ELM327 waits for; 0 when the
            // answer is already complete.
            framesIn = sendAndReceive(ack, if (hasFinalFrame && message != null) 0 else 1)
            // If more data or test frames follow the ack, the loop continues; otherwise the
            // finished answer is returned.
            if (message == null || framesIn.any { isAnswerFrame(it) }) {
              frameNo++
            } else {
              return message
            }
          } else {
            // With nothing to ack, the module is polled with a bare 0xA3 until an answer or the
            // deadline arrives.
            if (message != null) return message
            if (System.currentTimeMillis() > deadline) return null
            framesIn = sendAndReceive(toBytes(0xA3), 2)
            frameNo++
          }
        }
        return message
    }

    /** Segments [payload] into TP 2.0 data PDUs and reassembles the reply. */
    suspend fun sendMessage(payload: ByteArray): ByteArray? {
        // A big-endian length is prefixed, so a 10-byte payload becomes 12 bytes and is sent as
        // chunks of 7 and 5.
        val messageBytes = toBytes(payload.size shr 8, payload.size and 0xFF) + payload
        val chunks = messageBytes.toList().chunked(7)
        var last: List<ByteArray> = emptyList()
        for ((i, segment) in chunks.withIndex()) {
            val isLast = i == chunks.size - 1
            // With sequence 0, the example above sends headers 0x00 and then 0x11.
            val pci = ((if (isLast) 0x01 else 0x00) shl 4) or sequence
            last = sendAndReceive(toBytes(pci) + segment.toByteArray(), if (isLast) 2 else 1)
            sequence = (sequence + 1) and 0x0F
        }
        val expectedSid = payload[0].toInt() and 0xFF
        return receiveResponse(last, expectedSid, 3000L)
    }

    /**
     * Opens a TP 2.0 channel to [module]. Returns true on success; with [retry]==true a failed setup
     * returns false instead of throwing.
     */
    suspend fun openChannel(module: Int, retry: Boolean): Boolean {
        // CAF0 turns off the adapter's automatic formatting so that raw frame bytes are sent; the
        // headers and receive filters then target the setup ids 0x200 and 0x200+module.
        elm.initAdapter()
        elm.sendCommand("ATCAF0", 5000L)
        elm.sendCommand("ATV1", 5000L)
        elm.sendCommand("ATSH200", 5000L)
        elm.sendCommand(String.format("ATCRA%03X", 0x200 + module), 5000L)
        elm.sendCommand(if (retry) "ATST19" else "ATST32", 5000L)

        var frames: ByteArray? = null
        // There are up to four tries. A retry happens only when no 0xD0 frame came back but some
        // reply's second byte is in 0xD6..0xD8, and it follows a 1 s pause.
        for (attempt in 0 until 4) {
            val response = elm.readResponse(String.format("%02XC00010000301", module), 3000L)
            val filtered = filterByHeader(0x200 + module, response).filter { it.size >= 2 }
            frames = filtered.firstOrNull { it.size >= 7 && (it[1].toInt() and 0xFF) == 0xD0 }
            if (frames != null || filtered.isEmpty()) break
            if (!filtered.any { (it[1].toInt() and 0xFF) in 0xD6..0xD8 }) break
            log(String.format("== TP2.0 %02X: busy (0x%02X), retrying", module, filtered[0][1].toInt() and 0xFF))
            delay(1000L)
        }

        if (frames == null) {
            if (retry) return false
            throw ObdParseException(String.format("TP2.0: module %02X did not open a channel", module))
        }

        // For example, bytes 00 03 give rxId 0x300.
        rxId = (frames[2].toInt() and 0xFF) or ((frames[3].toInt() and 0xFF) shl 8)
        txId = (frames[4].toInt() and 0xFF) or ((frames[5].toInt() and 0xFF) shl 8)

        elm.sendCommand(String.format("ATSH%03X", txId), 5000L)
        elm.sendCommand(String.format("ATCRA%03X", rxId), 5000L)
        elm.sendCommand("ATAT0", 5000L)
        elm.sendCommand("ATST19", 5000L)

        val paramsResponse = sendAndReceive(toBytes(0xA0, *setupParams), 1)
        // A missing 0xA1 only aborts when retry is true; otherwise it is logged and the channel
        // still counts as open.
        val settled = paramsResponse.any { it.isNotEmpty() && (it[0].toInt() and 0xFF) == 0xA1 }
        if (!settled) {
            log(String.format("!! TP2.0 %02X: no channel parameters answer", module))
            if (retry) {
                resetAdapter()
                return false
            }
        }

        sequence = 0
        channelId = module
        log(String.format("== TP2.0 channel %02X: tx %03X rx %03X", module, txId, rxId))
        return true
    }

    /** Sends [payload] over the open channel and returns the reply, or throws. */
    suspend fun transceive(payload: ByteArray): ByteArray {
        val result = sendMessage(payload)
        // A reply that is still a pending answer counts as no response.
        return if (result == null || isResponsePending(result)) {
            throw ObdParseException("TP2.0: no response")
        } else {
            result
        }
    }

    /** Closes the channel on the module (0xA8), ignoring errors, then restores the adapter settings. */
    suspend fun disconnect() {
        // Errors are swallowed so that the reset below always runs.
        if (channelId != null) runCatching { sendAndReceive(toBytes(0xA8), 1) }
        channelId = null
        resetAdapter()
    }

    /** Sends ATV0 and ATCAF1, then re-initialises the protocol. */
    suspend fun resetAdapter() {
        elm.sendCommand("ATV0", 5000L)
        elm.sendCommand("ATCAF1", 5000L)
        elm.initProtocol()
    }

    /** Sends [payload] as hex with an optional hex suffix [lastMarker] and returns the frames from the rx id. */
    suspend fun sendAndReceive(payload: ByteArray, lastMarker: Int = 0, waitMs: Long = 3000L): List<ByteArray> {
        // For example, payload A3 with marker 2 becomes the command "A32".
        val command = "${payload.joinToString("") { String.format("%02X", it) }}${if (lastMarker > 0) String.format("%X", lastMarker) else ""}"
        val responses = elm.readResponse(command, waitMs)
        return filterByHeader(rxId, responses)
    }

    /** The data of the frames from [id] among the adapter's reply [lines]. */
    private fun filterByHeader(id: Int, lines: List<String>): List<ByteArray> =
        (parseHexLines(lines) as List<Pair<Int, ByteArray>>).filter { it.first == id }.map { it.second }

    private fun extractMessage(payload: ByteArray): ByteArray? {
        if (payload.size < 2) return null
        // The length is big-endian, and the copy is cut to the bytes actually present. A claimed
        // length of 5 with 3 data bytes yields 3 bytes, and bytes beyond the length are dropped.
        val length = ((payload[0].toInt() and 0xFF) shl 8) or (payload[1].toInt() and 0xFF)
        return payload.copyOfRange(2, minOf(payload.size, length + 2))
    }

    /**
     * Data frames of types 0–3 and channel tests both count as further traffic from the module.
     */
    private fun isAnswerFrame(frame: ByteArray): Boolean {
        if (frame.isEmpty()) return false
        val header = frame[0].toInt() and 0xFF
        return (header shr 4) in 0..3 || header == 0xA3
    }

    companion object {
        /** Length of the hex dump logged for a skipped message. */
        private const val TP20_UNRELATED_LOG_MAX = 32

        /** Upper bound on the number of exchanges while waiting for a reply. */
        private const val TP20_MAX_FRAMES = 400

        /**
         * Each value keeps only its low 8 bits.
         */
        fun toBytes(vararg values: Int): ByteArray = ByteArray(values.size) { values[it].toByte() }

        /**
         * For a requested SID of 0x22, this accepts 0x62 or 0x7F 0x22; a null SID accepts any
         * non-empty payload.
         */
        fun isResponseFor(payload: ByteArray?, requestedSid: Int?): Boolean =
            payload != null && payload.isNotEmpty() &&
                (requestedSid == null ||
                    (payload[0].toInt() and 0xFF) == requestedSid + 0x40 ||
                    ((payload[0].toInt() and 0xFF) == 0x7F && payload.size >= 2 &&
                        (payload[1].toInt() and 0xFF) == requestedSid))

        /**
         * This matches the negative reply 7F, any service, 78.
         */
        fun isResponsePending(payload: ByteArray?): Boolean =
            payload != null && payload.size >= 3 &&
                (payload[0].toInt() and 0xFF) == 0x7F && (payload[2].toInt() and 0xFF) == 0x78
    }
}
