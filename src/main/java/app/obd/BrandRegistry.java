/*
 * Builds three fixed lookup tables once, when the class is loaded: every supported brand indexed
 * by its key, a map from a short vehicle-identifier prefix to a brand key, and a second map from
 * the same kind of prefix to a maker display name. The static block fills all three before any
 * field can be read, and the brand-key map must be built first so that the prefix values have
 * brands to refer to. The two prefix maps overlap but are not identical, so a caller may get a
 * maker name for a prefix that has no brand key.
 */
package app.obd;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Abstract only so that it cannot be instantiated; it has no instance members and is used solely
 * through its static fields.
 */
public abstract class BrandRegistry {
    static {
        // Each brand takes a lookup key, a display name and a note value; bmw, mercedes, fiat and
        // volvo carry a "brand.note." key, and mercedes and volvo share the same one.
        Brand[] brands = new Brand[]{new Brand("vag", "VAG (Volkswagen, Audi, Skoda, Seat, Cupra)", ""),
                new Brand("ford", "Ford / Mazda", ""),
                new Brand("toyota", "Toyota / Lexus", ""),
                new Brand("hyundai_kia", "Hyundai / Kia", ""),
                new Brand("nissan_renault", "Nissan / Renault / Dacia", ""),
                new Brand("gm_opel", "Opel / Chevrolet / GM", ""),
                new Brand("honda", "Honda", ""),
                new Brand("bmw", "BMW / Mini", "brand.note.bmw"),
                new Brand("mercedes", "Mercedes-Benz", "brand.note.no_table"),
                new Brand("psa", "Peugeot / Citroen / DS", ""),
                new Brand("fiat", "Fiat / Alfa Romeo / Jeep", "brand.note.fiat"),
                new Brand("volvo", "Volvo", "brand.note.no_table"),
                new Brand("other", "Other", "")};
        // Index the brands by their key, keeping declaration order
        Iterable brandList = CollectionsKt.listOf(brands);
        // Sizes the map from the brand count (13 here, since the array is a collection) so that it
        // can hold every brand without growing.
        int size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(brandList, 10));
        // Never goes below 16, so a short brand list still gets at least the usual default
        // capacity.
        int capacity = size < 16 ? 16 : size;
        // A LinkedHashMap keeps insertion order, so iterating the brands gives them in the array's
        // order, with "other" last.
        LinkedHashMap map = new LinkedHashMap<>(capacity);
        for (Object brand : brandList) {
            // put replaces any earlier entry with the same key, so a repeated brand key would keep
            // only its last Brand while still holding its first position.
            map.put(((Brand) brand).key, brand);
        }
        brandsByKey = map;

        // Every value here is a key of brandsByKey; "other" never appears, so no prefix resolves
        // to it. Most keys have three characters, but "JT" has only two, so an exact
        // three-character lookup does not match it.
        Pair[] pairs = new Pair[]{new Pair("WVW", "vag"),
                new Pair("WV1", "vag"),
                new Pair("WV2", "vag"),
                new Pair("WVG", "vag"),
                new Pair("1VW", "vag"),
                new Pair("3VW", "vag"),
                new Pair("9BW", "vag"),
                new Pair("WAU", "vag"),
                new Pair("WA1", "vag"),
                new Pair("WUA", "vag"),
                new Pair("TRU", "vag"),
                new Pair("TMB", "vag"),
                new Pair("VSS", "vag"),
                new Pair("WF0", "ford"),
                new Pair("1FA", "ford"),
                new Pair("1FB", "ford"),
                new Pair("1FC", "ford"),
                new Pair("1FD", "ford"),
                new Pair("1FM", "ford"),
                new Pair("1FT", "ford"),
                new Pair("2FA", "ford"),
                new Pair("2FM", "ford"),
                new Pair("3FA", "ford"),
                new Pair("JM1", "ford"),
                new Pair("JMZ", "ford"),
                new Pair("JT", "toyota"),
                new Pair("SB1", "toyota"),
                new Pair("VNK", "toyota"),
                new Pair("NMT", "toyota"),
                new Pair("2T1", "toyota"),
                new Pair("4T1", "toyota"),
                new Pair("5TD", "toyota"),
                new Pair("5TF", "toyota"),
                new Pair("KMH", "hyundai_kia"),
                new Pair("TMA", "hyundai_kia"),
                new Pair("NLH", "hyundai_kia"),
                new Pair("5NP", "hyundai_kia"),
                new Pair("KNA", "hyundai_kia"),
                new Pair("KND", "hyundai_kia"),
                new Pair("U5Y", "hyundai_kia"),
                new Pair("U6Y", "hyundai_kia"),
                new Pair("JN1", "nissan_renault"),
                new Pair("JN8", "nissan_renault"),
                new Pair("SJN", "nissan_renault"),
                new Pair("VSK", "nissan_renault"),
                new Pair("VF1", "nissan_renault"),
                new Pair("UU1", "nissan_renault"),
                new Pair("W0L", "gm_opel"),
                new Pair("W0V", "gm_opel"),
                new Pair("1G1", "gm_opel"),
                new Pair("1GC", "gm_opel"),
                new Pair("2G1", "gm_opel"),
                new Pair("KL1", "gm_opel"),
                new Pair("JHM", "honda"),
                new Pair("SHH", "honda"),
                new Pair("SHS", "honda"),
                new Pair("1HG", "honda"),
                new Pair("2HG", "honda"),
                new Pair("WBA", "bmw"),
                new Pair("WBS", "bmw"),
                new Pair("WBY", "bmw"),
                new Pair("WMW", "bmw"),
                new Pair("WDB", "mercedes"),
                new Pair("WDD", "mercedes"),
                new Pair("WDC", "mercedes"),
                new Pair("WDF", "mercedes"),
                new Pair("W1K", "mercedes"),
                new Pair("W1N", "mercedes"),
                new Pair("VF3", "psa"),
                new Pair("VF7", "psa"),
                new Pair("VR3", "psa"),
                new Pair("VR7", "psa"),
                new Pair("ZFA", "fiat"),
                new Pair("ZAR", "fiat"),
                new Pair("ZLA", "fiat"),
                new Pair("ZAC", "fiat"),
                new Pair("1C4", "fiat"),
                new Pair("YV1", "volvo")};
        // mapOf keeps the pairs' order, and if a prefix were listed twice the later pair would
        // win.
        brandIdByWmi = MapsKt.mapOf(pairs);

        // Splits each grouped brand into its separate makers, for example "WAU" gives "Audi" and
        // "TMB" gives "Skoda", although both map to "vag" above.
        Pair[] pairs3 = new Pair[]{new Pair("WVW", "Volkswagen"),
                new Pair("WV1", "Volkswagen"),
                new Pair("WV2", "Volkswagen"),
                new Pair("WVG", "Volkswagen"),
                new Pair("1VW", "Volkswagen"),
                new Pair("3VW", "Volkswagen"),
                new Pair("9BW", "Volkswagen"),
                new Pair("WAU", "Audi"),
                new Pair("WA1", "Audi"),
                new Pair("WUA", "Audi"),
                new Pair("TRU", "Audi"),
                new Pair("TMB", "Skoda"),
                new Pair("VSS", "Seat"),
                new Pair("WF0", "Ford"),
                new Pair("1FA", "Ford"),
                new Pair("1FB", "Ford"),
                new Pair("1FC", "Ford"),
                new Pair("1FD", "Ford"),
                new Pair("1FM", "Ford"),
                new Pair("1FT", "Ford"),
                new Pair("2FA", "Ford"),
                new Pair("2FM", "Ford"),
                new Pair("3FA", "Ford"),
                new Pair("JM1", "Mazda"),
                new Pair("JMZ", "Mazda"),
                new Pair("JTH", "Lexus"),
                new Pair("JTJ", "Lexus"),
                new Pair("JT", "Toyota"),
                new Pair("SB1", "Toyota"),
                new Pair("VNK", "Toyota"),
                new Pair("NMT", "Toyota"),
                new Pair("2T1", "Toyota"),
                new Pair("4T1", "Toyota"),
                new Pair("5TD", "Toyota"),
                new Pair("5TF", "Toyota"),
                new Pair("KMH", "Hyundai"),
                new Pair("TMA", "Hyundai"),
                new Pair("NLH", "Hyundai"),
                new Pair("5NP", "Hyundai"),
                new Pair("KNA", "Kia"),
                new Pair("KND", "Kia"),
                new Pair("U5Y", "Kia"),
                new Pair("U6Y", "Kia"),
                new Pair("JN1", "Nissan"),
                new Pair("JN8", "Nissan"),
                new Pair("SJN", "Nissan"),
                new Pair("VSK", "Nissan"),
                new Pair("VF1", "Renault"),
                new Pair("UU1", "Dacia"),
                new Pair("W0L", "Opel"),
                new Pair("W0V", "Opel"),
                new Pair("1G1", "Chevrolet"),
                new Pair("1GC", "Chevrolet"),
                new Pair("2G1", "Chevrolet"),
                new Pair("KL1", "Chevrolet"),
                new Pair("JHM", "Honda"),
                new Pair("SHH", "Honda"),
                new Pair("SHS", "Honda"),
                new Pair("1HG", "Honda"),
                new Pair("2HG", "Honda"),
                new Pair("WBA", "BMW"),
                new Pair("WBS", "BMW"),
                new Pair("WBY", "BMW"),
                new Pair("WMW", "Mini"),
                new Pair("WDB", "Mercedes-Benz"),
                new Pair("WDD", "Mercedes-Benz"),
                new Pair("WDC", "Mercedes-Benz"),
                new Pair("WDF", "Mercedes-Benz"),
                new Pair("W1K", "Mercedes-Benz"),
                new Pair("W1N", "Mercedes-Benz"),
                new Pair("VF3", "Peugeot"),
                new Pair("VR3", "Peugeot"),
                new Pair("VF7", "Citroen"),
                new Pair("VR7", "Citroen"),
                new Pair("ZFA", "Fiat"),
                new Pair("ZAR", "Alfa Romeo"),
                new Pair("ZLA", "Lancia"),
                new Pair("ZAC", "Jeep"),
                new Pair("1C4", "Jeep"),
                new Pair("YV1", "Volvo")};
        makerNameByWmi = MapsKt.mapOf(pairs3);
    }
    /**
     * Declared as a LinkedHashMap rather than a Map, so callers can rely on the brands'
     * declaration order when they iterate it.
     */
    public static final LinkedHashMap<String, Brand> brandsByKey;
    public static final Map<String, String> brandIdByWmi;
    public static final Map<String, String> makerNameByWmi;
}
