package app.obd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import app.i18n.Messages;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Dati del veicolo connesso. brandKey, brandSource e modello sono modificabili.
public final class VehicleInfo {

    public final String vin;            // puo' essere null
    public String brandKey;             // chiave nella mappa dei brand
    public String brandSource;
    public final Integer year;
    public final String protocol;
    public final String voltage;
    public final String adapter;

    public final boolean isCan;

    public final Map mil;

    public final String make;
    public String model;                    // mutabile
    public final boolean is29bit;           // header CAN a 29 bit

    public VehicleInfo(String vin, String brandKey,
                       String brandSource, Integer year,
                       String protocol, String voltage,
                       String adapter, boolean isCan,
                       Map mil, String make,
                       String model, boolean is29bit) {
        Intrinsics.checkNotNullParameter(brandKey, "brandKey");
        Intrinsics.checkNotNullParameter(brandSource, "brandSource");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        Intrinsics.checkNotNullParameter(voltage, "voltage");
        Intrinsics.checkNotNullParameter(mil, "mil");
        this.vin      = vin;
        this.brandKey = brandKey;
        this.brandSource = brandSource;
        this.year     = year;
        this.protocol = protocol;
        this.voltage  = voltage;
        this.adapter  = adapter;
        this.isCan    = isCan;
        this.mil      = mil;
        this.make     = make;
        this.model    = model;
        this.is29bit  = is29bit;
    }

    // A new VehicleInfo with the same fields, so a holder of the copy never sees later edits.
    public final VehicleInfo copy() {
        return new VehicleInfo(vin, brandKey, brandSource, year, protocol, voltage, adapter, isCan, mil, make, model, is29bit);
    }

    // Nome leggibile del brand (tradotto se e' "other")
    public final String getBrandName() {
        // brandKey must be a key of BrandRegistry.brandsByKey, because b is dereferenced right
        // after the lookup.
        Brand b = BrandRegistry.brandsByKey.get(brandKey);
        Intrinsics.checkNotNull(b);
        // Only the key "other" uses the translated message; every other brand shows its own label.
        return Intrinsics.areEqual(b.key, "other") ? Messages.get("brand.other") : b.label;
    }

    // Nota tradotta del brand; stringa vuota se il brand non ne ha.
    public final String getBrandDescription() {
        Brand b = BrandRegistry.brandsByKey.get(brandKey);
        Intrinsics.checkNotNull(b);
        String nk = b.noteKey;
        // An empty noteKey returns "" without calling Messages.
        return (nk.length()==0) ? "" : Messages.get(nk);
    }

    // Nome da mostrare: marca e modello separati da spazio, senza parti vuote
    public final String getDisplayName() {
        String brand;
        // make always takes priority over the registry label. With no make and brandKey "other",
        // the brand part is "", so only the model remains.
        if (make != null) {
            brand = make;
        } else {
            if (Intrinsics.areEqual(brandKey, "other")) {
                brand = "";
            } else {
                Brand b0 = BrandRegistry.brandsByKey.get(brandKey);
                Intrinsics.checkNotNull(b0);
                brand = StringsKt.substringBefore(b0.label, " (", b0.label);
            }
        }
        // Brand always comes before model. Parts are kept only when StringsKt.isBlank returns false, then
        // joined with single spaces.
        Iterable parts = CollectionsKt.listOf(new String[]{brand, model});
        ArrayList nonBlank = new ArrayList();
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            String part = (String) element;
            if (!StringsKt.isBlank(part)) nonBlank.add(element);
        }
        return StringsKt.trim(CollectionsKt.joinToString(nonBlank, " ", "", "", -1, "...", null)).toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VehicleInfo)) {
            return false;
        }
        VehicleInfo other = (VehicleInfo) o;
        // vin, year and make may be null and are compared with Intrinsics.areEqual. mil is compared by map
        // equality.
        return Intrinsics.areEqual(vin, other.vin)
                && Intrinsics.areEqual(brandKey, other.brandKey)
                && Intrinsics.areEqual(brandSource, other.brandSource)
                && Intrinsics.areEqual(year, other.year)
                && Intrinsics.areEqual(protocol, other.protocol)
                && Intrinsics.areEqual(voltage, other.voltage)
                && Intrinsics.areEqual(adapter, other.adapter)
                && isCan == other.isCan
                && Intrinsics.areEqual(mil, other.mil)
                && Intrinsics.areEqual(make, other.make)
                && Intrinsics.areEqual(model, other.model)
                && is29bit == other.is29bit;
    }

    @Override
    public final int hashCode() {
        // A null vin, year, adapter, make or model contributes 0. The fields are folded in the
        // same order as in equals.
        int result = (vin == null ? 0 : vin.hashCode()) * 31;
        result = (result + brandKey.hashCode()) * 31;
        result = (result + brandSource.hashCode()) * 31;
        result = (result + (year == null ? 0 : year.hashCode())) * 31;
        result = (result + protocol.hashCode()) * 31;
        result = (result + voltage.hashCode()) * 31;
        result = (result + (adapter == null ? 0 : adapter.hashCode())) * 31;
        result = (result + Boolean.hashCode(isCan)) * 31;
        result = (mil.hashCode() + result) * 31;
        result = (result + (make != null ? make.hashCode() : 0)) * 31;
        result = (result + (model == null ? 0 : model.hashCode())) * 31;
        return Boolean.hashCode(is29bit) + result;
    }

    @Override
    public final String toString() {
        return "VehicleInfo(vin=" + vin + ", brandKey=" + brandKey + ", brandSource=" + brandSource
                + ", year=" + year + ", protocol=" + protocol + ", voltage=" + voltage
                + ", adapter=" + adapter + ", isCan=" + isCan + ", mil=" + mil + ", make=" + make
                + ", model=" + model + ", is29bit=" + is29bit + ")";
    }
}
