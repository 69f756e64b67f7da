package app.obd

import app.i18n.Messages

/**
 * Lookup opisów kodów DTC z plików CSV (wbudowanych i użytkownika), uzupełniany
 * tłumaczeniem maszynowym i zdalnym źródłem.
 */
object DtcLookup {
    /** Zwraca zawartość pliku CSV dla podanej ścieżki albo null, gdy go nie ma. */
    var fallbackLoader: (String) -> String? = { _ -> null }

    /** Marka → pliki importowanej bazy (własny plik marki i pokrewne). */
    val brandFamilies = mapOf(
        "skoda" to listOf("volkswagen", "audi"),
        "seat" to listOf("volkswagen", "audi"),
        "cupra" to listOf("volkswagen", "audi"),
        "volkswagen" to listOf("volkswagen", "audi"),
        "audi" to listOf("audi", "volkswagen"),
        "lexus" to listOf("lexus", "toyota"),
        "acura" to listOf("acura", "honda"),
        "infiniti" to listOf("infiniti", "nissan"),
        "lincoln" to listOf("lincoln", "ford"),
        "mercury" to listOf("mercury", "ford"),
        "chevrolet" to listOf("chevrolet", "gm"),
        "gmc" to listOf("gmc", "gm"),
        "buick" to listOf("buick", "gm"),
        "cadillac" to listOf("cadillac", "gm"),
        "dodge" to listOf("dodge", "chrysler"),
        "jeep" to listOf("jeep", "chrysler"),
        "mini" to listOf("mini", "bmw")
    )

    /** Rodzina producenta → pliki importowanej bazy, gdy marka nie jest znana. */
    val brandSets = mapOf(
        "vag" to listOf("volkswagen", "audi"),
        "ford" to listOf("ford", "mazda"),
        "toyota" to listOf("toyota", "lexus"),
        "hyundai_kia" to listOf("kia"),
        "nissan_renault" to listOf("nissan", "infiniti"),
        "honda" to listOf("honda", "acura"),
        "bmw" to listOf("bmw"),
        "mercedes" to listOf("mercedes-benz")
    )

    /** Rodzina producenta → marki, dla których obowiązuje plik producenta. */
    val brandAliases = mapOf(
        "ford" to setOf("ford", "lincoln", "mercury"),
        "toyota" to setOf("toyota", "lexus"),
        "honda" to setOf("honda", "acura"),
        "hyundai_kia" to setOf("hyundai", "kia"),
        "nissan_renault" to setOf("nissan", "infiniti"),
        "gm_opel" to setOf("chevrolet", "gmc", "buick", "cadillac", "pontiac", "saturn", "oldsmobile")
    )

    /**
     * Buduje uporządkowaną listę źródeł w danym języku: plik producenta, baza SAE (tylko pl),
     * importowana baza ogólna (dla kodów ogólnych) i importowane bazy marek.
     */
    fun buildSources(lang: String, isGeneric: Boolean,
                             family: String?, make: String?): ArrayList<DtcSource> {
        // Plik producenta tylko wtedy, gdy marka pasuje do rodziny (albo nie da się tego sprawdzić).
        val useMfrTable: Boolean = family != null && family != "other" &&
            (make == null || (brandAliases[family]?.contains(make.lowercase()) ?: true))
        // Generic codes never use brand files. A make missing from brandFamilies falls back to a
        // file named after the make itself. Without a make, the family picks files through
        // brandSets, and an unknown or null family gives none.
        val importedFiles: List<String> = when {
            isGeneric -> emptyList()
            make != null -> brandFamilies[make.lowercase()] ?: listOf(make.lowercase())
            else -> family?.let { brandSets[it] } ?: emptyList()
        }
        val out = ArrayList<DtcSource>()
        // Order matters: describeCode takes the first source that holds the code. In Polish the
        // SAE table is always added, even for manufacturer codes.
        if (lang == "pl") {
            if (useMfrTable) out.add(DtcSource(loadMfrCodes("$family.csv"), Messages.text("dtc.src.mfr"), "pl"))
            out.add(DtcSource(loadMfrCodes("generic.csv"), Messages.text("dtc.src.sae"), "pl"))
            val sTranslated = Messages.text("dtc.src.translated")
            val licence = "dtc-database (MIT)"
            if (isGeneric) out.add(DtcSource(loadMfrCodes("pl/generic.csv"),
                Messages.text("dtc.src.imp_generic", "src" to licence) + sTranslated, "pl"))
            for (b in importedFiles) {
                out.add(DtcSource(loadMfrCodes("pl/$b.csv"),
                    Messages.text("dtc.src.imp_make", "src" to licence,
                        "make" to b.replaceFirstChar { it.uppercase() }) + sTranslated, "pl"))
            }
        } else {
            if (useMfrTable) out.add(DtcSource(loadMfrCodes("en/$family.csv"), Messages.text("dtc.src.mfr"), "en"))
            val licence = "dtc-database (MIT)"
            if (isGeneric) out.add(DtcSource(loadMfrCodes("imported/generic_en.csv"),
                Messages.text("dtc.src.imp_generic", "src" to licence), "en"))
            for (b in importedFiles) {
                out.add(DtcSource(loadMfrCodes("imported/$b.csv"),
                    Messages.text("dtc.src.imp_make", "src" to licence, "make" to
                        b.replaceFirstChar { it.uppercase() }), "en"))
            }
        }
        return out
    }

    /**
     * Parsuje CSV "KOD;Opis" (separator średnik, pola w cudzysłowie z `""` jako escape).
     * Klucze wielkimi literami; puste linie i komentarze (#) są pomijane.
     * Wynik jest cache'owany po kluczu (z prefiksem źródła przed ':').
     */
    val cache = HashMap<String, Map<String, String>>()
    /**
     * The prefix before ':' keeps built-in and user tables apart in the cache. The loader gets
     * only the rest: "a:dtc/pl/generic.csv" reads "dtc/pl/generic.csv". A missing file is cached
     * as an empty map and is not reloaded later.
     */
    fun loadCsvTable(relPath: String, loader: (String) -> String?): Map<String, String> {
        cache[relPath]?.let { return it }
        val raw = loader(relPath.substringAfter(":", relPath))
        val result: Map<String, String> =
        if (raw == null) emptyMap() else run {
            val map = LinkedHashMap<String, String>()
            raw.lineSequence().forEach { line ->
                if (line.isBlank() || line.startsWith("#")) return@forEach
                val fields = ArrayList<String>()
                val cur = StringBuilder()
                var ip = false
                var i = 0
                while (i < line.length) {
                    val c = line[i]
                    when {
                        // Inside quotes, a doubled quote gives one literal quote and skips the
                        // second one: "a""b" becomes a"b.
                        ip && c == '"' && i + 1 < line.length && line[i + 1] == '"' -> { cur.append('"'); i++ }
                        c == '"' -> ip = !ip
                        // A semicolon inside quotes stays part of the field.
                        c == ';' && !ip -> { fields.add(cur.toString()); cur.setLength(0) }
                        else -> cur.append(c)
                    }
                    i++
                }
                // The last field has no closing separator, so it is added after the loop. A line
                // without ';' yields one field and is dropped below.
                fields.add(cur.toString())
                if (fields.size >= 2 && fields[0].isNotBlank()) {
                    // Fields after the second are ignored. Keys are uppercased to match the
                    // uppercased lookup, and a repeated key keeps its last value.
                    map[fields[0].trim().uppercase()] = fields[1].trim()
                }
            }
            map
        }
        cache[relPath] = result
        return result
    }

    /** Wbudowana tabela z katalogu `dtc/`. */
    fun loadMfrCodes(name: String): Map<String, String> =
        loadCsvTable("a:dtc/$name", fallbackLoader)

    /** Tabela użytkownika. */
    fun loadUserCodes(name: String): Map<String, String> =
        loadCsvTable("u:$name", fallbackLoader)

    /**
     * Opis kodu DTC z metadanymi: najpierw pliki użytkownika, potem wbudowane bazy
     * w języku aplikacji i w drugim języku; `family` to rodzina producenta, `make` marka.
     */
    fun describeCode(code: String, family: String?, make: String?): DtcInfo {
        val lang = Localization.language
        val tLang = if (lang == "pl") "pl" else "en"
        val uLang = if (tLang == "pl") "en" else "pl"
        // Kod złożony z samych cyfr to kod usterki VAG.
        if (code.isNotEmpty() && code.all { it.isDigit() }) {
            val vagSources = listOf(
                loadUserCodes("dtc/vag_codes.csv") to Messages.text("dtc.src.user"),
                loadMfrCodes("vag_codes.csv") to Messages.text("dtc.src.mfr")
            )
            for ((table, label) in vagSources) {
                val description = table[code] ?: continue
                return DtcInfo(code, code, description, true, label, Messages.text("dtc.system.vag"),
                    false, Messages.text("dtc.group.mfr"), null, null, tLang)
            }
            // Not found: found is false and the source label is empty.
            return DtcInfo(code, code, Messages.text("dtc.vag_code"), false, "", Messages.text("dtc.system.vag"),
                false, Messages.text("dtc.group.mfr"), null, null, tLang)
        }
        val c = code.uppercase()
        // "p0301-1a" gives type "P0301" and suffix "1A". Without '-' the suffix is null.
        val type = c.substringBefore("-")
        val cSuffix = c.substringAfter("-", "").let { if (it.isEmpty()) null else it }

        // Callers must pass at least two characters, three for generic P codes, or the index
        // access throws. P0, P2 and P34 are generic (P0301, P3400); P1234 and P3000 are not. For
        // other systems only a second digit of 0 is generic.
        val isGeneric = if (type[0] == 'P') {
            type[1] in "02" || (type[1] == '3' && type[2] == '4')
        } else {
            type[1] == '0'
        }

        val sUser = Messages.text("dtc.src.user")
        // Kolejność: pliki użytkownika (marka, rodzina, wspólny) → bazy w języku aplikacji → bazy w drugim języku.
        val bundledSources = ArrayList<DtcSource>()
        if (make != null) bundledSources.add(DtcSource(loadUserCodes("dtc/${make.lowercase()}.csv"), sUser, tLang))
        if (family != null && family != "other") bundledSources.add(DtcSource(loadUserCodes("dtc/$family.csv"), sUser, tLang))
        bundledSources.add(DtcSource(loadUserCodes("dtc_codes.csv"), sUser, tLang))
        // Sources in the app language come before those in the other language.
        bundledSources += buildSources(tLang, isGeneric, family, make) + buildSources(uLang, isGeneric, family, make)

        // Only the type is looked up; the suffix never takes part in the match.
        val bundled = bundledSources.firstOrNull { type in it.table }
        val group = if (type[0] == 'P' && isGeneric) {
            // Third characters outside 0-9 and A-C get an empty group.
            when (type[2]) {
                in "0123456789ABC" -> Messages.text("dtc.group.${type[2]}")
                else -> ""
            }
        } else {
            if (isGeneric) Messages.text("dtc.group.generic") else Messages.text("dtc.group.mfr")
        }

        val description = bundled?.table?.get(type) ?: (Messages.text("dtc.missing") +
            (if (isGeneric) "" else Messages.text("dtc.missing_mfr")) + Messages.text("dtc.missing_tail"))

        // The suffix description comes only from the app-language table.
        val ftbDesc = if (cSuffix == null) null else loadMfrCodes(if (tLang == "pl") "ftb.csv" else "en/ftb.csv")[cSuffix]
        val sSystem = when {
            type[0] in "PCBU" -> Messages.text("dtc.system.${type[0]}")
            else -> "?"
        }

        // Opis tylko po angielsku → tłumaczenie maszynowe na język aplikacji, jeśli jest dostępne.
        if (bundled != null && bundled.language == "en" && lang in TranslationStore.commaLanguages) {
            // The key is the English description text. The target is the real app language, not
            // tLang.
            val translated = synchronized(TranslationStore.instance) {
                TranslationStore.translations[lang]?.get(description)
            }
            if (translated != null) {
                return DtcInfo(code, type, translated, true, bundled.label + Messages.text("dtc.src.machine"),
                    sSystem, isGeneric, group, cSuffix, ftbDesc, lang)
            }
        }

        // Brak wpisu w plikach → zdalne źródło (AI albo serwer).
        val aiV: AiCodeInfo? = if (bundled == null) DtcCache.instance.lookup(family, type, lang) else null
        if (bundled == null && aiV != null) {
            val aiAxis = if (aiV.origin == "ai") Messages.text("dtc.src.ai") else Messages.text("dtc.src.server")
            // The machine tag is added when the remote result's language is one served by machine
            // translation.
            val bundledTag = if (aiV.language in TranslationStore.commaLanguages) Messages.text("dtc.src.machine") else ""
            val srcAxis = aiAxis + bundledTag
            return DtcInfo(code, type, aiV.description, true, srcAxis, sSystem, isGeneric, group, cSuffix,
                ftbDesc, aiV.language)
        }

        val found = bundled != null
        val gloss = if (bundled == null) "" else bundled.label
        // With nothing found, the language falls back to the app language.
        val gLang = bundled?.language ?: tLang
        return DtcInfo(code, type, description, found, gloss,
            sSystem, isGeneric, group, cSuffix, ftbDesc, gLang)
    }

}

/** One table of fault texts, its source label and its language. */
class DtcSource(val table: Map<String, String>, val label: String, val language: String)
