/*
 * Fills the results screen's lazy list with up to six items in a fixed order. Each item wraps a
 * content object in composableLambdaInstance under its own fixed key. The second item is added
 * only when a loading or VIN condition holds. Before the fourth item, invoke builds a list of
 * title, text and StatusLevel triples, from the scan's module cards when answers is non-null and
 * from the snapshot's mil map otherwise, and passes it to VehicleStatusContent. The constructor's
 * five values are passed into these content objects.
 */
package app.screens;

import app.obd.ModuleResult;
import app.obd.ObdReader;
import app.obd.ScanResult2;
import app.obd.VehicleInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adds the items of the results screen scaffold.
public final class ResultsScreenContent2 implements Function1 {

    public final DiagViewModel viewModel;
    /**
     * snapshot must be non-null whenever answers is null, because the mil branch below reads
     * snapshot.mil without a check.
     */
    public final ScanResult2 answers; public final VehicleInfo snapshot; public final boolean compact; public final int limit;

    public ResultsScreenContent2(DiagViewModel viewModel, ScanResult2 answers, VehicleInfo snapshot, boolean compact, int limit) { this.viewModel = viewModel; this.answers = answers; this.snapshot = snapshot; this.compact = compact; this.limit = limit; }

    @Override
    public final Object invoke(Object p1) {
                // The cast throws ClassCastException if the scaffold passes a different scope
                // type.
                final LazyListScope $this$ScreenScaffold = (LazyListScope) p1;
                Intrinsics.checkNotNullParameter($this$ScreenScaffold, "$this$ScreenScaffold");
                // VehicleItems is built with three selectors in this method: 1 here, and 2 and 3
                // further down.
                $this$ScreenScaffold.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1100295987, true, new VehicleItems(snapshot, viewModel, 1)));
        {
            boolean b;
            // The item is shown while loading. Otherwise it is shown only if hideBanner is false
            // and the vehicle has a non-null vin. Example: loading false, hideBanner false and
            // getVehicle() returning null gives b false, so no item is added.
            if (!(b = ((Boolean) viewModel.loading.getValue()).booleanValue())) {
                if (viewModel.hideBanner) {
                    b = false;
                } else {
                    final VehicleInfo vehicleInfo = viewModel.getVehicle();
                    b = (vehicleInfo != null ? vehicleInfo.vin : null) != null;
                }
            }
            // The arguments to VehicleItems are in the opposite order from the first item:
            // viewModel first, then snapshot.
            if (b) $this$ScreenScaffold.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-105915310, true, new VehicleItems(viewModel, snapshot, 2)));
        }
        $this$ScreenScaffold.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(7475190, true, new StatusCardContent(answers, viewModel, snapshot, compact, limit, 1)));
        final StatusLevel ok = StatusLevel.OK;
        final StatusLevel danger = StatusLevel.DANGER;
        List str;
        if (answers != null) {
            final ArrayList list = new ArrayList();
            for (final Object next : answers.cards) {
                // Cards whose kind is absent or info are dropped. Any other kind, null included,
                // is kept, because areEqual on null never matches.
                if (!Intrinsics.areEqual(((ModuleResult) next).kind, "absent")) {
                    if (Intrinsics.areEqual(((ModuleResult) next).kind, "info")) {
                        continue;
                    }
                    list.add(next);
                }
            }
            // collectionSizeOrDefault only sets the starting capacity of the list; the list still
            // grows as needed.
            final ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            final Iterator iterator2 = list.iterator();
            while (iterator2.hasNext()) {
                final ModuleResult value = (ModuleResult) iterator2.next();
                final Object error = value.error;
                // error is checked first, so a card with an error gets no_answer in GREY even when
                // it has faults. Otherwise empty faults give status.ok in OK, and anything else
                // gives results.count in DANGER. Example: no error and 3 faults gives the count
                // text with n set to 3.
                list2.add(error != null ? new Triple(value.title, app.i18n.Messages.get("status.no_answer"), StatusLevel.GREY) : (value.faults.isEmpty() ? new Triple(value.title, app.i18n.Messages.get("status.ok"), ok) : new Triple(value.title, app.i18n.Messages.format("results.count", new Pair("n", value.faults.size())), danger)));
            }
            // Only this branch is sorted, using OrdinalComparator. The mil branch keeps the map's
            // iteration order.
            str = CollectionsKt.sortedWith(list2, new OrdinalComparator());
        } else {
            final Map mil = this.snapshot.mil;
            final ArrayList list3 = new ArrayList(mil.size());
            for (final Map.Entry next2 : (Set<Map.Entry>) mil.entrySet()) {
                final ObdReader instance = ObdReader.INSTANCE;
                // The row title is the ECU name derived from the map key, not the raw key.
                final String describeEcu = ObdReader.ecuName((String) next2.getKey());
                final Pair value2 = (Pair) next2.getValue();
                // Each mil value's first must be a Boolean. True gives the mil_on text joined to
                // second by a middle dot, in DANGER. False gives the mil_off text in OK.
                list3.add(new Triple(describeEcu, (((Boolean) value2.getFirst()).booleanValue() ? (app.i18n.Messages.get("tile.mil_on") + " \u00b7 " + value2.getSecond()) : app.i18n.Messages.get("tile.mil_off")), ((Boolean) value2.getFirst()).booleanValue() ? danger : ok));
            }
            str = list3;
        }
        // The order of these item calls sets the order on screen; each keeps its own fixed key.
        $this$ScreenScaffold.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1346238613, true, new VehicleStatusContent(str, answers, viewModel, 1)));
        $this$ScreenScaffold.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1609965260, true, new VehicleModulesContent(viewModel, limit, compact, 2)));
        $this$ScreenScaffold.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-271201837, true, new VehicleItems(viewModel, snapshot, 3)));
        return Unit.INSTANCE;
    }
}
