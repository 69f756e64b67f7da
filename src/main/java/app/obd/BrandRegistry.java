package app.obd;

import java.util.LinkedHashMap;

/**
 * Static-only holder for the brand catalogue and the two per-code tables; nothing here depends on
 * an instance.
 */
public abstract class BrandRegistry {
    static {
        // Brand keys must be unique, because a repeated key would replace the earlier Brand in
        // brandsByKey while keeping the first one's position. The third argument is either empty
        // or a note key such as brand.note.no_table, which mercedes and volvo share.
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
        Iterable brandList = f2.n_2.M(brands);
        int size = f2.y_2.X(f2.o_2.R(brandList));
        // The capacity never goes below 16. With the 13 brands listed, size is 13, so 16 is used.
        int capacity = size < 16 ? 16 : size;
        LinkedHashMap map = new LinkedHashMap<>(capacity);
        for (Object brand : brandList) {
            // Each element is cast back to Brand, so the array must hold only Brand objects. put
            // keeps insertion order, and that order is the order of the brands array.
            map.put(((Brand) brand).key, brand);
        }
        brandsByKey = map;

        // Each pair links a code to a brand key from the array above, so every second value must
        // match a Brand key exactly. The key other has no codes. JT is the only two-character
        // code; every other code is three characters.
        e2.g_2[] pairs = new e2.g_2[]{new e2.g_2("WVW", "vag"),
                new e2.g_2("WV1", "vag"),
                new e2.g_2("WV2", "vag"),
                new e2.g_2("WVG", "vag"),
                new e2.g_2("1VW", "vag"),
                new e2.g_2("3VW", "vag"),
                new e2.g_2("9BW", "vag"),
                new e2.g_2("WAU", "vag"),
                new e2.g_2("WA1", "vag"),
                new e2.g_2("WUA", "vag"),
                new e2.g_2("TRU", "vag"),
                new e2.g_2("TMB", "vag"),
                new e2.g_2("VSS", "vag"),
                new e2.g_2("WF0", "ford"),
                new e2.g_2("1FA", "ford"),
                new e2.g_2("1FB", "ford"),
                new e2.g_2("1FC", "ford"),
                new e2.g_2("1FD", "ford"),
                new e2.g_2("1FM", "ford"),
                new e2.g_2("1FT", "ford"),
                new e2.g_2("2FA", "ford"),
                new e2.g_2("2FM", "ford"),
                new e2.g_2("3FA", "ford"),
                new e2.g_2("JM1", "ford"),
                new e2.g_2("JMZ", "ford"),
                new e2.g_2("JT", "toyota"),
                new e2.g_2("SB1", "toyota"),
                new e2.g_2("VNK", "toyota"),
                new e2.g_2("NMT", "toyota"),
                new e2.g_2("2T1", "toyota"),
                new e2.g_2("4T1", "toyota"),
                new e2.g_2("5TD", "toyota"),
                new e2.g_2("5TF", "toyota"),
                new e2.g_2("KMH", "hyundai_kia"),
                new e2.g_2("TMA", "hyundai_kia"),
                new e2.g_2("NLH", "hyundai_kia"),
                new e2.g_2("5NP", "hyundai_kia"),
                new e2.g_2("KNA", "hyundai_kia"),
                new e2.g_2("KND", "hyundai_kia"),
                new e2.g_2("U5Y", "hyundai_kia"),
                new e2.g_2("U6Y", "hyundai_kia"),
                new e2.g_2("JN1", "nissan_renault"),
                new e2.g_2("JN8", "nissan_renault"),
                new e2.g_2("SJN", "nissan_renault"),
                new e2.g_2("VSK", "nissan_renault"),
                new e2.g_2("VF1", "nissan_renault"),
                new e2.g_2("UU1", "nissan_renault"),
                new e2.g_2("W0L", "gm_opel"),
                new e2.g_2("W0V", "gm_opel"),
                new e2.g_2("1G1", "gm_opel"),
                new e2.g_2("1GC", "gm_opel"),
                new e2.g_2("2G1", "gm_opel"),
                new e2.g_2("KL1", "gm_opel"),
                new e2.g_2("JHM", "honda"),
                new e2.g_2("SHH", "honda"),
                new e2.g_2("SHS", "honda"),
                new e2.g_2("1HG", "honda"),
                new e2.g_2("2HG", "honda"),
                new e2.g_2("WBA", "bmw"),
                new e2.g_2("WBS", "bmw"),
                new e2.g_2("WBY", "bmw"),
                new e2.g_2("WMW", "bmw"),
                new e2.g_2("WDB", "mercedes"),
                new e2.g_2("WDD", "mercedes"),
                new e2.g_2("WDC", "mercedes"),
                new e2.g_2("WDF", "mercedes"),
                new e2.g_2("W1K", "mercedes"),
                new e2.g_2("W1N", "mercedes"),
                new e2.g_2("VF3", "psa"),
                new e2.g_2("VF7", "psa"),
                new e2.g_2("VR3", "psa"),
                new e2.g_2("VR7", "psa"),
                new e2.g_2("ZFA", "fiat"),
                new e2.g_2("ZAR", "fiat"),
                new e2.g_2("ZLA", "fiat"),
                new e2.g_2("ZAC", "fiat"),
                new e2.g_2("1C4", "fiat"),
                new e2.g_2("YV1", "volvo")};
        brandIdByWmi = f2.y_2.Y(pairs);

        // Maker names are finer than brand keys: WAU gives Audi here but vag above, and WMW gives
        // Mini but bmw. This table also has JTH and JTJ for Lexus, which have no brand entry, so
        // keep the two tables in step by hand when adding codes.
        e2.g_2[] pairs3 = new e2.g_2[]{new e2.g_2("WVW", "Volkswagen"),
                new e2.g_2("WV1", "Volkswagen"),
                new e2.g_2("WV2", "Volkswagen"),
                new e2.g_2("WVG", "Volkswagen"),
                new e2.g_2("1VW", "Volkswagen"),
                new e2.g_2("3VW", "Volkswagen"),
                new e2.g_2("9BW", "Volkswagen"),
                new e2.g_2("WAU", "Audi"),
                new e2.g_2("WA1", "Audi"),
                new e2.g_2("WUA", "Audi"),
                new e2.g_2("TRU", "Audi"),
                new e2.g_2("TMB", "Skoda"),
                new e2.g_2("VSS", "Seat"),
                new e2.g_2("WF0", "Ford"),
                new e2.g_2("1FA", "Ford"),
                new e2.g_2("1FB", "Ford"),
                new e2.g_2("1FC", "Ford"),
                new e2.g_2("1FD", "Ford"),
                new e2.g_2("1FM", "Ford"),
                new e2.g_2("1FT", "Ford"),
                new e2.g_2("2FA", "Ford"),
                new e2.g_2("2FM", "Ford"),
                new e2.g_2("3FA", "Ford"),
                new e2.g_2("JM1", "Mazda"),
                new e2.g_2("JMZ", "Mazda"),
                new e2.g_2("JTH", "Lexus"),
                new e2.g_2("JTJ", "Lexus"),
                new e2.g_2("JT", "Toyota"),
                new e2.g_2("SB1", "Toyota"),
                new e2.g_2("VNK", "Toyota"),
                new e2.g_2("NMT", "Toyota"),
                new e2.g_2("2T1", "Toyota"),
                new e2.g_2("4T1", "Toyota"),
                new e2.g_2("5TD", "Toyota"),
                new e2.g_2("5TF", "Toyota"),
                new e2.g_2("KMH", "Hyundai"),
                new e2.g_2("TMA", "Hyundai"),
                new e2.g_2("NLH", "Hyundai"),
                new e2.g_2("5NP", "Hyundai"),
                new e2.g_2("KNA", "Kia"),
                new e2.g_2("KND", "Kia"),
                new e2.g_2("U5Y", "Kia"),
                new e2.g_2("U6Y", "Kia"),
                new e2.g_2("JN1", "Nissan"),
                new e2.g_2("JN8", "Nissan"),
                new e2.g_2("SJN", "Nissan"),
                new e2.g_2("VSK", "Nissan"),
                new e2.g_2("VF1", "Renault"),
                new e2.g_2("UU1", "Dacia"),
                new e2.g_2("W0L", "Opel"),
                new e2.g_2("W0V", "Opel"),
                new e2.g_2("1G1", "Chevrolet"),
                new e2.g_2("1GC", "Chevrolet"),
                new e2.g_2("2G1", "Chevrolet"),
                new e2.g_2("KL1", "Chevrolet"),
                new e2.g_2("JHM", "Honda"),
                new e2.g_2("SHH", "Honda"),
                new e2.g_2("SHS", "Honda"),
                new e2.g_2("1HG", "Honda"),
                new e2.g_2("2HG", "Honda"),
                new e2.g_2("WBA", "BMW"),
                new e2.g_2("WBS", "BMW"),
                new e2.g_2("WBY", "BMW"),
                new e2.g_2("WMW", "Mini"),
                new e2.g_2("WDB", "Mercedes-Benz"),
                new e2.g_2("WDD", "Mercedes-Benz"),
                new e2.g_2("WDC", "Mercedes-Benz"),
                new e2.g_2("WDF", "Mercedes-Benz"),
                new e2.g_2("W1K", "Mercedes-Benz"),
                new e2.g_2("W1N", "Mercedes-Benz"),
                new e2.g_2("VF3", "Peugeot"),
                new e2.g_2("VR3", "Peugeot"),
                new e2.g_2("VF7", "Citroen"),
                new e2.g_2("VR7", "Citroen"),
                new e2.g_2("ZFA", "Fiat"),
                new e2.g_2("ZAR", "Alfa Romeo"),
                new e2.g_2("ZLA", "Lancia"),
                new e2.g_2("ZAC", "Jeep"),
                new e2.g_2("1C4", "Jeep"),
                new e2.g_2("YV1", "Volvo")};
        makerNameByWmi = f2.y_2.Y(pairs3);
    }
    /**
     * Keyed by Brand.key in the order of the brands array; the map and both tables are set once,
     * in the static block.
     */
    public static final LinkedHashMap brandsByKey;
    public static final Object brandIdByWmi;
    public static final Object makerNameByWmi;
}
