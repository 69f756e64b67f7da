/*
 * Keeps one diagnostic session with a vehicle over an adapter link. connect opens the link, builds
 * an Elm327Session, reads the VIN by up to three routes, derives brand, model year and a
 * fingerprint, then applies the saved per-VIN profile to build moduleList. scanModules and
 * readDtcs probe addresses through the shared DeviceSession and record presence and responses on
 * the ModuleEntry objects in moduleList, which saveReport writes back to the profile. Most
 * operations dereference session, vehicle or activeClient, so connect must run first. clearCodes
 * and readDtcs call verifyVehicle first, so a changed fingerprint behind the same link throws
 * before any reading or clearing.
 */
package app.obd

import app.i18n.Messages
import app.holder.ProfileStore
import java.io.File
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * uiCallback is handed the AdapterInfo on connect and must return a LinkConnection. profileStore
 * loads and saves per-VIN JSON profiles.
 */
class ObdSession2(
    val profileStore: ProfileStore,
    val baseDir: File,
    val uiCallback: (Any?) -> Any?
) {

    /**
     * Written by sniffAndExport and read from the link's inbound callback, which can run on
     * another thread. While it is null, inbound frames are not captured.
     */
    @Volatile
    var activeSniffer: SniffLogger? = null

    /**
     * Rebuilds moduleList from the brand's candidates and a profile whose modules, present and
     * absent keys are arrays of three-digit uppercase hex request IDs, the form saveReport writes.
     * Requires vehicle to be set. Clears moduleCache so readDtcs rebuilds its DataSlot objects for
     * the new entries.
     */
    fun applyConfig(config: JSONObject) {
        val vehicleInfo = vehicle!!
        var moduleIds = readStringSet("modules", config)
        var presentIds = readStringSet("present", config) ?: emptySet()
        var absentIds = readStringSet("absent", config) ?: emptySet()

        // A profile with scan below 2, or with no scan key, which defaults to 1, is treated as
        // never scanned. Saved presence is ignored and 700 is removed from the saved selection.
        // saveReport always writes 2.
        if (config.optInt("scan", 1) < 2) {
            moduleIds = moduleIds?.let { it - "700" }
            presentIds = emptySet()
            absentIds = emptySet()
        }

        val moduleEntries = ArrayList<ModuleEntry>()

        for (candidate in ModuleRegistry.getModuleCandidates(
            vehicleInfo.brandKey,
            vehicleInfo.isCan,
            vehicleInfo.is29bit,
            session?.extraBuses ?: emptySet()
        )) {
            // Zero-padded uppercase hex, e.g. request 2016 becomes 7E0, matching the profile's
            // form.
            val hexId = String.format("%03X", candidate.req)
            val name = if (Localization.language == "pl") candidate.namePl else candidate.nameEn
            val entry = ModuleEntry(candidate.req, name, candidate.category, false, null, 24)
            // Tri-state: true or false from the profile, null meaning not yet probed, which
            // readDtcs then probes.
            entry.present = when {
                hexId in presentIds -> true
                hexId in absentIds -> false
                else -> null
            }
            // With a saved selection, only listed IDs are selected. Without one, every candidate
            // outside category other is selected.
            entry.selected = moduleIds?.let { hexId in it } ?: (candidate.category != "other")
            moduleEntries.add(entry)
        }

        val knownIds = moduleEntries.map { String.format("%03X", it.requestId) }.toSet()
        val unknownIds = if (knownIds.isEmpty()) presentIds else presentIds - knownIds

        // Modules remembered as present but not offered for this brand are kept as found.
        for (hexId in unknownIds) {
            // The hex string is parsed with toInt(16), which throws on text that is not hex;
            // profile values written by saveReport always parse.
            val requestId = hexId.toInt(16)
            moduleEntries.add(
                ModuleEntry(
                    requestId,
                    ModuleRegistry.getModuleName(vehicleInfo.brandKey, hexId.toInt(16)),
                    "other",
                    hexId in (moduleIds ?: emptySet()),
                    true,
                    0
                )
            )
        }

        // Sorted by category string, then by numeric request ID, so extra entries added with
        // category other fall among the other entries by ID.
        moduleEntries.sortWith(compareBy({ it.category }, { it.requestId }))
        moduleList = moduleEntries
        moduleCache.clear()
    }

    /**
     * Runs verifyVehicle in strict mode first, so a changed fingerprint or VIN throws before
     * anything is cleared. Only cards with faults are handled: the obd card goes through ObdReader
     * on the raw session, and module cards go through activeClient with the card's module. Cards
     * without a module are skipped. Returns one triple per cleared card: its title and the two
     * parts of the clear result.
     */
    suspend fun clearCodes(scanData: ScanResult2, statusCallback: (Any?) -> Any?): List<Triple<String, Any?, Any?>> {
        statusCallback(Messages.text("svc.vin"))
        verifyVehicle(true)
        val results = ArrayList<Triple<String, Any?, Any?>>()
        for (card in scanData.cards as List<ModuleResult>) {
            if (card.faults.isEmpty()) continue
            val result = if (card.kind == "obd") {
                statusCallback(Messages.text("svc.clearing_obd"))
                ObdReader.clearTroubleCodes(session!!)
            } else {
                val request = card.module ?: continue
                statusCallback(Messages.text("svc.clearing", "name" to card.title))
                activeClient!!.clearDtcs(request)
            }
            results.add(Triple(card.title, result.first, result.second))
        }
        return results
    }

    /**
     * Opens the adapter link and builds the vehicle picture; the returned VehicleInfo is also
     * stored in vehicle. The order matters: the log file and mode are set before logging starts,
     * the protocol is queried before VIN reads, and vehicle, fingerprint and activeClient are set
     * before applyConfig, which reads vehicle. Failures from the link or session calls outside the
     * runCatching blocks propagate to the caller.
     */
    suspend fun connect(adapter: AdapterInfo, statusCallback: (Any?) -> Any?): VehicleInfo {
        logLines.clear()
        var dir = baseDir
        // The sim adapter writes into a demo subfolder that is deleted on every connect, so only
        // the latest demo session remains.
        if (adapter.kind == "sim") {
            dir = File(dir, "demo")
            dir.deleteRecursively()
        }
        outputDir = dir
        dir.mkdirs()
        // The file name carries the local connect time to the second, in yyyyMMdd-HHmmss form.
        sessionLog = File(dir, "sesja-" + SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date()) + ".txt")
        mode = adapter.kind

        val obdLink = uiCallback(adapter) as LinkConnection
        protocol = obdLink
        obdLink.infoLog = { statusCallback(it) }
        obdLink.linkLostLog = ::log
        // Each inbound frame goes to whatever sniffer is current at that moment, so a sniff
        // started later receives frames without rewiring the link.
        obdLink.onInbound = { frame -> activeSniffer?.captureFrame(frame) }
        statusCallback(Messages.text("svc.connecting"))
        obdLink.readChunk()
        log("== " + obdLink.peerName)

        val obd = Elm327Session(obdLink, ::log)
        session = obd
        statusCallback(Messages.text("svc.protocol"))
        obd.queryProtocol("0")
        obd.readAdapterInfo()
        obd.discoverExtraBuses()

        statusCallback(Messages.text("svc.vin"))
        // VIN routes are tried in order: standard OBD, then the header-based fallback when the
        // protocol needs headers, then TP2.0 below. connectionType records which route worked so
        // verifyVehicle can repeat it.
        var vin = ObdReader.readVin(obd)
        connectionType = if (vin != null) "obd" else null
        if (vin == null && obd.needsHeaders()) {
            vin = ObdReader.readVinFallback(obd, ::log)
            if (vin != null) {
                connectionType = "ecu"
            }
        }
        val obdInfo = ObdReader.readDtcCounts(obd)

        // Without an OBD VIN on a non-CAN protocol, look for VAG TP2.0 on the CAN pins.
        var tp20Found = false
        if (vin == null && !obd.needsHeaders()) {
            val found = runCatching {
                // Probes 4127, 4097 and 4103, i.e. 31, 1 and 7 offset by 4096. Any exception
                // counts as not found.
                DeviceSession(obd, ::log, null).probe(listOf(31, 1, 7).map { it + 4096 }) { }.isNotEmpty()
            }.getOrDefault(false)
            log("== TP2.0 on CAN: " + if (found) "yes" else "no")
            tp20Found = found
            if (tp20Found) {
                vin = runCatching { DeviceSession(obd, ::log, null).readTp20Vin() }.getOrNull()
                if (vin != null) {
                    connectionType = "tp20"
                }
                log("== VIN from TP2.0: " + (vin ?: "-"))
            }
        }

        // Without a VIN there is no profile, so an empty object is used and every profile default
        // applies, including in applyConfig.
        val profile = if (vin != null) profileStore.load(vin) else JSONObject()
        var brand: String? = profile.optString("brand").ifEmpty { null }
        var brandSource: String
        // A saved brand wins. Otherwise the WMI table is tried with the first three VIN
        // characters, then the first two. brandSource is saved whenever this VIN branch is
        // skipped, including when there is no VIN, and is overwritten below if brand is still
        // null.
        if (brand == null && vin != null) {
            brand = if (vin.length < 3) {
                null
            } else {
                val upper = vin.uppercase(Locale.ROOT)
                BrandRegistry.brandIdByWmi[upper.take(3)] ?: BrandRegistry.brandIdByWmi[upper.take(2)]
            }
            brandSource = "vin"
        } else {
            brandSource = "saved"
        }
        if (brand == null && tp20Found) {
            brand = "vag"
            brandSource = "tp20"
        }
        if (brand == null) {
            brand = "other"
            brandSource = "unknown"
        }

        // Model year from the 10th VIN character; the code repeats every 30 years.
        val yearIndex = if (vin != null && vin.length == 17) {
            "ABCDEFGHJKLMNPRSTVWXY123456789".indexOf(vin[9].uppercaseChar())
        } else {
            -1
        }
        // The index is added to 1980, then raised in 30-year steps while the next step would not
        // pass next year. For example, index 0 ('A') stays 1980 until the limit reaches 2010, and
        // then reads as 2010. A VIN not exactly 17 characters long, or a tenth character outside
        // the table (I, O, Q, U, Z or 0), gives null.
        val year: Int? = if (yearIndex >= 0) {
            var modelYear = yearIndex + 1980
            val limit = Calendar.getInstance().get(Calendar.YEAR) + 1
            while (modelYear + 30 <= limit) {
                modelYear += 30
            }
            modelYear
        } else {
            null
        }

        val protocolName = ObdConstants.protocols[obd.protocol] ?: "?"
        // The voltage text is stored as returned and may be null, as readVoltage's handling shows.
        val voltage = obd.sendCommand("ATRV", 5000L)

        // Builds the connection summary: adapter name, then device name or else adapter version,
        // then the STN version when present, then the bus list. Blank parts are dropped and the
        // rest joined with a middle dot. With extra buses ms and sw, the bus part reads HS-CAN +
        // MS-CAN + SW-CAN.
        val parts = mutableListOf(adapter.name, obd.deviceName.ifEmpty { obd.adapterVersion })
        if (obd.stnVersion.isNotEmpty()) {
            parts.add(obd.stnVersion)
        }
        val buses = obd.extraBuses
        if (buses.isNotEmpty()) {
            parts.add((listOf("HS-CAN") + buses.sorted().map { it.uppercase(Locale.ROOT) + "-CAN" }).joinToString(" + "))
        }
        val connectionInfo = parts.filter { !it.isBlank() }.joinToString(" \u00b7 ")

        val make = if (vin != null && vin.length >= 3) {
            val upper = vin.uppercase(Locale.ROOT)
            BrandRegistry.makerNameByWmi[upper.take(3)] ?: BrandRegistry.makerNameByWmi[upper.take(2)]
        } else {
            null
        }
        val model = profile.optString("model")

        val vehicleInfo = VehicleInfo(
            vin, brand, brandSource, year, protocolName, voltage, connectionInfo,
            obd.needsHeaders(), obdInfo, make, model, obd.isLegacyProtocol()
        )
        vehicle = vehicleInfo
        supportedPids = null
        // The fingerprint is the baseline verifyVehicle compares against. supportedPids was just
        // reset, so PIDs are re-read for this vehicle.
        fingerprint = readFingerprint(obd)
        log("== VIN $vin brand $brand ($brandSource) \u00b7 fingerprint ${fingerprint.take(60)}")
        // This DeviceSession gets the final brand, unlike the probing instances above, which pass
        // null.
        activeClient = DeviceSession(obd, ::log, brand)
        obdEnabled = profile.optBoolean("obd", true)
        applyConfig(profile)
        return vehicleInfo
    }

    /**
     * Probes addresses and marks each ModuleEntry present or absent with its response, adds
     * entries for responders not yet listed, then saves the profile. Starts from the current
     * list's request IDs. VAG on 11-bit CAN adds IDs derived from a broadcast, and extended mode
     * adds brand- and bus-specific ranges. Returns the same moduleList instance.
     */
    suspend fun scanModules(extended: Boolean, statusCallback: (Any?) -> Any?): ArrayList<ModuleEntry> {
        var addresses: List<Int> = moduleList.map { it.requestId }
        val brand = vehicle!!.brandKey
        var manyResponders = false
        if (vehicle!!.isCan && !vehicle!!.is29bit && brand == "vag") {
            val responders = activeClient!!.broadcast(1792)
            manyResponders = responders.size >= 3
            // Responder IDs are mapped back to their request IDs.
            val responderIds = responders
                .map { it.toInt(16) }
                .map { if (it in 2024 until 2032) it - 8 else it - 106 }
                .filter { it in 1793 until 2040 }
            // Example: responder 7E8 (2024) maps to 2016 (7E0), and responder 77E (1918) maps to
            // 1812 (714). Results outside 1793 until 2040 are dropped, and the merged list is
            // deduplicated and sorted.
            addresses = (addresses + responderIds.distinct().sorted()).distinct().sorted()
        }

        // Extended ranges apply only on CAN. The LinkedHashSet removes duplicates before the final
        // sort.
        if (extended && vehicle!!.isCan) {
            val vehicleInfo = vehicle!!
            val buses = session!!.extraBuses
            val set = LinkedHashSet(addresses)
            val extraRange = ProtocolUtils.OBD_ID_RANGE
            val standard = (1792 until 2040).toList() +
                    if (brand == "gm_opel") extraRange.toList() else emptyList()
            if ("ms" in buses && brand in ProtocolUtils.SPECIAL_VENDORS) {
                // ms-bus addresses are the standard range offset by 65536; the sw bus below uses
                // an offset of 131072.
                set.addAll(standard.map { it + 65536 })
            }
            if ("sw" in buses && brand in ProtocolUtils.SINGLE_GM_VENDOR) {
                set.addAll(standard.map { it + 131072 })
            }
            if (vehicleInfo.is29bit) {
                // Covers 12288 to 12543 without 12529, since 241 is skipped.
                set.addAll((0 until 256).filter { it != 241 }.map { it + 12288 })
            } else {
                if (brand != "bmw") {
                    // The range runs from the brand's VENDOR_CODES value, or 1792 when the brand
                    // has none, up to 2039.
                    set.addAll(((ProtocolUtils.VENDOR_CODES as Map<String?, Int>)[brand] ?: 1792) until 2040)
                }
                if (brand in ProtocolUtils.VENDOR_NAMES) {
                    set.addAll(extraRange)
                }
                if (brand == "vag") {
                    set.addAll((1 until 128).map { it + 4096 })
                }
                if (brand == "bmw") {
                    // ORs the low byte into 0x16F100, giving 0x16F100 to 0x16F1FF without
                    // 0x16F1F1.
                    set.addAll((0 until 256).filter { it != 241 }.map { it or 0x16f100 })
                }
                if (brand == "toyota") {
                    // ORs the low byte into 0x175000, giving 0x175000 to 0x1750FF.
                    set.addAll((0 until 256).map { it or 0x175000 })
                }
                if (brand in ProtocolUtils.OTHER_VENDORS) {
                    set.addAll((0 until 256).filter { it != 241 }.map { it + 12288 })
                }
            }
            addresses = set.sorted()
        }

        // With three or more broadcast responders, a TP2.0 address is kept only if moduleList
        // already holds it.
        if (manyResponders) {
            val knownIds = moduleList.map { it.requestId }.toSet()
            addresses = addresses.filter { !ProtocolUtils.isTp20(it) || it in knownIds }
        }

        // The result is keyed by responding request ID; its values become each entry's response.
        val found = activeClient!!.checkAddresses(addresses, LogWriter("svc.checking_addr", statusCallback))
        val byId = moduleList.associateBy { it.requestId }.toMutableMap()
        for (id in found.keys) {
            if (!byId.containsKey(id)) {
                // A responder not yet listed becomes a new entry in category other, named through
                // the registry.
                val entry = ModuleEntry(id, ModuleRegistry.getModuleName(vehicle!!.brandKey, id), "other", true, null, 16)
                moduleList.add(entry)
                byId[id] = entry
            }
        }
        // Entries that did not answer are marked absent and their response set to null.
        for (entry in moduleList) {
            entry.present = found.containsKey(entry.requestId)
            entry.response = found[entry.requestId]
        }
        saveReport()
        return moduleList
    }

    /**
     * Errors from the final link call are ignored so the references are still cleared.
     * activeClient, vehicle and moduleList are left untouched.
     */
    suspend fun disconnect() {
        runCatching { protocol?.sendRequest() }
        protocol = null
        session = null
    }

    /**
     * Sends 0100 and keeps only replies whose data starts 65, 0, each rendered as header, colon
     * and hex bytes. Sorting makes the result independent of the order in which ECUs answer.
     */
    suspend fun readFingerprint(obdSession: Elm327Session): String {
        val response = obdSession.parseFrames("0100", 8000L)
        return response.entries
            .filter { it.data.size >= 2 && it.byteAt(0) == 65 && it.byteAt(1) == 0 }
            .map { it.header + ":" + it.data.joinToString("") { byte -> String.format("%02X", byte) } }
            .sorted()
            .joinToString(",")
    }

    /**
     * Needs a session. It re-inits the protocol and gets the PID mask, cached after the first
     * read, before reading the freeze frame.
     */
    suspend fun readFreezeFrame(): Pair<*, *>? {
        val obdSession = session ?: throw ObdException(Messages.text("transport.lost"))
        obdSession.initProtocol()
        val pids = fetchObdPids()
        val document = ObdReader2.readFreezeFrame(obdSession, pids)
        log("== freeze frame: " + document?.first + " " + document?.second)
        return document
    }

    suspend fun ensureObdPids(): Set<Int> {
        val obdSession = session ?: throw ObdException(Messages.text("transport.lost"))
        obdSession.initProtocol()
        return fetchObdPids()
    }

    /**
     * The in-memory copy is added under a lock on logLines. The file append runs outside the lock
     * and any I/O error is swallowed. Before connect sets sessionLog, the return leaves log
     * itself, so lines stay only in memory.
     */
    fun log(line: String) {
        synchronized(logLines) {
            logLines.add(line)
        }
        runCatching {
            val file = sessionLog ?: return
            file.appendText(line + "\n")
        }
    }

    /**
     * The mask is cached in supportedPids until connect resets it. Only the first call needs a
     * session, and it logs the PIDs sorted as two-digit hex.
     */
    @Throws(ObdException::class)
    suspend fun fetchObdPids(): Set<Int> {
        supportedPids?.let { return it }
        val obdSession = session ?: throw ObdException(Messages.text("transport.lost"))
        obdSession.initProtocol()
        val pids = ObdReader2.readPidMask(obdSession, "01")
        supportedPids = pids
        log("== OBD PIDs: " + pids.sorted().joinToString(" ") { String.format("%02X", it) })
        return pids
    }

    /**
     * Throws the transport-lost error both when there is no session and when ATRV returns null.
     */
    suspend fun readVoltage(): String {
        val obdSession = session
        if (obdSession != null) {
            obdSession.sendCommand("ATRV", 5000L)?.let { return it }
        }
        throw ObdException(Messages.text("transport.lost"))
    }

    /**
     * Builds result cards: an OBD card when obdEnabled is set, one card per selected present
     * module, and one card listing selected absent modules. verifyVehicle runs non-strict, so only
     * the link and fingerprint are checked. With no selected modules, only the OBD card, if any,
     * is returned.
     */
    suspend fun readDtcs(statusCallback: (Any?) -> Any?): ScanResult2 {
        val vehicleInfo = vehicle!!
        val obdSession = session!!
        verifyVehicle(false)
        val cards = ArrayList<ModuleResult>()

        if (obdEnabled) {
            statusCallback(Messages.text("svc.reading_obd"))
            val obdTitle = Messages.text("svc.obd_title")
            val obdDtcs = ObdReader.readDataFrames(obdSession)
            val items = obdDtcs.map { dtc ->
                val dtcInfo = DtcLookup.describeCode(dtc.code, vehicleInfo.brandKey, vehicleInfo.make)
                val kind = dtc.kind
                val status = Messages.text("obd.kind." + kind) + " \u00b7 " + ObdReader.ecuName(dtc.ecu)
                val help = listOf(Messages.text("obd.help." + kind))
                Fault(dtc.code, dtcInfo.description, status, obdTitle, dtcInfo, help)
            }
            cards.add(ModuleResult(obdTitle, Messages.text("svc.obd_sub"), items, null, null, "obd"))
        }

        val selected = moduleList.filter { it.selected }
        if (selected.isEmpty()) {
            return ScanResult2(cards)
        }

        // Probes entries not known to be absent and lacking a response, e.g. profile-loaded
        // entries (present true, response null) or never-scanned ones (present null).
        val unchecked = selected.filter { it.present != false && it.response == null }
        if (unchecked.isNotEmpty()) {
            val found = activeClient!!.checkAddresses(
                unchecked.map { it.requestId },
                LogWriter("svc.checking_mod", statusCallback)
            )
            for (entry in unchecked) {
                entry.present = found.containsKey(entry.requestId)
                entry.response = found[entry.requestId]
            }
            saveReport()
        }

        val present = selected.filter { it.present == true }
        present.forEachIndexed { index, entry ->
            statusCallback(
                Messages.text(
                    "svc.module_n",
                    "i" to index + 1,
                    "n" to present.size,
                    "name" to entry.moduleName
                )
            )
            // DataSlot objects are reused per request ID across calls until applyConfig clears
            // moduleCache.
            val request = moduleCache.getOrPut(entry.requestId) {
                DataSlot(entry.requestId, entry.response, entry.moduleName)
            }
            activeClient!!.readModule(request)

            val subtitle = ProtocolUtils.describeAddress(request.code) + " \u00b7 " + request.unit +
                    (if (request.value.isNotEmpty()) " \u00b7 " + request.value else "")
            val items = (request.extra as List<ModuleDtc>).map { raw ->
                val dtcInfo = DtcLookup.describeCode(raw.code, vehicleInfo.brandKey, vehicleInfo.make)
                val status = raw.status
                val statusHex = String.format("%02X", status)
                val format = raw.protocol
                val statusText: String
                // KWP and VAG statuses are shown only as hex. GM reads bits 0x02, 0x10 and 0x80.
                // Other formats read 0x01, 0x08, 0x04 and 0x80, and fall back to 0x02, then 0x20,
                // only when nothing else matched. Example: 0x09 gives the active and confirmed
                // texts, 0x22 gives only the this-cycle text, and 0x00 falls back to the hex
                // status.
                if (format != "KWP" && format != "VAG") {
                    val flags = ArrayList<String>()
                    if (format == "GM") {
                        if ((status and 2) != 0) flags.add(Messages.text("mod.flag.active"))
                        if ((status and 0x10) != 0) flags.add(Messages.text("mod.flag.history"))
                        if ((status and 0x80) != 0) flags.add(Messages.text("mod.flag.lamp"))
                    } else {
                        if ((status and 1) != 0) flags.add(Messages.text("mod.flag.active"))
                        if ((status and 8) != 0) flags.add(Messages.text("mod.flag.confirmed"))
                        if ((status and 4) != 0) flags.add(Messages.text("mod.flag.pending"))
                        if ((status and 0x80) != 0) flags.add(Messages.text("mod.flag.lamp"))
                        if (flags.isEmpty() && (status and 2) != 0) flags.add(Messages.text("mod.flag.this_cycle"))
                        if (flags.isEmpty() && (status and 0x20) != 0) flags.add(Messages.text("mod.flag.since_clear"))
                    }
                    statusText = flags.joinToString(", ").ifEmpty {
                        Messages.text("mod.flag.status", "st" to statusHex)
                    }
                } else {
                    statusText = Messages.text("mod.flag.status", "st" to statusHex)
                }

                // In GM help, the power line appears only when bit 0x02 is clear and 0x40 is set.
                // The historic line needs history (GM) or confirmed (others) without active.
                // Example: non-GM 0x08 gives the confirmed and historic lines. The since-clear
                // line needs 0x20 with the low four bits clear, e.g. 0x20 alone.
                val help: List<String> = when (format) {
                    "KWP" -> listOf(Messages.text("mod.help.kwp", "st" to String.format("%02X", status)))
                    "VAG" -> listOf(Messages.text("mod.help.vag", "st" to String.format("%02X", status)))
                    else -> {
                        val lines = ArrayList<String>()
                        if (format == "GM") {
                            val active = status and 2
                            if (active != 0) {
                                lines.add(Messages.text("mod.help.active"))
                            } else if ((status and 0x40) != 0) {
                                lines.add(Messages.text("mod.help.gm_power"))
                            }
                            val history = status and 0x10
                            if (history != 0) lines.add(Messages.text("mod.help.gm_history"))
                            if ((status and 0x80) != 0) lines.add(Messages.text("mod.help.lamp"))
                            if (history != 0 && active == 0) lines.add(Messages.text("mod.help.historic"))
                        } else {
                            val active = status and 1
                            if (active != 0) lines.add(Messages.text("mod.help.active"))
                            if ((status and 2) != 0) lines.add(Messages.text("mod.help.this_cycle"))
                            if ((status and 4) != 0) lines.add(Messages.text("mod.help.pending"))
                            val confirmed = status and 8
                            if (confirmed != 0) lines.add(Messages.text("mod.help.confirmed"))
                            if ((status and 0x80) != 0) lines.add(Messages.text("mod.help.lamp"))
                            if ((status and 0x20) != 0 && (status and 0xf) == 0) lines.add(Messages.text("mod.help.since_clear"))
                            if (confirmed != 0 && active == 0) lines.add(Messages.text("mod.help.historic"))
                        }
                        lines
                    }
                }
                Fault(raw.code, dtcInfo.description, statusText, request.label, dtcInfo, help)
            }
            cards.add(ModuleResult(request.label, subtitle, items, request.shortName, request, null, 32))
        }

        // A selected absent module is listed only if no present module shares its name, and
        // repeated names appear once.
        val presentNames = present.map { it.moduleName }.toSet()
        val absent = selected.filter { it.present == false && it.moduleName !in presentNames }
        if (absent.isNotEmpty()) {
            val title = Messages.text("svc.absent")
            val names = absent.map { it.moduleName }.distinct().joinToString(", ")
            cards.add(ModuleResult(title, names, emptyList<Any>(), null, null, "absent"))
        }
        return ScanResult2(cards)
    }

    /**
     * Does nothing without a vehicle that has a VIN. It loads the stored profile and overwrites
     * only these keys, so other keys in it are kept. Writing scan 2 makes applyConfig trust the
     * present and absent lists.
     */
    fun saveReport() {
        val vehicleInfo = vehicle ?: return
        val vin = vehicleInfo.vin ?: return
        val config = profileStore.load(vin)
        config.put("brand", vehicleInfo.brandKey)
        config.put("obd", obdEnabled)
        val selectedIds = moduleList.filter { it.selected }.map { String.format("%03X", it.requestId) }
        config.put("modules", JSONArray(selectedIds))
        val presentIds = moduleList.filter { it.present == true }.map { String.format("%03X", it.requestId) }
        config.put("present", JSONArray(presentIds))
        val absentIds = moduleList.filter { it.present == false }.map { String.format("%03X", it.requestId) }
        config.put("absent", JSONArray(absentIds))
        config.put("scan", 2)
        profileStore.save(vin, config)
    }

    /**
     * The query is the vehicle display name plus the code up to its first hyphen, with blank parts
     * dropped, form-encoded as UTF-8. Example: code P0300-00 with no vehicle gives q=P0300.
     */
    fun buildSearchUrl(f: Fault): String {
        val prefix = vehicle?.displayName ?: ""
        return "https://www.google.com/search?q=" +
                URLEncoder.encode(listOf(prefix, f.code.substringBefore("-")).filter { !it.isBlank() }.joinToString(" "), "UTF-8")
    }

    /**
     * Gathers function definitions from three sources; a source that throws or yields null is
     * skipped. Entries whose busy flag differs from demo mode are dropped. Outside demo mode, the
     * address must be any or the brand key, kline entries need a non-CAN vehicle and can11 entries
     * a CAN one.
     */
    fun loadServiceFunctions(): ArrayList<FrameInfo> {
        val vehicleInfo = vehicle!!
        val brandKey = vehicleInfo.brandKey
        val demoMode = mode == "sim"
        val rawModules = ArrayList<FrameInfo>()

        runCatching {
            (Localization.fileReader.invoke("service_functions_demo.json") as String?)?.let {
                rawModules.addAll(VehicleCodec.parseModules(it, false))
            }
        }

        runCatching {
            (VehicleCodec.defaultValidator() as String?)?.let {
                rawModules.addAll(VehicleCodec.parseModules(it, false))
            }
        }

        runCatching {
            (VehicleCodec.fallbackValidator() as String?)?.let {
                rawModules.addAll(VehicleCodec.parseModules(it, true))
            }
        }

        val result = ArrayList<FrameInfo>()

        for (module in rawModules) {
            if (module.busy != demoMode) continue
            if (!demoMode && module.address != "any" && module.address != brandKey) continue
            if (!demoMode) {
                val transport = module.protocol
                if (transport == "kline" && vehicleInfo.isCan) continue
                if (transport == "can11" && !vehicleInfo.isCan) continue
            }
            result.add(module)
        }

        return result
    }

    /**
     * scanAll sets obdEnabled, which decides the OBD card in readDtcs. Entries missing from
     * selectedIds are deselected, and the choice is saved at once.
     */
    fun applyModuleSelection(selectedIds: Set<Int>, scanAll: Boolean) {
        obdEnabled = scanAll
        for (module in moduleList) {
            module.selected = module.requestId in selectedIds
        }
        saveReport()
    }

    /**
     * Registers a new SniffLogger as activeSniffer so the link's inbound callback feeds it, then
     * sniffs. The report is built from list copies taken while holding the sniffer's lock. Without
     * an output folder nothing is written and the result is empty. Otherwise it returns the log
     * file and two files named with the session stamp. activeSniffer stays set after return.
     */
    suspend fun sniffAndExport(duration: String, marker: Pair<*, *>?): List<File> {
        val obdSession = session!!
        val vehicleInfo = vehicle!!
        val sessionLabel = vehicleInfo.displayName.ifEmpty { vehicleInfo.brandDescription } +
                " \u00b7 VIN " + (vehicleInfo.vin ?: "-") +
                " \u00b7 " + vehicleInfo.protocol +
                " \u00b7 " + vehicleInfo.adapter

        val sniffer = SniffLogger(obdSession, outputDir, sessionLabel, ::log)
        activeSniffer = sniffer

        sniffer.sniff(duration, marker)
        val report = synchronized(sniffer) {
            SniffReport.buildReport(sniffer.frames.toList(), sniffer.markers.toList(), sniffer.gaps, sniffer.label)
        }
        val folder = sniffer.outputFile ?: return emptyList()

        val descFile = File(folder, "nasluch-" + sniffer.sessionStamp + "-opis.txt")
        descFile.writeText(report.text + "\n")

        val functionsFile = File(folder, "nasluch-" + sniffer.sessionStamp + "-funkcje.json")
        functionsFile.writeText(JSONObject()
            .put("_info", Messages.text("sniff.drafts_info"))
            .put("functions", JSONArray(report.functions))
            .toString(2) + "\n")

        return listOf(sniffer.createLogFile()!!, descFile, functionsFile)
    }

    /**
     * An empty PID mask disables filtering, so every live-data PID is requested. Misfire and
     * sensor reads may fail without aborting: failures become null or an empty list. A readiness
     * failure still propagates.
     */
    suspend fun runCheck(statusCallback: (Any?) -> Any?): ResponseConfig {
        val obdSession = session ?: throw ObdException(Messages.text("transport.lost"))
        statusCallback(Messages.text("check.reading"))
        obdSession.initProtocol()
        val pids = fetchObdPids()
        val wanted = ObdReader2.liveDataPids
            .map { it.id }
            .filter { pids.isEmpty() || it in pids }
        val values = ObdReader2.readSupportedPids(obdSession, wanted)
        val readiness = ObdReader2.readReadiness(obdSession)
        statusCallback(Messages.text("check.reading_misfire"))
        val misfires = runCatching { ObdReader2.readTestResults(obdSession) }.getOrNull()
        statusCallback(Messages.text("check.reading_ecu"))
        val docs = runCatching { ObdReader2.readSensors(obdSession) }.getOrDefault(emptyList())

        val valuesText = values.entries.joinToString { "${it.key}=${it.value}" }
        val misfireText = misfires?.joinToString { "$it" }
        log("== check: " + valuesText + " readiness " + readiness?.completeSupportedCount() + "/" + readiness?.supportedCount() + " misfires " + misfireText)
        return ResponseConfig(values, readiness, misfires, docs, pids)
    }

    /**
     * Checks, in order, that a session exists, that the link reports no error, and that the 0100
     * fingerprint still matches the one from connect. Without a vehicle it returns after the link
     * check. Strict mode also re-reads the VIN when one was known, and a null read counts as a
     * mismatch and throws.
     */
    suspend fun verifyVehicle(strict: Boolean) {
        val obdSession = session ?: throw ObdException(Messages.text("transport.lost"))
        protocol?.linkError?.let { throw ObdException(it) }
        val vehicleInfo = vehicle ?: return
        val currentFingerprint = readFingerprint(obdSession)
        if (currentFingerprint != fingerprint) {
            log("!! fingerprint now ${currentFingerprint.take(60)}")
            throw IllegalStateException(Messages.text("vehicle.changed"))
        }
        if (!strict || vehicleInfo.vin == null) {
            return
        }
        // Read the VIN again the same way it was obtained on connect.
        val currentVin: String? = when (connectionType) {
            "tp20" -> runCatching { DeviceSession(obdSession, ::log, null).readTp20Vin() }.getOrNull()
            "obd" -> ObdReader.readVin(obdSession)
            "ecu" -> ObdReader.readVinFallback(obdSession, ::log)
            else -> null
        }
        val sessionVin = vehicleInfo.vin
        if (currentVin != sessionVin) {
            log("!! VIN now ${currentVin ?: "-"}, session $sessionVin")
            throw IllegalStateException(
                Messages.text("vehicle.changed_vin", "was" to sessionVin, "now" to (currentVin ?: "?"))
            )
        }
        log("== same car: VIN $sessionVin")
    }

    var context: (String) -> Unit = {}
    var session: Elm327Session? = null
    var protocol: LinkConnection? = null
    var activeClient: DeviceSession? = null
    var vehicle: VehicleInfo? = null
    /**
     * Baseline set by connect; empty until then.
     */
    var fingerprint: String = ""
    /**
     * Null means not yet read; connect resets it.
     */
    var supportedPids: Set<Int>? = null
    /**
     * Keyed by request ID and cleared whenever applyConfig rebuilds moduleList.
     */
    val moduleCache = HashMap<Int, DataSlot>()
    /**
     * scanModules returns this same instance, so callers see later changes to it.
     */
    var moduleList: ArrayList<ModuleEntry> = ArrayList()
    var sessionLog: File? = null
    var outputDir: File? = null
    /**
     * Loaded from the profile key obd with default true; decides the OBD card in readDtcs.
     */
    var obdEnabled: Boolean = true
    /**
     * One of obd, ecu or tp20, or null with no VIN; selects the route verifyVehicle repeats.
     */
    var connectionType: String? = null
    /**
     * Adapter kind from connect; sim switches loadServiceFunctions to demo entries.
     */
    var mode: String = ""
    /**
     * log appends to this list while holding its lock.
     */
    val logLines: ArrayList<String> = ArrayList()

    companion object {
        @JvmStatic
        fun readStringSet(key: String, json: JSONObject): Set<String>? {
            val array = json.optJSONArray(key) ?: return null
            return (0 until array.length()).map { array.getString(it) }.toSet()
        }
    }
}
