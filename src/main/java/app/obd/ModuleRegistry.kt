/*
 * Builds the list of control modules to offer for a car and names a module from its address. Each
 * table holds module definitions whose req is a bare module id. getModuleCandidates chooses table
 * keys from the bus type, brand and extra buses, then moves every req by the flag that
 * ProtocolUtils.busFlag gives for its key, so the returned req is the full address. getModuleName
 * runs that same lookup and matches on the full address, so both methods depend on busFlag.
 */
package app.obd

import app.i18n.Messages

/**
 * Modules offered for a car. Each table is keyed by a brand and, after an underscore, the bus
 * that [ProtocolUtils.busFlag] turns into the address flag (hs tables have none): "vag_tp20"
 * gives 4096 + module, "gm_opel_ms" 65536 + id, "bmw_ext" the 0x6F1 extended address.
 */
object ModuleRegistry {
    /**
     * Shorthand for a table entry: the id, then the Polish and English names, then a category
     * string that is passed through unchanged.
     */
    private fun m(id: Int, pl: String, en: String, category: String) = ModuleDef(id, pl, en, category)

    /**
     * The generic, vag, gm_opel and ford tables share these two entries, which is why each of
     * those lists starts with the same two modules.
     */
    private val engine = m(0x7E0, "Silnik", "Engine", "engine")
    private val gearbox = m(0x7E1, "Skrzynia biegów", "Transmission", "trans")

    /**
     * Candidates come back in list order, and that order decides which name getModuleName finds
     * first when two keys give the same address. A key with no table adds nothing and raises no
     * error.
     */
    val tables: Map<String, List<ModuleDef>> = mapOf(
        "generic" to listOf(engine, gearbox),
        "vag" to listOf(
            engine, gearbox, m(0x713, "ABS / ESP", "ABS / ESP", "chassis"), m(0x715, "Poduszki powietrzne", "Airbag", "chassis"),
            m(0x714, "Zestaw wskaźników", "Instrument cluster", "body"), m(0x710, "Gateway", "Gateway", "body"),
            m(0x712, "Wspomaganie kierownicy", "Power steering", "chassis"), m(0x746, "Klimatyzacja", "Climate control", "body"),
            m(0x74A, "Drzwi kierowcy", "Driver door", "other"), m(0x70E, "Elektronika komfortu", "Comfort electronics", "other"),
        ),
        "vag_tp20" to listOf(
            m(0x01, "Silnik", "Engine", "engine"), m(0x02, "Skrzynia biegów", "Transmission", "trans"),
            m(0x03, "ABS / ESP", "ABS / ESP", "chassis"), m(0x15, "Poduszki powietrzne", "Airbag", "chassis"),
            m(0x17, "Zestaw wskaźników", "Instrument cluster", "body"), m(0x19, "Gateway", "Gateway", "body"),
            m(0x44, "Wspomaganie kierownicy", "Power steering", "chassis"), m(0x08, "Klimatyzacja", "Climate control", "body"),
            m(0x09, "Centralna elektryka", "Central electrics", "body"), m(0x46, "Moduł komfortu", "Comfort module", "other"),
        ),
        "gm_opel" to listOf(
            engine, gearbox, m(0x243, "ABS", "ABS", "chassis"), m(0x247, "Poduszki powietrzne", "Airbag", "chassis"),
            m(0x241, "Moduł nadwozia (BCM)", "Body control module", "body"), m(0x24C, "Zestaw wskaźników", "Instrument cluster", "body"),
        ),
        "gm_opel_ms" to listOf(m(0x24C, "Zestaw wskaźników (MS-CAN)", "Instrument cluster (MS-CAN)", "body")),
        "ford" to listOf(
            engine, gearbox, m(0x760, "ABS", "ABS", "chassis"), m(0x737, "Poduszki powietrzne", "Airbag", "chassis"),
            m(0x720, "Zestaw wskaźników", "Instrument cluster", "body"), m(0x726, "Moduł nadwozia (BCM)", "Body control module", "body"),
        ),
        "ford_ms" to listOf(m(0x720, "Zestaw wskaźników (MS-CAN)", "Instrument cluster (MS-CAN)", "body"), m(0x726, "Moduł nadwozia (MS-CAN)", "Body control module (MS-CAN)", "body")),
        "bmw_ext" to listOf(
            m(0x12, "Silnik (DME)", "Engine (DME)", "engine"), m(0x18, "Skrzynia biegów (EGS)", "Transmission (EGS)", "trans"),
            m(0x29, "DSC", "DSC", "chassis"), m(0x01, "Poduszki powietrzne", "Airbag", "chassis"),
            m(0x60, "Zestaw wskaźników", "Instrument cluster", "body"), m(0x40, "Moduł nadwozia", "Body module", "body"),
        ),
        "can29" to listOf(m(0x10, "Silnik", "Engine", "engine"), m(0x18, "Skrzynia biegów", "Transmission", "trans")),
        "kline" to listOf(m(0x10, "Silnik", "Engine", "engine")),
    )

    /**
     * The modules of [brand] on the buses the car has: the brand's table (else the generic one)
     * on HS-CAN, its MS/SW-CAN tables when those buses were found, VAG TP2.0, BMW extended
     * addressing; 29-bit and K-line cars get their own table.
     */
    fun getModuleCandidates(brand: String, isCan: Boolean, is29bit: Boolean, buses: Set<String>): List<ModuleDef> {
        // Example: brand "ford" on 11-bit CAN with buses {"ms"} gives the keys ford and ford_ms,
        // so 6 + 2 = 8 candidates. Brand "opel" gives generic plus "opel_ms", which has no table.
        val keys = when {
            // A non-CAN car gets only the K-line table, plus TP2.0 for vag. The buses are ignored.
            !isCan -> listOf("kline") + if (brand == "vag") listOf("vag_tp20") else emptyList()
            is29bit -> listOf("can29")
            // BMW on 11-bit CAN gets only the extended table, without the generic one.
            brand == "bmw" -> listOf("bmw_ext")
            else -> listOf(if (brand in tables) brand else "generic") +
                    buses.map { brand + "_" + it } + if (brand == "vag") listOf("vag_tp20") else emptyList()
        }
        return keys.flatMap { key ->
            val flag = ProtocolUtils.busFlag(key)
            // A flag of 0x100000 or more is ORed in, and a smaller flag is added. With flag 0x1000
            // and req 0x01 the result is 0x1001.
            tables[key].orEmpty().map { ModuleDef(if (flag >= 0x100000) flag or it.req else flag + it.req, it.namePl, it.nameEn, it.category) }
        }
    }

    fun getModuleName(brand: String, id: Int): String {
        // The bus type is read back from the address itself. Both extra buses are assumed, so
        // every table the brand could use gets searched. The first exact match on the full address
        // wins, and if nothing matches the generic "other ECU" text is returned.
        val def = getModuleCandidates(brand, !ProtocolUtils.isKLine(id), ProtocolUtils.isCan29(id), setOf("ms", "sw")).firstOrNull { it.req == id }
            ?: return Messages.text("obd.ecu.other", "id" to ProtocolUtils.describeAddress(id))
        return FrameInfo.localized(def.namePl, def.nameEn)
    }
}
