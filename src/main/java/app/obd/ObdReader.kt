package app.obd

import app.i18n.Messages.tr

// OBD-II reading logic (DTCs, VIN) atop the common Transport.
//   * readDtcCounts — mode 01 PID 01: MIL status + DTC count per ECU;
//   * readDataFrames — modes 03/07/0A: stored, pending and permanent DTCs;
//   * readVin — mode 09 PID 02.
object ObdReader {

    // ECU response header -> name suffix of the "obd.ecu." text key
    val ECU_NAMES: Map<String, String> = mapOf(
        "7E8" to "engine",
        "10" to "engine",
        "7E9" to "trans",
        "18" to "trans",
    )

    // request mode -> (DTC status, positive response SID)
    val DTC_MODES: LinkedHashMap<String, Pair<String, Int>> = linkedMapOf(
        "03" to Pair("stored", 0x43),
        "07" to Pair("pending", 0x47),
        "0A" to Pair("permanent", 0x4A),
    )

    /** Formats two DTC bytes as e.g. "P0301"; the top two bits pick P/C/B/U. */
    @JvmStatic
    fun formatDtc(high: Int, low: Int): String {
        // Example: high 0x03, low 0x01 gives 'P', 0, "3", "01" = "P0301"; high 0xC1 starts with
        // 'U'. High must be 0..255 or the "PCBU" index overflows.
        return String.format(
            "%c%d%X%02X",
            "PCBU"[high shr 6],
            (high shr 4) and 3,
            high and 0xF,
            low
        )
    }

    /** Display name of the ECU behind a response header. */
    @JvmStatic
    fun ecuName(ecu: String): String {
        val name = ECU_NAMES[ecu]
        // Headers missing from ECU_NAMES are shown through the generic key with the raw header.
        return if (name != null) tr("obd.ecu." + name) else tr("obd.ecu.other", "id" to ecu)
    }

    /** Clear DTCs in all ECUs — mode 04. */
    suspend fun clearTroubleCodes(h: Elm327Session): Pair<Boolean, String> {
        val res = h.parseFrames("04", timeoutMs = 10000L)
        // Success = positive response 44 (response SID of 04 = 04 + 0x40).
        val ok = res.entries.filter { it.data.isNotEmpty() && it.byteAt(0) == 0x44 }
        val nrcs = res.entries.filter { it.isValidFrame }
        // Any positive acknowledgement wins, even when other frames carry negative responses.
        if (!ok.isEmpty()) {
            val idList = ok.joinToString(", ") { ecuName(it.getShortHeader()) }
            return Pair(true, tr("obd.clear_ok", "list" to idList))
        }
        if (!nrcs.isEmpty()) {
            // Only the first frame's code is reported, and 0x22 adds a hint.
            val nrc: Int = nrcs.get(0).getThirdByte()!!
            val nn = String.format("%02X", nrc)
            val hint = if (nrc == 0x22) tr("obd.clear_hint22") else ""
            return Pair(false, tr("obd.clear_nrc", "nrc" to nn, "hint" to hint))
        }
        return Pair(
            false,
            tr("obd.clear_noack", "err" to (if (res.label != null) res.label else tr("obd.no_reply")))
        )
    }

    /**
     * Reads MIL status and DTC count (mode 01 PID 01) from every responding ECU.
     * Returns a map: ECU header → Pair(MIL_ON, DTC_count)
     */
    suspend fun readDtcCounts(h: Elm327Session): Map<String, Pair<Boolean, Int>> {
        val res = h.parseFrames("0101", timeoutMs = 6000L)
        val frames = res.entries.filter {
            it.data.size >= 3 && it.byteAt(0) == 0x41 && it.byteAt(1) == 0x01
        }
        val counts = LinkedHashMap<String, Pair<Boolean, Int>>()
        for (f in frames) {
            val id = f.getShortHeader()
            // Example: byte 0x83 means MIL on with 3 codes.
            val mil = (f.byteAt(2) and 0x80) != 0  // bit 7 = MIL ON
            val count = f.byteAt(2) and 0x7F       // low 7 bits = DTC count
            // A later frame with the same header replaces the earlier entry.
            counts.put(id, Pair(mil, count))
        }
        return counts
    }

    /**
     * Reads stored (03), pending (07) and permanent (0A) DTCs from every responding ECU.
     * Each code is listed once per ECU and status.
     */
    suspend fun readDataFrames(h: Elm327Session): MutableList<Dtc> {
        val dtcs: MutableList<Dtc> = ArrayList()
        for ((mode, info) in DTC_MODES) {
            val res = h.parseFrames(mode, timeoutMs = 8000L)
            val responseSid = info.second
            val withCount = h.needsHeaders()
            val codesByEcu = LinkedHashMap<String, MutableList<String>>()
            for (f in res.entries) {
                if (f.data.isEmpty() || f.byteAt(0) != responseSid) continue
                val b = f.data
                val payload: ByteArray
                val count: Int?
                if (withCount) {
                    // Byte 1 holds the number of DTCs that follow.
                    payload = b.copyOfRange(minOf(2, b.size), b.size)
                    count = if (b.size > 1) f.byteAt(1) else 0
                } else {
                    payload = b.copyOfRange(1, b.size)
                    count = null
                }
                val codes = codesByEcu.getOrPut(f.getShortHeader()) { ArrayList() }
                // Bytes are read in pairs and an odd trailing byte is dropped: a 5-byte payload
                // gives 2 pairs.
                var pairs: List<Pair<Int, Int>> = (0 until payload.size - 1 step 2).map {
                    Pair(payload[it].toInt() and 0xFF, payload[it + 1].toInt() and 0xFF)
                }
                if (count != null) {
                    // Pairs beyond the stated count are ignored, even if nonzero.
                    pairs = pairs.take(count)
                }
                for ((high, low) in pairs) {
                    // 00 00 is padding, not a code
                    if (high == 0 && low == 0) continue
                    val code = formatDtc(high, low)
                    // Duplicates are skipped per ECU and mode, so the first occurrence order is
                    // kept.
                    if (!codes.contains(code)) {
                        codes.add(code)
                    }
                }
            }
            // Output is grouped by mode in DTC_MODES order, then by ECU in first-response order.
            for ((ecu, codes) in codesByEcu) {
                for (code in codes) {
                    dtcs.add(Dtc(code, info.first, ecu))
                }
            }
        }
        return dtcs
    }

    /** Reads the VIN with mode 09 PID 02. */
    suspend fun readVin(h: Elm327Session): String? {
        val res = h.parseFrames("0902", timeoutMs = 8000L)
        val payload: MutableList<Int> = mutableListOf()
        for (f in res.entries) {
            // Byte 2 is skipped; VIN characters start at index 3.
            if (f.data.size < 3 || f.byteAt(0) != 0x49 || f.byteAt(1) != 0x02) continue
            for (b in f.data.copyOfRange(3, f.data.size)) payload.add(b.toInt() and 0xFF)
            // Cancellation stops after the current frame's bytes are already added.
            if (h.needsHeaders()) break
        }
        // Only bytes 0x30..0x5A become characters; others, such as zero padding, are dropped.
        val ascii = payload.filter { it in 0x30..0x5A }.map { it.toChar() }.joinToString("")
        // A VIN is 17 characters; keep the first 17.
        val vin = if (ascii.length >= 17) {
            ascii.substring(0, 17)
        } else if (ascii.isEmpty()) {
            return null
        } else ascii
        return vin
    }

    /**
     * Asks a single ECU for the VIN by identifier (22 F190, then 1A 90).
     * The transport headers are restored afterwards in every case.
     */
    suspend fun readVinFallback(h: Elm327Session, logger: (String) -> Unit): String? {
        try {
            if (!h.needsHeaders()) {
                h.initKLine(16)
            } else {
                // 2024 is 0x7E8 and 16 is 0x10, both headers ECU_NAMES maps to the engine.
                h.configureFlowControl(2016, responseOffset = 2024)
            }
            // request -> expected positive response prefix
            val dids: List<Pair<String, List<Int>>> = listOf(
                Pair("22F190", listOf(0x62, 0xF1, 0x90)),
                Pair("1A90", listOf(0x5A, 0x90))
            )
            for ((request, prefix) in dids) {
                val res = h.parseFrames(request, timeoutMs = 4000L)
                for (f in res.entries) {
                    if (f.data.size < prefix.size) continue
                    if (!prefix.indices.all { f.byteAt(it) == prefix[it] }) continue
                    val ascii = f.data.drop(prefix.size)
                        .map { it.toInt() and 0xFF }
                        .filter { it in 0x30..0x5A }
                        .map { it.toChar() }
                        .joinToString("")
                    if (ascii.length >= 17) {
                        // The last 17 characters are kept, unlike readVin, which keeps the first
                        // 17.
                        return ascii.takeLast(17)
                    }
                }
            }
            // Neither request gave a matching frame with 17 usable characters.
            return null
        } catch (e: Exception) {
            logger("!! VIN from ECU: " + e.message)
            return null
        } finally {
            h.initProtocol()
        }
    }
}
