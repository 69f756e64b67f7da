package app.obd

import app.i18n.Messages

/** Modules offered for a car: the engine and gearbox units at their ISO 15765-4 addresses. */
object ModuleRegistry {
    fun getModuleCandidates(brand: String, isCan: Boolean, is29bit: Boolean, buses: Set<String>): List<ModuleDef> {
        if (!isCan) return emptyList()
        val base = if (is29bit) 0x3000 + 0x10 else 0x7E0
        val step = if (is29bit) 8 else 1
        return listOf(
            ModuleDef(base, Messages.text("obd.ecu.engine"), Messages.text("obd.ecu.engine"), "engine"),
            ModuleDef(base + step, Messages.text("obd.ecu.trans"), Messages.text("obd.ecu.trans"), "trans"),
        )
    }

    fun getModuleName(brand: String, id: Int): String =
        getModuleCandidates(brand, true, ProtocolUtils.isCan29(id), emptySet()).firstOrNull { it.req == id }?.nameEn
            ?: Messages.text("obd.ecu.other", "id" to ProtocolUtils.describeAddress(id))
}
