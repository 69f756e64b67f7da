/*
 * Renders the sections of a vehicle check screen with Jetpack Compose, choosing the body by
 * `caseIndex`. The odd indexes and the default branch each draw a `ClickableChip`. That chip's
 * content is a remembered new instance of this class with the even index below it: 1 wraps 0, 3
 * wraps 2, 5 wraps 4, and the default wraps 6. The even indexes draw from the shared
 * `ResponseConfig`: index 0 shows the counters since codes were cleared, 2 the readiness monitors,
 * 4 per-cylinder misfire bars, and 6 the ECU identifiers. Every layout node follows the same order
 * of calls: `startReusableNode`, create or reuse the node, set the measure policy, the composition
 * locals, the key hash and the modifier, emit the children, then `endNode`.
 */
package app.screens;

import app.ui.util.ComposeCalls;
import app.obd.EcuInfo;
import app.obd.Misfire;
import app.obd.Monitor;
import app.obd.ObdReader;
import app.obd.ObdReader2;
import app.obd.Readiness;
import app.obd.ResponseConfig;
import app.ui.util.ComposeUtilsKt;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function3;
import app.i18n.Messages;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

public final class CheckSectionContent implements Function3 {

    /**
     * Picks which of the eight bodies `invoke` runs; 0 through 6 select a case, and any other
     * value falls to the default chip that wraps index 6.
     */
    public final int caseIndex;

    /**
     * Shared by an outer chip instance and the inner instance it creates, so both read the same
     * values map, readiness, misfire codes and ECU list.
     */
    public final ResponseConfig state;

    public CheckSectionContent(ResponseConfig state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    /**
     * `p1` is the active `Composer` and `p2` carries the change flags as a `Number`; every branch
     * returns `Unit.INSTANCE` so the call fits the `Function3` contract.
     */
    @Override
    public final Object invoke(Object obj, Object p1, Object p2) {
        // Each case casts `p1` and `p2` itself, because the two arguments mean the same thing in
        // every case.
        switch (caseIndex) {
            case 0: {
                Composer i = (Composer) p1;
                int i2 = ((Number) p2).intValue();
                // When the flags have bit 4 set and bit 0 clear (masked value 16), nothing changed
                // and recomposition was not forced, so the whole body is skipped if the composer
                // allows skipping.
                if ((i2 & 17) == 16 && i.getSkipping()) {
                    i.skipToGroupEnd();
                } else {
                    // These three readings come from the values map and may be null, and each null
                    // hides its own line further down.
                    Double dn = (Double) state.values.get(49);
                    Double dm = (Double) state.values.get(48);
                    Double dk = (Double) state.values.get(78);
                    // The result is three-valued: TRUE, FALSE or null (no data). It selects both
                    // the tone text beside the title and the closing hint.
                    Boolean recent = ObdReader2.INSTANCE.checkAlarm(dn, dm, dk);
                    // The outer row places the title column and the status text side by side,
                    // centred vertically.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), i, 48);
                    // The key hash and the locals are captured before the node starts, so they
                    // describe the position the row will occupy.
                    final int hSt = i.getCompoundKeyHash();
                    final CompositionLocalMap cLM = i.getCurrentCompositionLocalMap();
                    Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(i, androidx.compose.ui.Modifier.Companion);
                    final kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused. This start must be matched by the `endNode` that closes the row
                    // after the status text.
                    i.startReusableNode();
                    if (i.getInserting()) {
                        i.createNode(factory);
                    } else {
                        i.useNode();
                    }
                    ComposeCalls.set_impl(i, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.set_impl(i, cLM, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    // The key hash is written only on first insert or when it differs from the
                    // remembered value, which avoids re-applying it on every recomposition.
                    if (i.getInserting() || !Intrinsics.areEqual(i.rememberedValue(), hSt)) {
                        i.updateRememberedValue(Integer.valueOf(hSt)); i.apply(Integer.valueOf(hSt), androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    }
                    ComposeCalls.set_impl(i, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // With weight 1 and fill true the title column takes all the row width left
                    // over, which pushes the status text to the end of the row.
                    Modifier fillWidth = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), i, 0);
                    final int hashCode = i.getCompoundKeyHash();
                    CompositionLocalMap cLM2 = i.getCurrentCompositionLocalMap();

                    Modifier fm = androidx.compose.ui.ComposedModifierKt.materializeModifier(i, fillWidth);

                    // The column is a second node nested inside the row and reuses the same node
                    // factory.
                    i.startReusableNode();
                    if (i.getInserting()) {
                        i.createNode(factory);
                    } else {
                        i.useNode();
                    }
                    ComposeCalls.set_impl(i, measurePolicy2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.set_impl(i, cLM2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                    if (i.getInserting() || !Intrinsics.areEqual(i.rememberedValue(), hashCode)) {
                        i.updateRememberedValue(Integer.valueOf(hashCode)); i.apply(Integer.valueOf(hashCode), androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    }
                    ComposeCalls.set_impl(i, fm, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    ComposeUtilsKt.CaptionText(Messages.get("check.cleared_title"), i, 0);
                    // Closing the column here makes the following status text a sibling of the
                    // column inside the row, not a child of the column.
                    i.endNode();
                    // Each branch uses its own replaceable group key, so Compose can tell which
                    // status text occupied the slot. The final branch only covers a `Boolean` that
                    // is neither TRUE, FALSE nor null.
                    if (Intrinsics.areEqual(recent, Boolean.TRUE)) {
                        i.startReplaceableGroup(1308897396);
                        ComposeUtilsKt.ToneText(Messages.get("check.cleared_recent"), StatusLevel.WARN, i, 48);
                        i.endReplaceableGroup();
                    } else if (Intrinsics.areEqual(recent, Boolean.FALSE)) {
                        i.startReplaceableGroup(1308900014);
                        ComposeUtilsKt.ToneText(Messages.get("check.cleared_ok"), StatusLevel.OK, i, 48);
                        i.endReplaceableGroup();
                    } else if (recent == null) {
                        i.startReplaceableGroup(1308902413);
                        ComposeUtilsKt.ToneText(Messages.get("check.unknown"), StatusLevel.GREY, i, 48);
                        i.endReplaceableGroup();
                    } else {
                        i.startReplaceableGroup(1308896080);
                        i.endReplaceableGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    // Closes the outer row. The readings that follow stack below it rather than
                    // inside it.
                    i.endNode();
                    // Each optional reading sits in its own group, so a reading that appears or
                    // disappears does not shift the slots of the lines after it.
                    i.startReplaceableGroup(-1685082480);
                    if (dn != null) {
                        double vv = dn.doubleValue();
                        // The distance is truncated by the int cast. For example, 57.9 shows "57
                        // km" in the warning colour because it is under 100, while 250.0 shows
                        // "250 km" in the normal text colour.
                        GarageScreens.labeledText(Messages.get("check.km_since"), ((int) vv) + " km", vv < 100.0 ? AppColors.warning : AppColors.text, i, 0, 0);
                    }
                    i.endReplaceableGroup();
                    i.startReplaceableGroup(-1685078325);
                    if (dm != null) {
                        double vv = dm.doubleValue();
                        // The count is shown as a whole number; 3.0 shows "3" in the warning
                        // colour since it is below 10, and 12.0 uses the normal colour.
                        GarageScreens.labeledText(Messages.get("check.warmups"), String.valueOf((int) vv), vv < 10.0 ? AppColors.warning : AppColors.text, i, 0, 0);
                    }
                    i.endReplaceableGroup();
                    i.startReplaceableGroup(-1685074403);
                    if (dk != null) {
                        // The time value is passed through `GarageScreens.formatMinutes`, and no
                        // colour is chosen here, unlike the two rows above.
                        GarageScreens.labeledText(Messages.get("check.time_since"), GarageScreens.formatMinutes(dk.doubleValue()), 0L, i, 0, 4);
                    }
                    i.endReplaceableGroup();
                    Double dd = (Double) state.values.get(33);
                    i.startReplaceableGroup(-1685071441);
                    if (dd != null) {
                        double vv = dd.doubleValue();
                        // Any positive value is shown in the danger colour; for example, 0.4
                        // prints "0 km" in danger because the colour test uses the untruncated
                        // double.
                        GarageScreens.labeledText(Messages.get("check.mil_km"), ((int) vv) + " km", vv > 0.0 ? AppColors.danger : AppColors.text, i, 0, 0);
                    }
                    i.endReplaceableGroup();
                    Double dt = (Double) state.values.get(77);
                    i.startReplaceableGroup(-1685066981);
                    if (dt != null) {
                        GarageScreens.labeledText(Messages.get("check.mil_time"), GarageScreens.formatMinutes(dt.doubleValue()), 0L, i, 0, 4);
                    }
                    i.endReplaceableGroup();
                    Double dodo = (Double) state.values.get(166);
                    i.startReplaceableGroup(-1685064107);
                    if (dodo != null) {
                        double vv = dodo.doubleValue();
                        // `Locale.US` keeps a dot as the decimal separator whatever the device
                        // locale, so 12345.67 prints "12345.7 km". The `copyOf` call only builds
                        // the one-element varargs array.
                        GarageScreens.labeledText(Messages.get("check.odometer"), String.format(Locale.US, "%.1f km", Arrays.copyOf(new Object[]{vv}, 1)), 0L, i, 0, 4);
                    }
                    i.endReplaceableGroup();
                    // Always shown. The hint changes to the no-data text exactly when the
                    // three-valued check gave null.
                    ComposeUtilsKt.LabelText(recent == null ? Messages.get("check.cleared_none") : Messages.get("check.cleared_hint"), null, i, 0, 2);

                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer i = (Composer) p1;
                int i2 = ((Number) p2).intValue();
                if ((i2 & 17) == 16 && i.getSkipping()) {
                    i.skipToGroupEnd();
                } else {
                    // Wraps index 0 in a chip. The remembered lambda has a fixed key and tracking
                    // on, and it gets a new instance sharing the same `state`.
                    ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1621485217, true, new CheckSectionContent(state, 0), i, 54), i, 1572864, 63);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer i = (Composer) p1;
                int i2 = ((Number) p2).intValue();
                if ((i2 & 17) == 16 && i.getSkipping()) {
                    i.skipToGroupEnd();
                } else {
                    // A null readiness shows the unknown label in place of the count and lists no
                    // monitors, but the title row and the final hint still appear.
                    Readiness rr = state.readiness;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), i, 48);
                    final int hSt = i.getCompoundKeyHash();
                    final CompositionLocalMap cLM = i.getCurrentCompositionLocalMap();
                    Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(i, androidx.compose.ui.Modifier.Companion);
                    final kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    i.startReusableNode();
                    if (i.getInserting()) {
                        i.createNode(factory);
                    } else {
                        i.useNode();
                    }
                    ComposeCalls.set_impl(i, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.set_impl(i, cLM, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    // Same key-hash guard as the other nodes: written only on insert or when the
                    // remembered hash has changed.
                    if (i.getInserting() || !Intrinsics.areEqual(i.rememberedValue(), hSt)) {
                        i.updateRememberedValue(Integer.valueOf(hSt)); i.apply(Integer.valueOf(hSt), androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    }
                    ComposeCalls.set_impl(i, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // The title column takes the remaining row width, so the ready count sits at
                    // the right end.
                    Modifier fillWidth = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), i, 0);
                    final int hashCode = i.getCompoundKeyHash();
                    CompositionLocalMap cLM2 = i.getCurrentCompositionLocalMap();

                    Modifier fm = androidx.compose.ui.ComposedModifierKt.materializeModifier(i, fillWidth);

                    i.startReusableNode();
                    if (i.getInserting()) {
                        i.createNode(factory);
                    } else {
                        i.useNode();
                    }
                    ComposeCalls.set_impl(i, measurePolicy2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.set_impl(i, cLM2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                    if (i.getInserting() || !Intrinsics.areEqual(i.rememberedValue(), hashCode)) {
                        i.updateRememberedValue(Integer.valueOf(hashCode)); i.apply(Integer.valueOf(hashCode), androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    }
                    ComposeCalls.set_impl(i, fm, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    ComposeUtilsKt.CaptionText(Messages.get("check.ready_title"), i, 0);
                    i.endNode();
                    // The count is only shown when readiness exists. It is OK only when every
                    // supported monitor is complete: 5 of 7 shows WARN, 7 of 7 shows OK, and 0 of
                    // 0 also shows OK.
                    i.startReplaceableGroup(1308939589);
                    if (rr != null) {
                        Pair[] counts = new Pair[2];
                        counts[0] = new Pair("ready", rr.completeSupportedCount());
                        counts[1] = new Pair("total", rr.supportedCount());
                        ComposeUtilsKt.ToneText(Messages.get("check.ready_count", counts), rr.completeSupportedCount() == rr.supportedCount() ? StatusLevel.OK : StatusLevel.WARN, i, 0);
                    }
                    i.endReplaceableGroup();
                    // Closes the title row; the unknown label and the monitor rows come below it.
                    i.endNode();
                    i.startReplaceableGroup(-1685042483);
                    if (rr == null) {
                        ComposeUtilsKt.LabelText(Messages.get("check.unknown"), null, i, 0, 2);
                    }
                    i.endReplaceableGroup();
                    ArrayList monitors;
                    // Only monitors flagged as supported are kept, in their original order, so
                    // unsupported ones never get a row.
                    if (rr != null) {
                        ArrayList all = rr.monitors;
                        monitors = new ArrayList<>();
                        for (Object element : all) {
                            if (((Monitor) element).supported) {
                                monitors.add(element);
                            }
                        }
                    } else {
                        monitors = null;
                    }
                    i.startReplaceableGroup(-1685039047);
                    if (monitors != null) {
                        for (Monitor monitor : (ArrayList<Monitor>) monitors) {
                            // Each monitor gets its own full-width row. Its name takes the free
                            // width and its status sits at the end.
                            Modifier modifier2 = ComposeCalls.padding(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), 0.0f, 3);
                            androidx.compose.ui.layout.MeasurePolicy measurePolicy3 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                                    androidx.compose.ui.Alignment.Companion.getCenterVertically(), i, 48);
                            final int gh3 = i.getCompoundKeyHash();
                            CompositionLocalMap cLM3 = i.getCurrentCompositionLocalMap();
                            Modifier mm = androidx.compose.ui.ComposedModifierKt.materializeModifier(i, modifier2);
                            final kotlin.jvm.functions.Function0 f2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                            i.startReusableNode();

                            if (i.getInserting()) {
                                i.createNode(f2);
                            } else {
                                i.useNode();
                            }
                            ComposeCalls.set_impl(i, measurePolicy3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeCalls.set_impl(i, cLM3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            if (i.getInserting() || !Intrinsics.areEqual(i.rememberedValue(), gh3)) {
                                i.updateRememberedValue(Integer.valueOf(gh3)); i.apply(Integer.valueOf(gh3), androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                            }
                            ComposeCalls.set_impl(i, mm, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                            // The label key is "mon." followed by the monitor's key, so each
                            // monitor key needs a matching message entry.
                            String text = Messages.get("mon." + monitor.key);
                            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                            ComposeCalls.Text(text, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), AppColors.text, fontSize,
                                    null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, i, 3072, 0, 131056);

                            // A complete monitor shows the yes text in OK tone; any other monitor
                            // shows the no text in WARN tone.
                            boolean complete = monitor.complete;
                            String text3 = complete
                                    ? Messages.get("check.ready_yes") : Messages.get("check.ready_no");
                            ComposeUtilsKt.ToneText(text3,
                                    complete ? StatusLevel.OK : StatusLevel.WARN, i, 0);
                            // Closes this monitor's row before the loop moves to the next monitor.
                            i.endNode();
                        }
                    }
                    i.endReplaceableGroup();
                    // Shown after the monitors in every state, including when readiness is null.
                    ComposeUtilsKt.LabelText(Messages.get("check.ready_hint"), null, i, 0, 2);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer i = (Composer) p1;
                int i2 = ((Number) p2).intValue();
                if ((i2 & 17) == 16 && i.getSkipping()) {
                    i.skipToGroupEnd();
                } else {
                    // Wraps index 2 in a chip with its own fixed lambda key, passing the same
                    // shared `state`.
                    ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1600876534, true, new CheckSectionContent(state, 2), i, 54), i, 1572864, 63);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer i = (Composer) p1;
                int i2 = ((Number) p2).intValue();
                if ((i2 & 17) == 16 && i.getSkipping()) {
                    i.skipToGroupEnd();
                } else {
                    ComposeUtilsKt.CaptionText(Messages.get("check.misfire_title"), i, 0);
                    // A null or empty code list shows only the none label under the title; the
                    // bars and the hint are drawn only when at least one entry exists.
                    List mf = state.codes;
                    if (mf == null || mf.isEmpty()) {
                        i.startReplaceableGroup(-1685016765);
                        ComposeUtilsKt.LabelText(Messages.get("check.misfire_none"), null, i, 0, 2);
                        i.endReplaceableGroup();
                    } else {
                        i.startReplaceableGroup(-695823005);
                        // The first pass finds the largest count over all entries, taking the
                        // larger of current and average for each entry and counting null as 0.
                        Iterator it = mf.iterator();
                        if (!it.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        Misfire m = (Misfire) it.next();
                        Integer current = m.current;
                        int mx = current != null ? current.intValue() : 0;
                        Integer average = m.average;
                        // Example: current 4 with a null average gives 4, and current 2 with
                        // average 7 gives 7.
                        int max = Math.max(mx, average != null ? average.intValue() : 0);

                        while (it.hasNext()) {
                            Misfire m2 = (Misfire) it.next();
                            Integer current2 = m2.current;
                            int mx2 = current2 != null ? current2.intValue() : 0;
                            Integer average2 = m2.average;
                            int max2 = Math.max(mx2, average2 != null ? average2.intValue() : 0);

                            if (max < max2) {
                                max = max2;
                            }
                        }
                        // at least 1 so the bar fraction below never divides by zero
                        int tot = max < 1 ? 1 : max;
                        // A second pass over the same list draws one column per entry, scaled by
                        // the maximum found in the first pass.
                        i.startReplaceableGroup(-1685009866);
                        for (Misfire m3 : (List<Misfire>) mf) {
                            Integer current3 = m3.current;
                            int cc = current3 != null ? current3.intValue() : 0;
                            // Current 10 or more is DANGER, 1 to 9 is WARN, and 0 is OK. A null
                            // current counts as 0, so it shows OK.
                            StatusLevel sl = (cc >= 10) ? StatusLevel.DANGER : (cc > 0) ? StatusLevel.WARN : StatusLevel.OK;
                            float gap = 3;
                            // `gap` is used here as padding and below as the corner radius of both
                            // bar shapes.
                            Modifier modifier = ComposeCalls.padding(androidx.compose.ui.Modifier.Companion, 0.0f, gap);
                            // Each entry is a column that holds a label row, a bar track and an
                            // optional average line, in that order.
                            androidx.compose.ui.layout.MeasurePolicy measurePolicy4 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), i, 0);
                            final int gh4 = i.getCompoundKeyHash();
                            CompositionLocalMap cLM4 = i.getCurrentCompositionLocalMap();
                            Modifier mm2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(i, modifier);
                            final kotlin.jvm.functions.Function0 fees = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                            i.startReusableNode();
                            if (i.getInserting()) {
                                i.createNode(fees);
                            } else {
                                i.useNode();
                            }
                            ComposeCalls.set_impl(i, measurePolicy4, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeCalls.set_impl(i, cLM4, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                            if (i.getInserting() || !Intrinsics.areEqual(i.rememberedValue(), gh4)) {
                                i.updateRememberedValue(Integer.valueOf(gh4)); i.apply(Integer.valueOf(gh4), androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                            }
                            ComposeCalls.set_impl(i, mm2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                            // The row inside the column places the cylinder label in the free
                            // width and the current count at the end.
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), i, 48);
                            final int rowHash = i.getCompoundKeyHash();
                            CompositionLocalMap rowLocalMap = i.getCurrentCompositionLocalMap();
                            Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(i, androidx.compose.ui.Modifier.Companion);
                            i.startReusableNode();
                            if (i.getInserting()) {
                                i.createNode(fees);
                            } else {
                                i.useNode();
                            }
                            ComposeCalls.set_impl(i, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeCalls.set_impl(i, rowLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            if (i.getInserting() || !Intrinsics.areEqual(i.rememberedValue(), rowHash)) {
                                i.updateRememberedValue(Integer.valueOf(rowHash)); i.apply(Integer.valueOf(rowHash), androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                            }
                            ComposeCalls.set_impl(i, rowModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                            Pair[] cylinderArgs = new Pair[1];
                            // The cylinder number is inserted into the message under the argument
                            // name "n", as are the counts below.
                            cylinderArgs[0] = new Pair("n", m3.cylinder);
                            String cyl = Messages.get("check.cylinder", cylinderArgs);
                            long mf3 = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                            ComposeCalls.Text(cyl, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), AppColors.text, mf3,
                                    null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, i, 3072, 0, 131056);
                            Pair[] nowArgs = new Pair[1];
                            nowArgs[0] = new Pair("n", cc);
                            ComposeUtilsKt.ToneText(Messages.get("check.misfire_now", nowArgs), sl, i, 0);
                            // Closes the label row; the bar track that follows is the next child
                            // of the column.
                            i.endNode();
                            // The track spans the full width at a height of 6, with rounded
                            // corners, in the track colour. The fill drawn inside it has the same
                            // height.
                            Modifier box = ComposeCalls.padding(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), 0.0f, 4, 0.0f, 0.0f);
                            float barHeight = 6;
                            Modifier track = ComposeCalls.background(ComposeCalls.height(box, barHeight), AppColors.track, ComposeCalls.RoundedCornerShape(gap));

                            MeasurePolicy measurePolicy5 = ComposeCalls.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                            final int gh5 = i.getCompoundKeyHash();
                            CompositionLocalMap cLM5 = i.getCurrentCompositionLocalMap();

                            // Example: currents 2 and 8 with a largest average of 12 give tot 12,
                            // so a current of 2 fills 2/12 of the track. All zeros give tot 1 and
                            // an empty bar.
                            Modifier mm3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(i, track);
                            i.startReusableNode();
                            if (i.getInserting()) {
                                i.createNode(fees);
                            } else {
                                i.useNode();
                            }
                            ComposeCalls.set_impl(i, measurePolicy5, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeCalls.set_impl(i, cLM5, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                            if (i.getInserting() || !Intrinsics.areEqual(i.rememberedValue(), gh5)) {
                                i.updateRememberedValue(Integer.valueOf(gh5)); i.apply(Integer.valueOf(gh5), androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                            }
                            ComposeCalls.set_impl(i, mm3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());

                            // bar filled in proportion to the largest count among all cylinders
                            androidx.compose.foundation.layout.BoxKt.Box(ComposeCalls.background(ComposeCalls.height(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion,
                                    (float) cc / tot), barHeight), ComposeCalls.unbox_impl((androidx.compose.ui.graphics.Color) ComposeUtilsKt.getToneColors(sl).getSecond()),
                                    ComposeCalls.RoundedCornerShape(gap)), i, 0);

                            // Closes the track box, so the optional average line goes below the
                            // bar and still inside the column.
                            i.endNode();

                            // The average line appears only when the entry has a non-null average,
                            // and it shows the raw value.
                            i.startReplaceableGroup(798472947);
                            Integer avg = m3.average;
                            if (avg != null) {
                                Pair[] avgArgs = new Pair[1];
                                avgArgs[0] = new Pair("n", avg.intValue());
                                ComposeUtilsKt.LabelText(Messages.get("check.misfire_avg", avgArgs), null, i, 0, 2);
                            }
                            i.endReplaceableGroup();
                            // Closes this entry's column, matching the column started at the top
                            // of the loop.
                            i.endNode();
                        }
                        i.endReplaceableGroup();
                        // Inside the group opened for the non-empty branch, so the hint appears
                        // only when there are codes.
                        ComposeUtilsKt.LabelText(Messages.get("check.misfire_hint"), null, i, 0, 2);
                        i.endReplaceableGroup();

                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer i = (Composer) p1;
                int i2 = ((Number) p2).intValue();
                if ((i2 & 17) == 16 && i.getSkipping()) {
                    i.skipToGroupEnd();
                } else {
                    // Wraps index 4 in a chip with its own fixed lambda key, passing the same
                    // shared `state`.
                    ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1456466839, true, new CheckSectionContent(state, 4), i, 54), i, 1572864, 63);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer i = (Composer) p1;
                int i2 = ((Number) p2).intValue();
                if ((i2 & 17) == 16 && i.getSkipping()) {
                    i.skipToGroupEnd();
                } else {
                    ComposeUtilsKt.CaptionText(Messages.get("check.ecu_title"), i, 0);
                    i.startReplaceableGroup(-1684970348);
                    // `ecus` is read without a null check, so it must be non-null here. An empty
                    // list shows the unknown label and no ECU entries.
                    List ecuList = state.ecus;
                    if (ecuList.isEmpty()) {
                        ComposeUtilsKt.LabelText(Messages.get("check.unknown"), null, i, 0, 2);
                    }
                    i.endReplaceableGroup();
                    for (EcuInfo e : (List<EcuInfo>) state.ecus) {
                        // A null ECU name falls back to `ObdReader.ecuName`, which derives a label
                        // from the entry's `ecu` field.
                        String name = e.name;
                        if (name == null) {
                            name = ObdReader.ecuName(e.ecu);
                        }
                        long sz = androidx.compose.ui.unit.TextUnitKt.getSp(15);
                        // The ECU heading is semi-bold at 15 sp, larger than the 14 sp rows in the
                        // other sections.
                        ComposeCalls.Text(name, null, AppColors.text, sz,
                                null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, i, 199680, 0, 131026);
                        i.startReplaceableGroup(-1684962033);
                        // One labelled line per calibration id, then one per CVN; an empty list
                        // adds no lines, and each loop has its own group.
                        for (String id : (List<String>) e.calIds) {
                            GarageScreens.labeledText(Messages.get("check.calid"), id, 0L, i, 0, 4);
                        }
                        i.endReplaceableGroup();
                        i.startReplaceableGroup(-1684959795);
                        for (String cvn : (List<String>) e.cvns) {
                            GarageScreens.labeledText(Messages.get("check.cvn"), cvn, 0L, i, 0, 4);
                        }
                        i.endReplaceableGroup();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer i = (Composer) p1;
                int i2 = ((Number) p2).intValue();
                if ((i2 & 17) == 16 && i.getSkipping()) {
                    i.skipToGroupEnd();
                } else {
                    // Reached for index 7 and any other value outside 0 to 6; it wraps index 6 in
                    // a chip sharing the same `state`.
                    ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1312057144, true, new CheckSectionContent(state, 6), i, 54), i, 1572864, 63);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
