package app.obd

import app.i18n.Messages
import kotlinx.coroutines.delay
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Biernaczy nasluch magistrali CAN przez `ATMA`, opcjonalnie z filtrem CF/CM
 * (wybranym z listy trybow albo wlasnym zakresem).
 * Zapis strumieniowo (jeden BufferedWriter trzymany przez caly czas trwania
 * nasluchu, plus osobne `# GAP` przy kazdym przepelnieniu bufora ELM-a),
 * zeby obciecie nie minelo bez sladu.
 */
class SniffLogger(
    private val elm: Elm327Session,
    val outputFile: File?,
    val label: String,
    @Suppress("UNUSED_PARAMETER") lineCallback: (String) -> Unit,
) {
    @JvmField @Volatile var active: Boolean = false
    /** Ostatnie linie nasluchu (najwyzej 200). */
    public val lines: ArrayDeque<String> = ArrayDeque()
    val frames = mutableListOf<Sample>()
    /** Markers: time in seconds since start (value) and label (unit). */
    @JvmField val markers = mutableListOf<Measurement>()
    /** Messages the captured frames decode to (ISO-TP/TP2.0 reassembled by [frameBuffer]). */
    @Volatile var messages = 0; private set
    @Volatile var gaps = 0; private set
    @Volatile var errorCount = 0; private set
    @JvmField var writer: BufferedWriter? = null
    @JvmField var startNanos: Long = 0
    private val frameBuffer = vehicle.frame.FrameDecoder()
    val sessionStamp: String =
        SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date())

    /** Ustawione na true konczy petle nasluchu. */
    @Volatile var stopRequested = false

    fun append(text: String) {
        lines.addLast(text)
        // Keeps at most 200 lines by dropping the oldest.
        while (lines.size > 200) lines.removeFirst()
    }

    fun createLogFile(): File? =
        outputFile?.let { File(it, "nasluch-$sessionStamp-surowe.txt") }

    companion object {
        @JvmStatic fun formatTime(seconds: Double): String {
            return String.format(java.util.Locale.US, "%.3f", seconds)
        }
    }

    private val pendingText = StringBuilder()

    /**
     * Inbound hook of the link: while sniffing, each complete monitor line (headers on, no spaces:
     * CAN id of 3 hex digits, 8 on 29-bit protocols, then the data bytes) becomes a [Sample].
     */
    fun captureFrame(chunk: ByteArray): Unit = synchronized(this) {
        if (!active) return
        pendingText.append(chunk.toString(Charsets.UTF_8))
        val parts = pendingText.split('\r', '\n', '>')
        pendingText.setLength(0)
        pendingText.append(parts.last())
        for (line in parts.dropLast(1).map { it.trim() }) {
            if (line.length <= idLength || (line.length - idLength) % 2 != 0 || !line.all { it.isDigit() || it in 'A'..'F' }) continue
            val seconds = (System.nanoTime() - startNanos) / 1e9
            val sample = Sample(seconds, line.substring(0, idLength).toInt(16), line.substring(idLength).chunked(2).map { it.toInt(16).toByte() }.toByteArray())
            frames.add(sample)
            messages += frameBuffer.decode(sample).size
            runCatching { writer?.write(frameLine(sample) + "\n") }
        }
    }

    /** Hex digits of a CAN id: 3, or 8 on 29-bit protocols. */
    private val idLength get() = if (elm.isLegacyProtocol()) 8 else 3

    /** A frame as the raw capture file writes it: its time, then its id and data bytes in hex. */
    fun frameLine(sample: Sample): String =
        formatTime(sample.timestamp) + " " + "%0${idLength}X".format(sample.index) + sample.data.joinToString("") { "%02X".format(it) }

    /** Glowna petla: strumieniowy `ATMA` z dopiskiem `# GAP` za kazdym przepelnieniem. */
    suspend fun sniff(filterMode: String, customRange: Pair<*, *>?) {
        val explicitHeaders = elm.needsHeaders()
        outputFile?.mkdirs()
        // A mode missing from the map yields null, meaning no filter.
        val fc: Pair<Int, Int>? = when (filterMode) {
            "custom" -> customRange as Pair<Int, Int>?
            else -> DiagModes.MODE_MAP[filterMode] as Pair<Int, Int>?
        }

        writer = createLogFile()?.let {
                BufferedWriter(OutputStreamWriter(FileOutputStream(it), Charsets.UTF_8), 8192)
        }
        writer?.let {
            val protoName = if (!explicitHeaders) "CAN 11 bit 500 kb (auto na K-Line)"
            else app.obd.ObdConstants.protocols[elm.protocol] ?: "?"
            // For example, (0x7E8, 0x7F8) gives "7E8/7F8".
            val filterLabel = if (fc != null) "%03X/%03X".format(fc.first, fc.second) else ""
            it.write("# ELM Diagnostyka - nasluch CAN ${sessionStamp}\n")
            it.write("# $label\n")
            it.write("# protokol $protoName, filtr $filterMode $filterLabel\n")
        }

        startNanos = System.nanoTime()
        active = true
        var fatal: Throwable? = null
        try {
            elm.initAdapter()
            // Raw frames without spaces, in silent monitoring, for any receive address.
            elm.sendCommand("ATCAF0", 5000)
            elm.sendCommand("ATS0", 5000)
            elm.sendCommand("ATCSM1", 5000)
            elm.sendCommand("ATCRA", 5000)
            // On legacy protocols the CF/CM filter is skipped and all traffic is captured.
            if (fc != null && !elm.isLegacyProtocol()) {
                elm.sendCommand("ATCF%03X".format(fc.first), 5000)
                elm.sendCommand("ATCM%03X".format(fc.second), 5000)
            }

            while (!stopRequested) {
                val gap = elm.monitorBus("ATMA", ::append, { stopRequested })
                // A return caused by the stop request is not an overflow, so no GAP is recorded.
                if (stopRequested) break
                synchronized(this) {
                    gaps++
                    append("! ${Messages.text("sniff.overflow")}")
                    runCatching {
                        // Seconds since start, e.g. 2 500 000 000 ns gives "2.500". A failed write
                        // does not end sniffing.
                        writer?.write("# GAP ${formatTime((System.nanoTime() - startNanos) / 1e9)} $gap\n")
                    }
                }
                delay(50)
            }
        } catch (th: Throwable) {
            fatal = th
        }
        // Cleared before the restore steps, which run even after a failure; any caught error is
        // rethrown only after the adapter is restored and the file closed.
        active = false

        runCatching { elm.sendCommand("ATS1", 5000) }
        runCatching { elm.sendCommand("ATCAF1", 5000) }
        runCatching { elm.initProtocol() }
        // Same lock as the GAP write, so closing never interleaves with a write.
        synchronized(this) {
            runCatching { writer?.close() }
            writer = null
        }

        fatal?.let { throw it }
    }
}
