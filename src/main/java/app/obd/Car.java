/*
 * Immutable record of one car: a required vin, optional descriptive strings, a nextService value
 * and a list of Event objects. latestEvent scans that list for the newest entry, and displayName
 * picks a label. equals, hashCode and toString each cover all seven fields in constructor order.
 */
package app.obd;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Car {
    /**
     * latestEvent casts every element to Event, so the list must hold only Event instances.
     */
    public final List events;
    public final String make;
    public final String name;
    public final String notes;
    public final Long nextService;
    public final String plate;
    public final String vin;

    public Car(String vin, String name, List events, Long nextService, String make, String plate, String notes) {
        Intrinsics.checkNotNullParameter(vin, "vin");
        this.vin = vin;
        this.name = name;
        this.events = events;
        this.nextService = nextService;
        this.make = make;
        this.plate = plate;
        this.notes = notes;
    }

    /**
     * Returns the event with the largest time, or null for an empty list. The comparison is
     * strict, so on ties the earlier element in list order wins: times 5, 9, 9 return the element
     * at index 1.
     */
    public final Event latestEvent() {
        Iterator it = this.events.iterator();
        if (!it.hasNext()) {
            return null;
        }
        Object latest = it.next();
        // A single-element list returns that element without reading its time.
        if (!it.hasNext()) {
            return (Event) latest;
        }
        long latestTime = ((Event) latest).time;
        do {
            Object candidate = it.next();
            long time = ((Event) candidate).time;
            if (latestTime < time) {
                latest = candidate;
                latestTime = time;
            }
        } while (it.hasNext());
        return (Event) latest;
    }

    /**
     * Tries name, then make, then vin, moving on whenever StringsKt.isBlank accepts the current value. vin is
     * returned unchecked.
     */
    public final String displayName() {
        String result = this.name;
        if (StringsKt.isBlank(result)) {
            result = this.make;
            if (StringsKt.isBlank(result)) {
                return this.vin;
            }
        }
        return result;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Car)) {
            return false;
        }
        Car car = (Car) obj;
        // Compares all seven fields, events included, so two cars with the same vin but different
        // event lists are not equal.
        return Intrinsics.areEqual(this.vin, car.vin) && Intrinsics.areEqual(this.name, car.name) && Intrinsics.areEqual(this.events, car.events) && Intrinsics.areEqual(this.nextService, car.nextService) && Intrinsics.areEqual(this.make, car.make) && Intrinsics.areEqual(this.plate, car.plate) && Intrinsics.areEqual(this.notes, car.notes);
    }

    /**
     * Folds the fields with a multiply-by-31 chain in constructor order; nextService is the only
     * field tested for null, and it contributes 0 when absent.
     */
    public final int hashCode() {
        int hash = (this.vin.hashCode() * 31 + this.name.hashCode()) * 31;
        int hashCode = (this.events.hashCode() + hash) * 31;
        Long service = this.nextService;
        return this.notes.hashCode() + ((((hashCode + (service == null ? 0 : service.hashCode())) * 31 + this.make.hashCode()) * 31 + this.plate.hashCode()) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Car(vin=");
        sb.append(this.vin);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(", nextService=");
        sb.append(this.nextService);
        sb.append(", make=");
        sb.append(this.make);
        sb.append(", plate=");
        sb.append(this.plate);
        sb.append(", notes=");
        return sb.append(this.notes).append(")").toString();
    }
}
