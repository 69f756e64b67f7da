package app.obd

import app.i18n.Messages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Runs one service function ([config], from VehicleCodec.parseModules) on its module over
 * [channel]: [connect] checks the battery voltage against voltage_min and opens the link
 * (can11: the module's 11-bit address; tp20: a TP2.0 channel; kline: K-line init),
 * [runStepGroup] runs the steps that follow confirmation i, [releaseLink] closes the link.
 *
 * A step is a JSON object:
 * - "send": the request in hex (spaces allowed), sent to the module;
 * - "expect": mask for the reply (hex, '?' for any digit, see VehicleCodec.matchesMask); a
 *   negative reply, no reply or one that does not match stops the run with the step's message;
 * - "poll", "until", "interval_ms", "timeout_ms": after the reply, "poll" (else "send") is sent
 *   every interval until the reply matches "until", for at most timeout_ms;
 * - "group": the confirmation the step follows (0 = the first; default 0);
 * - "name_pl"/"name_en": the step's text in the log; "show": "ascii", "hex" or "int" adds the
 *   reply's data after the "expect" bytes to it;
 * - "wait_ms": a pause after the step.
 */
class ObdSession(
    val channel: Elm327Session,
    val config: FrameInfo,
    val logger: (String) -> Unit,
    val voltage: suspend () -> Any?
) {
    var tp20Link: Tp20Channel? = null
    var keepAlive: Job? = null

    /** The steps of each group, in order. */
    val groups: List<List<JSONObject>> = (config.cards as List<JSONObject>).groupBy { it.optInt("group", 0) }
        .toSortedMap().values.toList()

    suspend fun connect() {
        val volts = readReading()
        val min = config.rssi
        if (volts != null && min != null && volts < min) {
            throw ObdException(Messages.text("sf.voltage_low", "v" to volts, "min" to min))
        }
        when (config.protocol) {
            "tp20" -> tp20Link = Tp20Channel(channel, logger).also { it.openChannel(config.id, false) }
            "kline" -> if (!channel.initKLine(config.id)) throw ObdException(Messages.text("transport.no_answer"))
            else -> channel.configureFlowControl(config.id)
        }
        logger("== SF " + config.kind + ": " + config.protocolLabel() + (volts?.let { " \u00b7 ${it}V" } ?: ""))
    }

    /** Connects, runs every group without waiting for confirmations and releases the link. */
    suspend fun runSession() = coroutineScope {
        connect()
        try {
            for (i in groups.indices) runStepGroup(i, this)
        } finally {
            releaseLink()
        }
    }

    /** Runs group [index]; the first group starts the keep-alive in [scope] when the function asks for it. */
    suspend fun runStepGroup(index: Int, scope: CoroutineScope) {
        if (config.obd && keepAlive == null) keepAlive = scope.launch { keepAliveLoop(this) }
        for (step in groups.getOrElse(index) { emptyList() }) runStep(step)
    }

    suspend fun runStep(step: JSONObject) {
        val name = FrameInfo.localized(step.optString("name_pl"), step.optString("name_en")).ifEmpty { step.optString("send") }
        val payload = hex(step.optString("send"))
        var reply = sendAndReceive(payload, step.optLong("timeout_ms", 3000L))
        check(name, reply, step.optString("expect"))
        if (step.has("until")) reply = pollUntilDone(hex(step.optString("poll", step.optString("send"))), step, name)
        val skip = step.optString("expect").replace(" ", "").length / 2
        val data = if (reply.size > skip) reply.copyOfRange(skip, reply.size) else ByteArray(0)
        val shown = when (step.optString("show")) {
            "ascii" -> String(data, Charsets.ISO_8859_1).trim { it <= ' ' }
            "hex" -> data.joinToString(" ") { String.format("%02X", it) }
            "int" -> data.fold(0L) { acc, b -> (acc shl 8) or (b.toLong() and 0xFF) }.toString()
            else -> "OK"
        }
        logger("$name: $shown")
        if (step.has("wait_ms")) delay(step.getLong("wait_ms"))
    }

    /** Sends [payload] every interval_ms until the reply matches the step's "until". */
    suspend fun pollUntilDone(payload: ByteArray, step: JSONObject, name: String): ByteArray {
        val deadline = System.currentTimeMillis() + step.optLong("timeout_ms", 30000L)
        while (true) {
            val reply = sendAndReceive(payload, 3000L)
            check(name, reply, "")
            if (VehicleCodec.matchesMask(step.getString("until"), reply)) return reply
            if (System.currentTimeMillis() > deadline) throw ObdException(name + ": " + Messages.text("sf.timeout"))
            delay(step.optLong("interval_ms", 500L))
        }
    }

    /** The reply of the module to [payload] (positive or negative); throws when none comes. */
    suspend fun sendAndReceive(payload: ByteArray, timeoutMs: Long): ByteArray {
        tp20Link?.let { return it.transceive(payload) }
        val sid = payload[0].toInt() and 0xFF
        val request = payload.joinToString("") { String.format("%02X", it) }
        repeat(2) {
            ProtocolUtils.findResponse(sid, channel.parseFrames(request, timeoutMs).entries)?.let { return it.data }
        }
        throw ObdException(Messages.text("transport.no_answer"))
    }

    /** Battery voltage from the adapter, or null when it cannot be read. */
    suspend fun readReading(): Double? =
        runCatching { voltage()?.toString()?.filter { it.isDigit() || it == '.' }?.toDoubleOrNull() }.getOrNull()

    /** Stops the keep-alive and closes the TP2.0 channel or puts the adapter back on the OBD headers. */
    suspend fun releaseLink() {
        keepAlive?.cancel()
        keepAlive = null
        val link = tp20Link
        tp20Link = null
        if (link != null) link.disconnect() else channel.initProtocol()
    }

    private fun check(name: String, reply: ByteArray, expect: String) {
        if (reply.size >= 3 && (reply[0].toInt() and 0xFF) == 0x7F) {
            throw ObdException(name + ": " + ProtocolUtils.negativeResponseText(reply[2].toInt() and 0xFF))
        }
        if (expect.isNotEmpty() && !VehicleCodec.matchesMask(expect, reply)) {
            throw ObdException(name + ": " + reply.joinToString(" ") { String.format("%02X", it) })
        }
    }

    private fun hex(text: String): ByteArray {
        val digits = text.replace(" ", "")
        return ByteArray(digits.length / 2) { digits.substring(2 * it, 2 * it + 2).toInt(16).toByte() }
    }
}
