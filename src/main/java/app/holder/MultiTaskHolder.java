/*
 * Keeps a JSON record of cars keyed by VIN, reading the stored text through the supplier held in
 * primary and writing the whole document back as a string through the consumer held in secondary.
 * saveCar creates or updates a car entry, writes the root, then passes each event to appendEvent.
 * appendEvent reloads and rewrites the full root for every single event. loadRoot replaces missing
 * or unparsable data with an empty root and always guarantees a "cars" object.
 */
package app.holder;

import app.obd.Event;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTaskHolder {
    public int kind;
    /**
     * Invoked as a Function0 that returns the stored JSON text, or null when nothing is stored
     * yet.
     */
    public Object primary;
    /**
     * Invoked as a Function1 that receives the full serialized root after each change.
     */
    public Object secondary;

    public MultiTaskHolder(Object obj, int i, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }
    /**
     * A blank VIN returns without writing anything. An existing entry keeps its events and any
     * other fields, while a new entry starts with an empty events array. For example, a plate of "
     * ab12 " is stored as "AB12".
     */
    public final void saveCar(final String vin, final String name, final String make, final String plate, final String notes, final List<Event> list) {
        try {
            Intrinsics.checkNotNullParameter(vin, "vin");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(make, "make");
            Intrinsics.checkNotNullParameter(plate, "plate");
            Intrinsics.checkNotNullParameter(notes, "notes");
            Intrinsics.checkNotNullParameter(list, "events");
            if (StringsKt.isBlank(vin)) {
                return;
            }
            final JSONObject loadRoot = this.loadRoot();
            final JSONObject jsonObject = loadRoot.getJSONObject("cars");
            final JSONObject optJSONObject = jsonObject.optJSONObject(vin);
            JSONObject jsonObject2;
            if (optJSONObject == null) {
                jsonObject2 = new JSONObject().put("events", new JSONArray());
            }
            else {
                jsonObject2 = optJSONObject;
            }
            // The name is trimmed and then capped at 40 characters, so a 50-character name loses
            // its last 10.
            jsonObject2.put("name", StringsKt.take(StringsKt.trim(name).toString(), 40));
            // Locale.ROOT keeps uppercasing independent of the device language, so letters such as
            // i are not changed by local rules.
            final String s = StringsKt.trim(plate).toString().toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(s, "toUpperCase(...)");
            jsonObject2.put("plate", StringsKt.take(s, 15)).put("notes", StringsKt.take(StringsKt.trim(notes).toString(), 500));
            // A blank make leaves any make that is already stored untouched.
            if (!StringsKt.isBlank(make)) {
                jsonObject2.put("make", make);
            }
            jsonObject.put(vin, jsonObject2);
            final String string = loadRoot.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            ((Function1)this.secondary).invoke(string);
            final Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                this.appendEvent(vin, make, (Event)iterator.next());
            }
        }
        catch (final Throwable thrown) {
            // Rethrows any failure unchanged, including a checked JSONException, without declaring
            // it.
            throw sneakyThrow(thrown);
        }
    }
    public final JSONObject loadRoot() throws JSONException {
        Object value;
        try {
            String s;
            if ((s = (String)((Function0)this.primary).invoke()) == null) {
                s = "{}";
            }
            value = new JSONObject(s);
        }
        catch (final Throwable t) {
            value = ResultKt.createFailure(t);
        }
        // unreadable stored data starts over with an empty root
        final JSONObject jsonObject = (JSONObject)(value instanceof Result.Failure ? new JSONObject() : value);
        if (!jsonObject.has("cars")) {
            jsonObject.put("cars", new JSONObject());
        }
        return jsonObject;
    }

    /**
     * Never creates a car: it returns without writing when the VIN is null or blank or has no
     * stored entry. getJSONArray throws if that entry has no "events" array.
     */
    public final void appendEvent(final String vin, final String make, final Event event) throws JSONException {
        Intrinsics.checkNotNullParameter(make, "make");
        Intrinsics.checkNotNullParameter(event, "e");
        if (vin == null || StringsKt.isBlank(vin)) {
            return;
        }
        final JSONObject loadRoot = this.loadRoot();
        final JSONObject jsonObject = loadRoot.getJSONObject("cars");
        final JSONObject optJSONObject = jsonObject.optJSONObject(vin);
        if (optJSONObject == null) {
            return;
        }
        if (!StringsKt.isBlank(make)) {
            optJSONObject.put("make", make);
        }
        final JSONArray jsonArray = optJSONObject.getJSONArray("events");
        // Each event is stored under the short keys t, k, c, n and v to keep the document small.
        jsonArray.put(new JSONObject().put("t", event.time).put("k", event.kind).put("c", new JSONArray(event.codes)).put("n", event.note).put("v", event.voltage));
        // keep only the newest 200 events
        while (jsonArray.length() > 200) {
            // With 200 events stored, one append makes 201, and removing index 0 drops the oldest
            // one.
            jsonArray.remove(0);
        }
        jsonObject.put(vin, optJSONObject);
        final String string = loadRoot.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        ((Function1)this.secondary).invoke(string);
    }
    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
