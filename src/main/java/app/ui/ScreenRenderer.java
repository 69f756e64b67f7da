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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.sync.Mutex;

import org.json.JSONArray;
import org.json.JSONObject;

import s.h_2;

/**
 * caseId picks the behaviour of invoke. receiver, context and the argument must have the types that
 * case casts them to, otherwise a ClassCastException follows.
 */
public final class ScreenRenderer implements Function1 {
    public final Object context;
    public final int caseId;
    public final Object receiver;

    public ScreenRenderer(Object receiver, int i, Object context) {
        this.caseId = i;
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            boolean z = false;
            Object context = this.context;
            Object receiver = this.receiver;
            switch (this.caseId) {
                case 0:
                    ((e_2) receiver).g.removeCallbacks((W_2) context);
                    return unit;
                case 1:
                    ((Mutex) receiver).unlock(((I2.b_2) context).f);
                    return unit;
                case 2:
                    String carId = (String) obj;
                    JSONObject root = (JSONObject) receiver;
                    // getJSONObject throws if carId is absent, and that JSONException leaves invoke
                    // unwrapped.
                    JSONObject carJson = root.getJSONObject(carId);
                    // A car without "events" gets an empty event list.
                    JSONArray events = carJson.optJSONArray("events");
                    if (events == null) {
                        events = new JSONArray();
                    }
                    Intrinsics.checkNotNull(carId);
                    String name = carJson.optString("name");
                    Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                    ArrayList eventList = new ArrayList(CollectionsKt.collectionSizeOrDefault(RangesKt.until(0, events.length()), 10));
                    IntIterator eventIndices = RangesKt.until(0, events.length()).iterator();
                    while (eventIndices.hasNext()) {
                        JSONObject eventJson = events.getJSONObject(eventIndices.nextInt());
                        Intrinsics.checkNotNullExpressionValue(eventJson, "getJSONObject(...)");
                        ((MultiTaskHolder) context).getClass();
                        // "t" and "k" are required for each event. "c", "n" and "v" fall back to
                        // an empty list or an empty string.
                        long time = eventJson.getLong("t");
                        String kind = eventJson.getString("k");
                        Intrinsics.checkNotNullExpressionValue(kind, "getString(...)");
                        JSONArray codesJson = eventJson.optJSONArray("c");
                        List codes;
                        if (codesJson == null) {
                            codes = CollectionsKt.emptyList();
                        } else {
                            ArrayList codeList = new ArrayList(CollectionsKt.collectionSizeOrDefault(RangesKt.until(0, codesJson.length()), 10));
                            IntIterator codeIndices = RangesKt.until(0, codesJson.length()).iterator();
                            while (codeIndices.hasNext()) {
                                codeList.add(codesJson.getString(codeIndices.nextInt()));
                            }
                            codes = codeList;
                        }
                        String note = eventJson.optString("n");
                        Intrinsics.checkNotNullExpressionValue(note, "optString(...)");
                        String value = eventJson.optString("v");
                        Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
                        eventList.add(new Event(time, kind, codes, note, value));
                    }
                    List sortedEvents = CollectionsKt.sortedWith(eventList, new SortComparator(3));
                    // next_service stays null when the key is missing, and the due check in case 3
                    // treats that as never due.
                    Long nextService = carJson.has("next_service") ? Long.valueOf(carJson.getLong("next_service")) : null;
                    String make = carJson.optString("make");
                    Intrinsics.checkNotNullExpressionValue(make, "optString(...)");
                    String plate = carJson.optString("plate");
                    Intrinsics.checkNotNullExpressionValue(plate, "optString(...)");
                    String notes = carJson.optString("notes");
                    Intrinsics.checkNotNullExpressionValue(notes, "optString(...)");
                    return new Car(carId, name, sortedEvents, nextService, make, plate, notes);
                case 3:
                    h_2 scope = (h_2) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$ScreenScaffold");
                    MainViewModel viewModel = (MainViewModel) receiver;
                    Iterable cars = (List) viewModel.cars.getValue();
                    long now = System.currentTimeMillis();
                    Intrinsics.checkNotNullParameter(cars, "cars");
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
                        h_2.m(scope, "due-" + dueCar.id, new S.a_2(988377285, true, new DueCarRow(viewModel, 2, dueCar)), 2);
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
                        scope.n(adapters.size(), null, new ItemContentType(0, adapters), new S.a_2(-632812321, true, new AdapterRow(adapters, viewModel, (Function1) context, 0)));
                        if (!adapters.isEmpty()) {
                            Iterator adapterIterator = adapters.iterator();
                            while (adapterIterator.hasNext()) {
                                // The hint appears once, however many "spp" adapters there are.
                                if (Intrinsics.areEqual(((AdapterInfo) adapterIterator.next()).kind, "spp")) {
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
                    Intrinsics.checkNotNullParameter((J_2) obj, "$this$DisposableEffect");
                    MainViewModel activeModel = (MainViewModel) context;
                    ((View) receiver).setKeepScreenOn(activeModel.isActive() || activeModel.getSession() != null || activeModel.getMode() == Mode.LIVE);
                    return new EffectResult();
                case 5:
                    h_2 groupScope = (h_2) obj;
                    Intrinsics.checkNotNullParameter(groupScope, "$this$ScreenScaffold");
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
                    TreeMap sortedGroups = new TreeMap(ComparisonsKt.compareBy(new KeySelector(21), new KeySelector(22)));
                    sortedGroups.putAll(groups);
                    for (Map.Entry groupEntry : (Set<Map.Entry>) sortedGroups.entrySet()) {
                        String groupKey = (String) groupEntry.getKey();
                        List members = (List) groupEntry.getValue();
                        h_2.m(groupScope, "group-" + groupKey, new S.a_2(837217893, true, new SectionContent(5, members)), 2);
                        Intrinsics.checkNotNull(members);
                        groupScope.n(members.size(), new N_2(new KeySelector(23), 19, members), new ItemContentType(4, members), new S.a_2(-632812321, true, new EntryRow(members, groupModel, 1)));
                    }
                    h_2.m(groupScope, null, new S.a_2(-78950707, true, new SectionContent(6, (Context) context)), 3);
                    return unit;
                default:
                    h_2 listScope = (h_2) obj;
                    Intrinsics.checkNotNullParameter(listScope, "$this$ScreenScaffold");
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
