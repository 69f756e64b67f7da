/*
 * A single Function1 whose caseId selects one of several unrelated jobs: building a Car from a
 * JSON object keyed by car id, filling lazy-list scopes for the diagnostics, grouped-frame and
 * item screens, or setting a view's keep-screen-on flag inside a DisposableEffect. The receiver
 * and context fields carry whatever data each case needs, and view model state is read when invoke
 * runs. Any throwable, checked ones included, leaves invoke unchanged through rethrow.
 */
package app.ui;

import app.holder.MultiTaskHolder;

import app.obd.AdapterInfo;
import app.obd.Car;
import app.obd.Event;
import app.obd.FrameInfo;
import app.obd.ObdValueMapper;
import app.obd.SortKeyComparator;

import app.screens.AppScreenLambdas;
import app.screens.ContentLambda;
import app.screens.DiagViewModel;
import app.screens.IndexLambda;
import app.screens.ItemKeyLambda;
import app.screens.LazyItemsContent;
import app.screens.NoOpCallback;
import app.screens.Screen;
import app.screens.ScreenContent;
import app.screens.ScreenContent2;
import app.screens.ScreenContent3;
import app.screens.ServiceItemsLambda;

import android.content.Context;
import android.view.View;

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

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * caseId picks the behaviour of invoke. receiver, context and the argument must have the types that
 * case casts them to, otherwise a ClassCastException follows. Kinds 0 and 1 (library code) are in
 * ScreenRendererLibraryCopies.java.
 */
public final class ScreenRenderer implements Function1 {
    /**
     * Second captured value; depending on caseId it is a MultiTaskHolder, DiagViewModel, Function1
     * or Context.
     */
    public final Object context;
    public final int caseId;
    /**
     * First captured value; depending on caseId it is a JSONObject, DiagViewModel, View or List.
     */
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
                case 2:
                    String carId = (String) obj;
                    JSONObject root = (JSONObject) receiver;
                    // getJSONObject throws if carId is absent, and that JSONException leaves invoke
                    // unwrapped.
                    JSONObject carJson = root.getJSONObject(carId);
                    // A missing or non-array events entry gives an empty array, so the car is
                    // built with no events.
                    JSONArray events = carJson.optJSONArray("events");
                    if (events == null) {
                        events = new JSONArray();
                    }
                    Intrinsics.checkNotNull(carId);
                    // optString returns an empty string for absent keys, so name, make, plate,
                    // notes and each event's n and v default to empty rather than null.
                    String name = carJson.optString("name");
                    Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                    ArrayList eventList = new ArrayList(CollectionsKt.collectionSizeOrDefault(RangesKt.until(0, events.length()), 10));
                    IntIterator eventIndices = RangesKt.until(0, events.length()).iterator();
                    while (eventIndices.hasNext()) {
                        JSONObject eventJson = events.getJSONObject(eventIndices.nextInt());
                        Intrinsics.checkNotNullExpressionValue(eventJson, "getJSONObject(...)");
                        ((MultiTaskHolder) context).getClass();
                        // t and k are required: getLong and getString throw JSONException when
                        // they are missing, which aborts the whole car, not just this event.
                        long time = eventJson.getLong("t");
                        String kind = eventJson.getString("k");
                        Intrinsics.checkNotNullExpressionValue(kind, "getString(...)");
                        JSONArray codesJson = eventJson.optJSONArray("c");
                        List codes;
                        // Codes are optional; when present, each element must be readable as a
                        // string or getString throws.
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
                    // Sorting happens after every event is parsed, so the order inside the JSON
                    // array does not matter.
                    List sortedEvents = CollectionsKt.sortedWith(eventList, new SortKeyComparator(3));
                    // next_service stays null when the key is absent; a present value that cannot
                    // be read as a long throws.
                    Long nextService = carJson.has("next_service") ? Long.valueOf(carJson.getLong("next_service")) : null;
                    String make = carJson.optString("make");
                    Intrinsics.checkNotNullExpressionValue(make, "optString(...)");
                    String plate = carJson.optString("plate");
                    Intrinsics.checkNotNullExpressionValue(plate, "optString(...)");
                    String notes = carJson.optString("notes");
                    Intrinsics.checkNotNullExpressionValue(notes, "optString(...)");
                    // Example: invoke("c1") on {"c1":{"name":"A","events":[{"t":5,"k":"x"}]}}
                    // gives Car("c1", "A", [Event(5, "x", [], "", "")], null, "", "", "").
                    return new Car(carId, name, sortedEvents, nextService, make, plate, notes);
                case 3:
                    LazyListScope scope = (LazyListScope) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$ScreenScaffold");
                    DiagViewModel viewModel = (DiagViewModel) receiver;
                    Iterable cars = (List) viewModel.cars.getValue();
                    long now = System.currentTimeMillis();
                    Intrinsics.checkNotNullParameter(cars, "cars");
                    ArrayList dueCars = new ArrayList();
                    for (Object item : cars) {
                        Car car = (Car) item;
                        // A car without nextService is treated as Long.MAX_VALUE away and is never
                        // due, while an overdue car has a negative difference and always
                        // qualifies. The limit is 86400000*14 = 1,209,600,000 ms, which fits in
                        // int; a service 3 days ahead gives 259,200,000 and qualifies.
                        Long nextServiceAt = car.nextService;
                        // service due within the next 14 days
                        if ((nextServiceAt != null ? nextServiceAt.longValue() - now : Long.MAX_VALUE) < 86400000 * 14) {
                            dueCars.add(item);
                        }
                    }
                    Iterator dueIterator = dueCars.iterator();
                    while (dueIterator.hasNext()) {
                        Car dueCar = (Car) dueIterator.next();
                        // Keys are "due-" plus the car's vin; Compose requires lazy-list keys to
                        // be unique, so two due cars sharing a vin would conflict.
                        scope.item("due-" + dueCar.vin, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(988377285, true, new ScreenContent(viewModel, 2, dueCar)));
                    }
                    scope.item(null, null, ScreenContent3.ListItemThree);
                    List adapters = (List) viewModel.adapters.getValue();
                    // A null adapter list skips the whole adapter section, while an empty one
                    // still shows the found header followed by the empty item.
                    if (adapters != null) {
                        scope.item(null, null, ScreenContent3.FoundItem);
                        if (adapters.isEmpty()) {
                            scope.item(null, null, AppScreenLambdas.CONNECT_NONE_ITEM);
                        }
                        // Adapter rows pass a null key, so they are identified by position;
                        // IndexLambda(0, adapters) fills the content-type slot, and the row lambda
                        // also receives context as a Function1.
                        scope.items(adapters.size(), null, new IndexLambda(0, adapters), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ServiceItemsLambda(adapters, viewModel, (Function1) context, 0)));
                        if (!adapters.isEmpty()) {
                            // z, false until now, records whether any adapter has kind spp; the
                            // loop stops at the first match, so the paired hint is added at most
                            // once.
                            Iterator adapterIterator = adapters.iterator();
                            while (adapterIterator.hasNext()) {
                                if (Intrinsics.areEqual(((AdapterInfo) adapterIterator.next()).kind, "spp")) {
                                    z = true;
                                    break;
                                }
                            }
                            if (z) {
                                scope.item(null, null, AppScreenLambdas.PAIRED_HINT_ITEM);
                            }
                        }
                    }
                    // This closing item is added whether or not adapters were found.
                    scope.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(207239883, true, new ScreenContent2(viewModel, 1)));
                    return unit;
                case 4:
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                    // The screen stays on while the model is active, has a session or shows the
                    // LIVE screen; the flag is set when the effect runs, and the NoOpCallback is
                    // what the effect returns for disposal.
                    DiagViewModel activeModel = (DiagViewModel) context;
                    ((View) receiver).setKeepScreenOn(activeModel.isActive() || activeModel.getSession() != null || activeModel.currentScreen() == Screen.LIVE);
                    return new NoOpCallback();
                case 5:
                    LazyListScope groupScope = (LazyListScope) obj;
                    Intrinsics.checkNotNullParameter(groupScope, "$this$ScreenScaffold");
                    // The intro item always comes first; the card item is added only when there
                    // are no entries.
                    groupScope.item(null, null, AppScreenLambdas.SF_INTRO_ITEM);
                    DiagViewModel groupModel = (DiagViewModel) receiver;
                    if (((List) groupModel.entries.getValue()).isEmpty()) {
                        groupScope.item(null, null, AppScreenLambdas.SF_CARD_ITEM);
                    }
                    Iterable entries = (List) groupModel.entries.getValue();
                    // Entries are bucketed by groupName in a LinkedHashMap, so the members of each
                    // group keep their order from the entries list.
                    LinkedHashMap groups = new LinkedHashMap();
                    for (Object entry : entries) {
                        String groupName = ((FrameInfo) entry).groupName();
                        Object group = groups.get(groupName);
                        if (group == null) {
                            group = new ArrayList();
                            groups.put(groupName, group);
                        }
                        ((List) group).add(entry);
                    }
                    // The TreeMap then orders groups by the first ObdValueMapper selector and uses
                    // the second to break ties.
                    TreeMap sortedGroups = new TreeMap(ComparisonsKt.compareBy(new ObdValueMapper(21), new ObdValueMapper(22)));
                    sortedGroups.putAll(groups);
                    for (Map.Entry groupEntry : (Set<Map.Entry>) sortedGroups.entrySet()) {
                        String groupKey = (String) groupEntry.getKey();
                        List members = (List) groupEntry.getValue();
                        // Each group gets a header keyed "group-" plus its name, then one row per
                        // member keyed through ItemKeyLambda with ObdValueMapper(23).
                        groupScope.item("group-" + groupKey, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(837217893, true, new ContentLambda(5, members)));
                        Intrinsics.checkNotNull(members);
                        groupScope.items(members.size(), new ItemKeyLambda(new ObdValueMapper(23), members), new IndexLambda(4, members), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyItemsContent(members, groupModel, 1)));
                    }
                    // The closing item receives context as an Android Context.
                    groupScope.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-78950707, true, new ContentLambda(6, (Context) context)));
                    return unit;
                default:
                    // In this switch, default handles every caseId other than 2 to 5; it expects
                    // receiver to be the item list and context to be a DiagViewModel.
                    LazyListScope listScope = (LazyListScope) obj;
                    Intrinsics.checkNotNullParameter(listScope, "$this$ScreenScaffold");
                    listScope.item(null, null, ScreenContent3.ListItemTwo);
                    List items = (List) receiver;
                    // The header is always added; the empty item appears only for an empty list,
                    // and in that case items adds zero rows.
                    if (items.isEmpty()) {
                        listScope.item(null, null, ScreenContent3.ListItemFour);
                    }
                    ObdValueMapper keySelector = new ObdValueMapper(25);
                    int size = items.size();
                    listScope.items(size, new ItemKeyLambda(keySelector, items), new IndexLambda(2, items), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyItemsContent(items, (DiagViewModel) context, 0)));
                    return unit;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
