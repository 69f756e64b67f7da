package app.ui;

import app.holder.MultiTaskHolder;

import B2.e_2;

import C.N_2;

import K.J_2;

import app.obd.AdapterInfo;
import app.obd.Car;
import app.obd.Event;
import model.GroupedEntry;
import model.KeySelector;
import model.SortComparator;

import screens.AdapterRow;
import screens.DueCarRow;
import screens.EffectResult;
import screens.EntryRow;
import screens.ItemContentType;
import screens.MainViewModel;
import screens.Mode;
import screens.ScreenSingletons;
import screens.SectionContent;
import screens.ViewModelContent;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.play_billing.W_2;

import e2.n_2;

import f2.m_2;
import f2.o_2;
import f2.v_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import m.r_2;

import org.json.JSONArray;
import org.json.JSONObject;

import r2.i_2;

import s.h_2;

/**
 * caseId picks the behaviour of h. receiver, context and the argument must have the types that
 * case casts them to, otherwise a ClassCastException follows.
 */
public final class ScreenRenderer implements q2.c_2 {
    public final Object context;
    public final int caseId;
    public final Object receiver;

    public ScreenRenderer(Object receiver, int i, Object context) {
        this.caseId = i;
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public final Object h(Object obj) {
        try {
            n_2 unit = n_2.a;
            boolean z = false;
            Object context = this.context;
            Object receiver = this.receiver;
            switch (this.caseId) {
                case 0:
                    ((e_2) receiver).g.removeCallbacks((W_2) context);
                    return unit;
                case 1:
                    ((I2.c_2) receiver).e(((I2.b_2) context).f);
                    return unit;
                case 2:
                    String carId = (String) obj;
                    JSONObject root = (JSONObject) receiver;
                    // getJSONObject throws if carId is absent, and that JSONException leaves h
                    // unwrapped.
                    JSONObject carJson = root.getJSONObject(carId);
                    // A car without "events" gets an empty event list.
                    JSONArray events = carJson.optJSONArray("events");
                    if (events == null) {
                        events = new JSONArray();
                    }
                    i_2.b(carId);
                    String name = carJson.optString("name");
                    i_2.d(name, "optString(...)");
                    ArrayList eventList = new ArrayList(o_2.R(r_2.v(0, events.length())));
                    w2.c_2 eventIndices = r_2.v(0, events.length()).iterator();
                    while (eventIndices.g) {
                        JSONObject eventJson = events.getJSONObject(eventIndices.a());
                        i_2.d(eventJson, "getJSONObject(...)");
                        ((MultiTaskHolder) context).getClass();
                        // "t" and "k" are required for each event. "c", "n" and "v" fall back to
                        // an empty list or an empty string.
                        long time = eventJson.getLong("t");
                        String kind = eventJson.getString("k");
                        i_2.d(kind, "getString(...)");
                        JSONArray codesJson = eventJson.optJSONArray("c");
                        List codes;
                        if (codesJson == null) {
                            codes = v_2.e;
                        } else {
                            ArrayList codeList = new ArrayList(o_2.R(r_2.v(0, codesJson.length())));
                            w2.c_2 codeIndices = r_2.v(0, codesJson.length()).iterator();
                            while (codeIndices.g) {
                                codeList.add(codesJson.getString(codeIndices.a()));
                            }
                            codes = codeList;
                        }
                        String note = eventJson.optString("n");
                        i_2.d(note, "optString(...)");
                        String value = eventJson.optString("v");
                        i_2.d(value, "optString(...)");
                        eventList.add(new Event(time, kind, codes, note, value));
                    }
                    List sortedEvents = m_2.n0(eventList, new SortComparator(3));
                    // next_service stays null when the key is missing, and the due check in case 3
                    // treats that as never due.
                    Long nextService = carJson.has("next_service") ? Long.valueOf(carJson.getLong("next_service")) : null;
                    String make = carJson.optString("make");
                    i_2.d(make, "optString(...)");
                    String plate = carJson.optString("plate");
                    i_2.d(plate, "optString(...)");
                    String notes = carJson.optString("notes");
                    i_2.d(notes, "optString(...)");
                    return new Car(carId, name, sortedEvents, nextService, make, plate, notes);
                case 3:
                    h_2 scope = (h_2) obj;
                    i_2.e(scope, "$this$ScreenScaffold");
                    MainViewModel viewModel = (MainViewModel) receiver;
                    Iterable cars = (List) viewModel.cars.getValue();
                    long now = System.currentTimeMillis();
                    i_2.e(cars, "cars");
                    ArrayList dueCars = new ArrayList();
                    for (Object item : cars) {
                        Car car = (Car) item;
                        Long nextServiceAt = car.nextService;
                        // service due within the next 14 days
                        if ((nextServiceAt != null ? nextServiceAt.longValue() - now : Long.MAX_VALUE) < 86400000 * 14) {
                            dueCars.add(item);
                        }
                    }
                    Iterator dueIterator = dueCars.iterator();
                    while (dueIterator.hasNext()) {
                        Car dueCar = (Car) dueIterator.next();
                        h_2.m(scope, B.p_2.y("due-", dueCar.id), new S.a_2(988377285, true, new DueCarRow(viewModel, 2, dueCar)), 2);
                    }
                    h_2.m(scope, null, ScreenSingletons.divider, 3);
                    List adapters = (List) viewModel.adapters.getValue();
                    // With no adapter list, the whole section, header included, is left out. An
                    // empty list shows the header and the empty notice.
                    if (adapters != null) {
                        h_2.m(scope, null, ScreenSingletons.adaptersHeader, 3);
                        if (adapters.isEmpty()) {
                            h_2.m(scope, null, ScreenSingletons.noAdapters, 3);
                        }
                        scope.n(adapters.size(), null, new ItemContentType(0, adapters), new S.a_2(-632812321, true, new AdapterRow(adapters, viewModel, (q2.c_2) context, 0)));
                        if (!adapters.isEmpty()) {
                            Iterator adapterIterator = adapters.iterator();
                            while (adapterIterator.hasNext()) {
                                // The hint appears once, however many "spp" adapters there are.
                                if (i_2.a(((AdapterInfo) adapterIterator.next()).kind, "spp")) {
                                    z = true;
                                    break;
                                }
                            }
                            if (z) {
                                h_2.m(scope, null, ScreenSingletons.sppHint, 3);
                            }
                        }
                    }
                    h_2.m(scope, null, new S.a_2(207239883, true, new ViewModelContent(viewModel, 1)), 3);
                    return unit;
                case 4:
                    i_2.e((J_2) obj, "$this$DisposableEffect");
                    MainViewModel activeModel = (MainViewModel) context;
                    ((View) receiver).setKeepScreenOn(activeModel.isActive() || activeModel.getSession() != null || activeModel.getMode() == Mode.LIVE);
                    return new EffectResult();
                case 5:
                    h_2 groupScope = (h_2) obj;
                    i_2.e(groupScope, "$this$ScreenScaffold");
                    h_2.m(groupScope, null, ScreenSingletons.groupsHeader, 3);
                    MainViewModel groupModel = (MainViewModel) receiver;
                    if (((List) groupModel.entries.getValue()).isEmpty()) {
                        h_2.m(groupScope, null, ScreenSingletons.noGroups, 3);
                    }
                    Iterable entries = (List) groupModel.entries.getValue();
                    // Entries are grouped by groupName, and order within each group follows
                    // entries.
                    LinkedHashMap groups = new LinkedHashMap();
                    for (Object entry : entries) {
                        String groupName = ((GroupedEntry) entry).groupName();
                        Object group = groups.get(groupName);
                        if (group == null) {
                            group = new ArrayList();
                            groups.put(groupName, group);
                        }
                        ((List) group).add(entry);
                    }
                    // Group order comes from the comparator, not from first appearance.
                    TreeMap sortedGroups = new TreeMap(a.a_2.l(new KeySelector(21), new KeySelector(22)));
                    sortedGroups.putAll(groups);
                    for (Map.Entry groupEntry : (Set<Map.Entry>) sortedGroups.entrySet()) {
                        String groupKey = (String) groupEntry.getKey();
                        List members = (List) groupEntry.getValue();
                        h_2.m(groupScope, B.p_2.y("group-", groupKey), new S.a_2(837217893, true, new SectionContent(5, members)), 2);
                        i_2.b(members);
                        groupScope.n(members.size(), new N_2(new KeySelector(23), 19, members), new ItemContentType(4, members), new S.a_2(-632812321, true, new EntryRow(members, groupModel, 1)));
                    }
                    h_2.m(groupScope, null, new S.a_2(-78950707, true, new SectionContent(6, (Context) context)), 3);
                    return unit;
                default:
                    h_2 listScope = (h_2) obj;
                    i_2.e(listScope, "$this$ScreenScaffold");
                    h_2.m(listScope, null, ScreenSingletons.listHeader, 3);
                    List items = (List) receiver;
                    if (items.isEmpty()) {
                        h_2.m(listScope, null, ScreenSingletons.emptyList, 3);
                    }
                    KeySelector keySelector = new KeySelector(25);
                    int size = items.size();
                    listScope.n(size, new N_2(keySelector, 18, items), new ItemContentType(2, items), new S.a_2(-632812321, true, new EntryRow(items, (MainViewModel) context, 0)));
                    return unit;
            }
        } catch (Throwable throwable) {
            // Checked exceptions such as JSONException from case 2 pass through unchanged rather
            // than wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
