/*
 * Renders a sensor group either as a card body of rows (label, small chart, current value) or as a
 * lazy-list item that wraps that body in a clickable chip; kind picks which. The list-item path,
 * used for any kind other than 0, builds a new GroupListCard with the same title, items, view
 * model and value map but kind 0. It hands that to ClickableChip as a remembered composable
 * lambda, so the row-drawing code exists only once. Each row reads two sources keyed by sensor id:
 * the view model's liveValues for the chart and valueMap for the value shown as text.
 */
package app.screens;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.ui.util.ComposeCalls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.i18n.Messages;
import app.obd.ObdReader2;
import app.obd.SensorDefinition;
import app.ui.util.ComposeUtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * invoke treats scope as a ColumnScope for kind 0 and as a LazyItemScope otherwise. The kind must
 * match where the lambda is installed, or the cast fails.
 */
public final class GroupListCard implements Function3 {
    public final int kind;
    public final String title;
    public final ArrayList items;
    public final DiagViewModel viewModel;
    /**
     * valueMap is read with Integer sensor ids and its values are cast to Double, so any other
     * value type throws ClassCastException during drawing.
     */
    public final Map valueMap;

    public GroupListCard(String title, ArrayList items, DiagViewModel viewModel, Map valueMap, int kind) {
        this.kind = kind;
        this.title = title;
        this.items = items;
        this.viewModel = viewModel;
        this.valueMap = valueMap;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    ColumnScope cardScope = (ColumnScope) scope;
                    Composer composer1 = (Composer) composer;
                    int intValue = ((Number) flags).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$AppCard");
                    // Drawing is skipped only when flags masked with 0x11 is exactly 16 and
                    // composer1.getSkipping() holds. Every other combination draws the body.
                    if ((intValue & 0x11) == 16 && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        // title is also the message key suffix (title fuel gives live.group.fuel),
                        // and it is compared with fuel again after the rows.
                        String key = title;
                        ComposeUtilsKt.CaptionText(Messages.get("live.group." + key), composer1, 0);
                        composer1.startReplaceGroup(-1169381579);
                        int index = 0;
                        for (Object item : this.items) {
                            int nextIndex = index + 1;
                            // index only goes negative after counting past Integer.MAX_VALUE
                            // items. throwIndexOverflow then throws, so the following throw is
                            // never reached.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            SensorDefinition sensor = (SensorDefinition) item;
                            // The divider sits in its own group so that drawing it only from the
                            // second row onward stays a conditional part of the composition; with
                            // three sensors, two dividers are drawn.
                            composer1.startReplaceGroup(-1169381036);
                            if (index > 0) {
                                ComposeCalls.HorizontalDivider(null, 0.0F, AppColors.steelNavy, composer1, 0, 3);
                            }
                            composer1.endReplaceGroup();
                            Modifier.Companion base = Modifier.Companion;
                            Modifier fill = ComposeCalls.padding(SizeKt.fillMaxWidth(base,
                                    1.0F), 0.0F, 6);
                            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                            Arrangement.Horizontal top = Arrangement.INSTANCE.getStart();
                            // The lines from here to endNode form an inline Row. A measure policy
                            // spaces the children 10 apart and centres them vertically, and the
                            // node is created on first insertion and reused afterwards.
                            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(10), alignment, composer1, 54);
                            int hash = composer1.getCompoundKeyHash();
                            CompositionLocalMap locals = composer1.getCurrentCompositionLocalMap();
                            Modifier modifier = ComposedModifierKt.materializeModifier(composer1, fill);
                            Function0 factory = ComposeUiNode.Companion.getConstructor();
                            composer1.startReusableNode();
                            if (composer1.getInserting()) {
                                composer1.createNode(factory);
                            } else {
                                composer1.useNode();
                            }
                            // The node receives its measure policy, composition locals, compound
                            // key hash and materialized modifier in that order, each through
                            // ComposeCalls.set_impl with the matching ComposeUiNode setter.
                            ComposeCalls.set_impl(composer1, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeCalls.set_impl(composer1, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Function2 updateBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            ComposeCalls.set_impl(composer1, hash, updateBlock);
                            ComposeCalls.set_impl(composer1, modifier, ComposeUiNode.Companion.getSetModifier());
                            RowScopeInstance columnScope = RowScopeInstance.INSTANCE;
                            String label = GarageScreens.sensorLabel(sensor);
                            long labelSize = TextUnitKt.getSp(14);
                            long valueColor = AppColors.offWhite;
                            // The label takes weight 1 with fill, so it gets whatever width is
                            // left after the 44-wide chart and the value column, which is at least
                            // 64 wide.
                            ComposeCalls.Text(label, columnScope.weight(Modifier.Companion, 1.0f, true), valueColor, labelSize, null, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer1, 3072, 0, 131056);
                            Map value = (Map) viewModel.liveValues.getValue();
                            int sensorId = sensor.id;
                            // A sensor with no entry in liveValues falls back to an empty list, so
                            // chart always receives a list.
                            List list = (List) value.get(sensorId);
                            if (list == null) {
                                list = CollectionsKt.emptyList();
                            }
                            GarageScreens.chart(list, AppColors.skyBlue,
                                    ComposeCalls.height(ComposeCalls.width(Modifier.Companion, 44),
                                    22), composer1, 384);
                            Integer integer = sensorId;
                            // The text value comes from valueMap, not liveValues, so the chart and
                            // the number can disagree if the two maps are out of step.
                            Number number = (Double) valueMap.get(integer);
                            String valueText;
                            // The placeholder is used both when the sensor has no entry and when
                            // ObdReader2.formatValue returns null for the number.
                            if (number == null || (valueText = ObdReader2.INSTANCE.formatValue(sensor, number.doubleValue())) == null) {
                                valueText = "\u2013";
                            }
                            String unit1 = sensor.unit;
                            // A non-empty unit is appended after one space: value 12.5 with unit V
                            // gives 12.5 V, while an empty unit leaves 12.5 alone.
                            String valueLine = valueText + (unit1.length() == 0 ? "" : " ".concat(unit1));
                            long valueSize = TextUnitKt.getSp(15);
                            FontWeight style = FontWeight.Companion.getSemiBold();
                            // The value is 15sp semibold and kept to one line. It is at least 64
                            // wide, and NaN sets no upper width bound.
                            ComposeCalls.Text(valueLine, ComposeCalls.widthIn(base, 64, Float.NaN), valueColor, valueSize,
                                    null, style, null, 0L, null, ComposeCalls.TextAlign_box_impl(6), 0L, 0, false, 1, 0, null, null, composer1,
                                    199728, 3456, 118224);
                            composer1.endNode();
                            index = nextIndex;
                        }
                        composer1.endReplaceGroup();
                        // Only the group titled exactly fuel (the comparison is case-sensitive)
                        // gets the trim hint under its rows.
                        if (Intrinsics.areEqual(key, "fuel")) {
                            ComposeUtilsKt.LabelText(Messages.get("live.trim_hint"), null, composer1, 0, 2);
                        }
                    }
                    return unit;
                }
            default:
                {
                    LazyItemScope lazyScope = (LazyItemScope) scope;
                    Composer composer1 = (Composer) composer;
                    int intValue = ((Number) flags).intValue();
                    Intrinsics.checkNotNullParameter(lazyScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        ArrayList itemList = this.items;
                        DiagViewModel model = viewModel;
                        Map values = valueMap;
                        // ClickableChip gets null and zero for its first six arguments, and its
                        // content is a kind-0 GroupListCard rebuilt on every run from this
                        // instance's fields.
                        ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0,
                                ComposableLambdaKt.rememberComposableLambda(-1074956297, true,
                                        new GroupListCard(title, itemList, model, values, 0), composer1, 54),
                                composer1, 1572864, 63);
                    }
                    return unit;
                }
        }
    }
}
