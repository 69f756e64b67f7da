/*
 * Reads diagnostic data from a vehicle's ECUs over an Elm327Session and turns raw response bytes
 * into values. The SensorDefinition tables give each PID its byte length (scale), decimal places
 * (offset) and converter. pidsById merges these tables so parsePidResponse can walk a reply that
 * holds several PIDs. Each suspend read method sends request strings through
 * transport.parseFrames, orders the frames with sortPids, picks one by its leading mode and PID
 * bytes, and decodes it. readPidMask and supportedPids turn bitmask replies into PID sets, which
 * fit the Set parameter of readFreezeFrame.
 */
package app.obd

import app.core.MultiAction
import app.functions.ActionFunction
import app.functions.ValueFunction
import java.util.Locale
import kotlin.math.roundToInt

object ObdReader2 {

    // ── PID registries ──────────────────────────────────────────────────────────

    val allPids = ArrayList<SensorDefinition>(listOf(
        SensorDefinition(0x0C, "rpm", 2, "rpm", 0, "engine", MultiAction(2, ActionFunction(9))),
        SensorDefinition(0x0D, "speed", 1, "km/h", 0, "engine", MappedFunction(0, ValueFunction(25))),
        SensorDefinition(0x04, "load", 1, "%", 0, "engine", MappedFunction(0, ValueFunction(21))),
        SensorDefinition(0x11, "throttle", 1, "%", 0, "engine", MappedFunction(0, ValueFunction(21))),
        SensorDefinition(0x0B, "map", 1, "kPa", 0, "engine", MappedFunction(0, ValueFunction(26))),
        SensorDefinition(0x33, "baro", 1, "kPa", 0, "engine", MappedFunction(0, ValueFunction(27))),
        SensorDefinition(0x10, "maf", 2, "g/s", 1, "engine", MultiAction(2, ActionFunction(10))),
        SensorDefinition(0x0E, "timing", 1, "°", 1, "engine", MappedFunction(0, ValueFunction(28))),
        SensorDefinition(0x42, "ecu_voltage", 2, "V", 2, "engine", MultiAction(2, ActionFunction(11))),
        SensorDefinition(0x1F, "runtime", 2, "s", 0, "engine", MultiAction(2, ActionFunction(12))),
        SensorDefinition(0x05, "coolant", 1, "°C", 0, "temp", MappedFunction(0, ValueFunction(23))),
        SensorDefinition(0x0F, "intake_temp", 1, "°C", 0, "temp", MappedFunction(0, ValueFunction(23))),
        SensorDefinition(0x5C, "oil_temp", 1, "°C", 0, "temp", MappedFunction(0, ValueFunction(23))),
        SensorDefinition(0x46, "ambient", 1, "°C", 0, "temp", MappedFunction(0, ValueFunction(23))),
        SensorDefinition(0x2F, "fuel_level", 1, "%", 0, "fuel", MappedFunction(0, ValueFunction(21))),
        SensorDefinition(0x5E, "fuel_rate", 2, "l/h", 1, "fuel", MultiAction(2, ActionFunction(13))),
        SensorDefinition(0x06, "stft1", 1, "%", 1, "fuel", MappedFunction(0, ValueFunction(24))),
        SensorDefinition(0x07, "ltft1", 1, "%", 1, "fuel", MappedFunction(0, ValueFunction(24))),
        SensorDefinition(0x08, "stft2", 1, "%", 1, "fuel", MappedFunction(0, ValueFunction(24))),
        SensorDefinition(0x09, "ltft2", 1, "%", 1, "fuel", MappedFunction(0, ValueFunction(24)))
    ) + (0..7).map { index ->
        SensorDefinition(index + 20, "o2_${index / 4 + 1}_${index % 4 + 1}", 2, "V", 3, "o2", MultiAction(2, ActionFunction(14)))
    } + (0..7).map { index ->
        SensorDefinition(index + 36, "lambda_${index / 4 + 1}_${index % 4 + 1}", 4, "λ", 3, "o2", MultiAction(2, ActionFunction(15)))
    })

    /**
     * These definitions are not in allPids or liveDataPids, so they are reached only through
     * pidsById, and none of their ids occurs in allPids.
     */
    val monitorPids = listOf(
        SensorDefinition(0x31, "since_clear_km", 2, "km", 0, "engine", MultiAction(2, ActionFunction(16))),
        SensorDefinition(0x30, "since_clear_warmups", 1, "", 0, "engine", MappedFunction(0, ObdValueMapper(1))),
        SensorDefinition(0x4E, "since_clear_min", 2, "min", 0, "engine", MultiAction(2, ActionFunction(17))),
        SensorDefinition(0x21, "mil_km", 2, "km", 0, "engine", MultiAction(2, ActionFunction(18))),
        SensorDefinition(0x4D, "mil_min", 2, "min", 0, "engine", MultiAction(2, ActionFunction(19))),
        SensorDefinition(0xA6, "odometer", 4, "km", 1, "engine", ValueFunction(22))
    )

    /**
     * Keeps 15 definitions in allPids order, not in the order of this id list, and every listed id
     * exists in allPids.
     */
    val liveDataPids = allPids.filter { it.id in listOf(0x0C, 0x0D, 0x04, 0x05, 0x0F, 0x11, 0x0B, 0x06, 0x07, 0x08, 0x09, 0x10, 0x0E, 0x42, 0x46) }
    /**
     * Lookup for parsePidResponse; associateBy would keep the later definition for a repeated id,
     * but the two lists share none.
     */
    val pidsById = (allPids + monitorPids).associateBy { it.id }

    /**
     * Index i names bit i of the third and fourth readiness bytes in readReadiness; this list is
     * used when bit 3 of the second byte is clear.
     */
    val readinessNames = listOf("catalyst", "heated_catalyst", "evap", "secondary_air", "ac", "o2_sensor", "o2_heater", "egr")
    /**
     * Chosen in readReadiness when bit 3 of the second byte is set; an empty name marks a bit that
     * produces no Monitor.
     */
    val ignitionReadinessNames = listOf("nmhc", "nox", "", "boost", "", "exhaust_sensor", "pm_filter", "egr_vvt")

    // ── Response text parsers ────────────────────────────────────────────────────

    fun extractStrings(bytes: IntArray, chunkSize: Int): ArrayList<String> =
        ArrayList(bytes.toList().chunked(chunkSize).map { chunk ->
            chunk.filter { it in 32..126 }.map { it.toChar() }.joinToString("").trim()
        }.filter { it.isNotEmpty() })

    // ── Misc utilities ───────────────────────────────────────────────────────────

    fun sortPids(list: List<FramePacket>) : List<FramePacket> = list.sortedWith(SortKeyComparator(5))
    /**
     * offset is used as the count of decimal places: 0 rounds to an integer (2.5 gives "3"), 1
     * turns 13.64 into "13.6". Locale.US keeps the decimal separator a dot on any device locale.
     */
    fun formatValue(sensor: SensorDefinition, value: Double): String {
        if (sensor.offset == 0) return value.roundToInt().toString()
        return String.format(Locale.US, "%." + sensor.offset + "f", value)
    }

    fun toIntArray(frame: FramePacket): IntArray = IntArray(frame.data.size) { frame.byteAt(it) }

    /**
     * Walks a reply of PID and value pairs after a mode byte. With bytes 41 0C 1A F8 0D 32 and
     * skipFirst false, 0x0C takes the two bytes 1A F8, then 0x0D takes 32, and the result is keyed
     * 0x0C then 0x0D.
     */
    fun parsePidResponse(bytes: IntArray, headerMode: Int, skipFirst: Boolean): LinkedHashMap<Int, Any> {
        val result = LinkedHashMap<Int, Any>()
        if (bytes.isEmpty() || bytes[0] != headerMode) return result
        var i = 1
        while (i < bytes.size) {
            // An unknown id ends parsing because its length is unknown, so later bytes cannot be
            // aligned.
            val def = pidsById[bytes[i]] ?: break
            // skipFirst steps over one extra byte after the PID, which readFreezeFrame needs for
            // its mode 02 replies.
            i += if (skipFirst) 2 else 1
            // A value cut short by the end of the array ends parsing rather than reading past it.
            if (i + def.scale > bytes.size) break
            // The !! throws if a converter returns null.
            result[def.id] = def.converter.invoke(bytes.copyOfRange(i, i + def.scale))!!
            i += def.scale
        }
        return result
    }

    /**
     * Accepts only frames longer than three bytes that start with 0x49 and the requested pid, and
     * returns everything after the byte at index 2.
     */
    fun extractPayload(frame: FramePacket, pid: Int): IntArray? {
        if (frame.data.size <= 3) return null
        if (frame.byteAt(0) != 0x49 || frame.byteAt(1) != pid) return null
        return toIntArray(frame).copyOfRange(3, frame.data.size)
    }

    /**
     * Returns null only when all three inputs are null; otherwise true as soon as any present
     * value is below its limit, e.g. runtime 50 with the others null.
     */
    fun checkAlarm(runtime: Double?, runtimeAc: Double?, ecuVoltage: Double?): Boolean? {
        if (runtime == null && runtimeAc == null && ecuVoltage == null) return null
        return (runtime != null && runtime < 100) || (runtimeAc != null && runtimeAc < 10) || (ecuVoltage != null && ecuVoltage < 300)
    }

    // ── Sensor reads ─────────────────────────────────────────────────────────────

    // Each mask covers the 32 PIDs after its base PID, most significant bit first.
    fun supportedPids(masks: Map<Int, IntArray>): LinkedHashSet<Int> {
        // Bit 0 is the top bit of mask byte 0 and maps to base + 1. With base 0x00, mask byte 0 of
        // 0x80 adds 0x01 and mask byte 3 of 0x01 adds 0x20.
        val supported = LinkedHashSet<Int>()
        for ((base, mask) in masks) {
            for (bit in 0 until 32) {
                // Bytes missing from a short mask count as unsupported.
                if (mask.size > bit / 8 && (mask[bit / 8] shr (7 - bit % 8) and 1) == 1) {
                    supported.add(base + bit + 1)
                }
            }
        }
        return supported
    }

    /**
     * Sends three mode 09 requests and merges the answers per frame header.
     */
    suspend fun readSensors(transport: Elm327Session): List<EcuInfo> {
        // A name is the first non-empty printable string from 20-byte chunks; toMap keeps the last
        // frame for a repeated header.
        val ecuNames = transport.parseFrames("090A", 4_000L).entries.mapNotNull { frame ->
            extractPayload(frame, 10)?.let { frame.shortHeader to extractStrings(it, 20).firstOrNull() }
        }.toMap()

        // Keeps every non-empty printable string from 16-byte chunks.
        val ecuCalIds = transport.parseFrames("0904", 4_000L).entries.mapNotNull { frame ->
            extractPayload(frame, 4)?.let { frame.shortHeader to extractStrings(it, 16) }
        }.toMap()

        val ecuCvns = transport.parseFrames("0906", 4_000L).entries.mapNotNull { frame ->
            val payload = extractPayload(frame, 6) ?: return@mapNotNull null
            // Bytes are grouped by four, and a shorter trailing group is dropped.
            frame.shortHeader to payload.toList().chunked(4).filter { it.size == 4 }.map { it.joinToString("", transform = ObdValueMapper(0) as (Int) -> CharSequence) }
        }.toMap()

        // Headers seen in any of the three replies become results, with null or an empty list
        // where a reply lacked that header.
        return (ecuNames.keys + ecuCalIds.keys + ecuCvns.keys)
            .sortedWith(SortKeyComparator(6))
            .map { shortHeader -> EcuInfo(shortHeader, ecuNames[shortHeader], ecuCalIds[shortHeader] ?: emptyList<String>(), ecuCvns[shortHeader] ?: emptyList<String>()) }
    }

    suspend fun readFreezeFrame(transport: Elm327Session, supportedPids: Set<Int>): Pair<String?, LinkedHashMap<Int, Double>>? {
        // The first matching frame in sortPids order supplies the stored code from bytes 3 and 4.
        val dtcFrame = sortPids(transport.parseFrames("020200", 3_000L).entries).firstOrNull {
            it.data.size >= 5 && it.byteAt(0) == 0x42 && it.byteAt(1) == 2
        }
        // Two zero bytes mean no code, so dtc stays null.
        val dtc = if (dtcFrame != null && (dtcFrame.byteAt(3) != 0 || dtcFrame.byteAt(4) != 0))
            ObdReader.formatDtc(dtcFrame.byteAt(3), dtcFrame.byteAt(4))
        else null

        val sensorData = LinkedHashMap<Int, Double>()
        for (sensor in liveDataPids) {
            // An empty supportedPids means no filtering, so every live PID is requested.
            if (supportedPids.isNotEmpty() && sensor.id !in supportedPids) continue
            for (frame in sortPids(transport.parseFrames(String.format("02%02X00", sensor.id), 3_000L).entries)) {
                // Across frames, putIfAbsent keeps the first value in sortPids order.
                val value = parsePidResponse(toIntArray(frame), 0x42, true)[sensor.id] as Double?
                if (value != null) sensorData.putIfAbsent(sensor.id, value)
            }
        }

        // Returns null only when neither a code nor any value was read.
        if (dtc == null && sensorData.isEmpty()) return null
        return Pair(dtc, sensorData)
    }

    suspend fun readSupportedPids(transport: Elm327Session, pidCommands: List<Int>): LinkedHashMap<Int, Double> {
        val result = LinkedHashMap<Int, Double>()
        // With headers, six PIDs share one request, otherwise each PID gets its own; 8 PIDs with
        // headers become requests of 6 and 2.
        val chunkSize = if (transport.needsHeaders()) 6 else 1
        var chunks = pidCommands.chunked(chunkSize).iterator()
        // An empty pidCommands list returns an empty map without sending anything.
        if (!chunks.hasNext()) return result
        var frames = transport.parseFrames("01" + chunks.next().joinToString("", transform = ValueFunction(29) as (Int) -> CharSequence), 3_000L).entries
        while (true) {
            for (frame in sortPids(frames)) {
                for ((id, value) in parsePidResponse(toIntArray(frame), 0x41, false)) {
                    result.putIfAbsent(id, (value as Number).toDouble())
                }
            }
            if (!chunks.hasNext()) return result
            // Each next chunk is requested only after the previous frames are parsed, and
            // putIfAbsent keeps the first value per id.
            frames = transport.parseFrames("01" + chunks.next().joinToString("", transform = ValueFunction(29) as (Int) -> CharSequence), 3_000L).entries
        }
    }

    suspend fun readTestResults(transport: Elm327Session): List<Misfire>? {
        // Returns null without sending anything when the session does not use headers.
        if (!transport.needsHeaders()) return null
        val frame = sortPids(transport.parseFrames("06A0", 3_000L).entries).firstOrNull {
            it.data.size >= 6 && it.byteAt(0) == 0x46 && it.byteAt(1) == 0xA0
        } ?: return null
        // Bytes 2 to 5 form a mask based at 0xA0, so its first bit is 0xA1, and only 0xA2 to 0xAD
        // are kept.
        val supported = supportedPids(mapOf(0xA0 to toIntArray(frame).copyOfRange(2, 6))).filter { it in 0xA2..0xAD }
        if (supported.isNotEmpty()) {
            val results = ArrayList<TestResult>()
            var iter = supported.iterator()
            // supported is non-empty here, so the first next() has an element.
            var frames = transport.parseFrames(String.format("06%02X", iter.next()), 3_000L).entries
            while (true) {
                val frame = sortPids(frames).firstOrNull { it.data.isNotEmpty() && it.byteAt(0) == 0x46 }
                if (frame != null) {
                    val bytes = toIntArray(frame)
                    if (bytes.isNotEmpty() && bytes[0] == 0x46) {
                        // Each test record takes 9 bytes: monitor id, test id, unit, value, min, max.
                        var i = 1
                        // The byte at i + 2 is not read, and values are big-endian pairs: 01 2C
                        // gives 300. A record needs all 9 bytes, so a 10-byte frame yields exactly
                        // one record.
                        while (i + 9 <= bytes.size) {
                            results.add(TestResult(bytes[i], bytes[i + 1], bytes[i + 3] * 256 + bytes[i + 4], bytes[i + 5] * 256 + bytes[i + 6], bytes[i + 7] * 256 + bytes[i + 8]))
                            i += 9
                        }
                    }
                }
                if (!iter.hasNext()) break
                frames = transport.parseFrames(String.format("06%02X", iter.next()), 3_000L).entries
            }
            // Groups by the first record byte, so 0xA2 maps to 1 and 0xAD to 12; tests 0x0C and
            // 0x0B give the two values, null when absent. Ids that returned no records give no
            // entry, so the list can be empty.
            return results.filter { it.measurementId in 0xA2..0xAD }.groupBy { it.measurementId }.toSortedMap().map { (monitorId, tests) ->
                Misfire(monitorId - 161, tests.firstOrNull { it.testId == 0x0C }?.value, tests.firstOrNull { it.testId == 0x0B }?.value)
            }
        }
        // Reached when the mask lists none of 0xA2 to 0xAD.
        return null
    }

    suspend fun readReadiness(transport: Elm327Session): Readiness? {
        val frame = sortPids(transport.parseFrames("0101", 6_000L).entries).firstOrNull {
            it.data.size >= 6 && it.byteAt(0) == 0x41 && it.byteAt(1) == 0x01
        } ?: return null
        // Keeps the four status bytes that follow the mode and PID.
        val bytes = toIntArray(frame).copyOfRange(2, 6)
        // First byte 0x83 means MIL on with 3 codes.
        val milOn = bytes[0] and 0x80 != 0
        val dtcCount = bytes[0] and 0x7F
        val isDiesel = bytes[1] and 8 != 0
        val allTests = ArrayList<Monitor>()
        for ((i, name) in listOf("misfire", "fuel_system", "components").withIndex())
            // For bits 0 to 2 of the second byte, the second Monitor argument is true when the bit
            // is set and the third is true when bit i + 4 is clear. 0x07 gives three monitors with
            // both flags true.
            allTests.add(Monitor(name, (bytes[1] shr i and 1) == 1, (bytes[1] shr (i + 4) and 1) == 0))
        for ((i, name) in (if (isDiesel) ignitionReadinessNames else readinessNames).withIndex())
            // Bits of the third byte set the second argument, and clear bits of the fourth set the
            // third.
            if (name.isNotEmpty()) allTests.add(Monitor(name, (bytes[2] shr i and 1) == 1, (bytes[3] shr i and 1) == 0))
        return Readiness(milOn, dtcCount, isDiesel, allTests)
    }

    /**
     * Queries masks at 0x00, 0x20 and onward up to 0xC0, and stops at the first missing, short or
     * last block.
     */
    suspend fun readPidMask(transport: Elm327Session, pidCommand: String): LinkedHashSet<Int> {
        var pid = 0x00
        val supportedMasks = LinkedHashMap<Int, IntArray>()
        while (pid <= 0xC0) {
            // "01" with pid 0x20 gives "0120", while "02" gives "022000".
            val command = String.format(pidCommand + "%02X", pid) + if (pidCommand == "02") "00" else ""
            val rawMask = sortPids(transport.parseFrames(command, 4_000L).entries).firstOrNull {
                // The reply mode byte is the request mode plus 0x40, e.g. 0x41 for "01".
                it.data.size >= 6 && it.byteAt(0) == pidCommand.toInt(16) + 0x40 && it.byteAt(1) == pid
            }?.let { frame ->
                val bytes = toIntArray(frame)
                // Mode 02 replies carry one extra byte before the mask.
                if (pidCommand == "02") bytes.copyOfRange(3, bytes.size) else bytes.copyOfRange(2, bytes.size)
            } ?: break
            if (rawMask.size < 4) break
            supportedMasks[pid] = rawMask.copyOf(4)
            // The lowest bit tells whether the next block of 32 PIDs is supported.
            if (rawMask[3] and 1 == 0) break
            pid += 0x20
        }
        // Blocks read before a stop still count, so a failure on the second request keeps the PIDs
        // of the first.
        return supportedPids(supportedMasks)
    }

}
