/*
 * Renders one diagnostic event either as a card body or as its row of code chips, choosing the
 * branch by kind. A kind-1 instance, built per event by LazyItemsContent, lays out an icon beside
 * a column with the title and date. It then adds an optional "none" chip, a FlowRow whose content
 * is a fresh kind-0 instance over the same event and selectedTags, and an optional note. The
 * kind-0 instance reads only event.codes, event.kind and selectedTags to pick each chip's tone, so
 * both levels work on the same two objects.
 */
package app.screens;

import app.i18n.Messages;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.ui.util.ComposeCalls;
import app.ui.util.ComposeUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.material.icons.outlined.DeleteSweepKt;
import app.mivotec.CompatUtils;
import app.obd.Event;

import java.text.DateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

/** Event card: kind 0 is the row of code chips, any other kind the card body with icon, title, date, chips and note. */
public final class EventListContent implements kotlin.jvm.functions.Function3 {
    /**
     * Picks the branch in invoke: 0 draws only the code chips, and every other value draws the
     * full card body.
     */
    public final int kind;
    public final Event event;
    /**
     * Set that the kind-0 branch tests with contains, so a code found in it gets the WARN tone. It
     * is handed unchanged to the nested kind-0 instance.
     */
    public final LinkedHashSet selectedTags;

    public EventListContent(Event event, LinkedHashSet linkedHashSet, int kind) {
        this.kind = kind;
        this.event = event;
        this.selectedTags = linkedHashSet;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        LinkedHashSet selectedTags = this.selectedTags;
        Event event = this.event;
        switch (kind) {
            case 0:
                {
                    FlowRowScope flowRowScope = (FlowRowScope) o;
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                    // Skipping depends on the incoming flags. For example, changed 16 gives 16 &
                    // 0x11 = 16, so the composer may skip. Changed 17 gives 17, so the chips are
                    // always redrawn.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // cleared events show grey chips; recurring codes warn, others are dangerous
                        for (String code : (List<String>) event.codes) {
                            // For a "clear" event the tone is GREY even when the code is in
                            // selectedTags, because the contains check is reached only for other
                            // kinds.
                            ComposeUtilsKt.ToneText(code, event.kind.equals("clear") ? StatusLevel.GREY
                                    : selectedTags.contains(code) ? StatusLevel.WARN : StatusLevel.DANGER, composer, 0);
                        }
                    }
                    return unit;
                }
            default:
                {
                    // The receiver is the AppCard column scope. It is null-checked by name, and
                    // then only the composer and flags are used.
                    ColumnScope columnScope = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$AppCard");
                    // Same skip test as the chip branch. When it passes, the previous card body is
                    // kept as it was.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        Arrangement.Horizontal arrangementStart = Arrangement.INSTANCE.getStart();
                        Arrangement.HorizontalOrVertical spacing = ComposeCalls.spacedBy(10);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // The outer row spaces its children 10 apart and centres them vertically.
                        // Its node is created while inserting and reused on later passes. It then
                        // gets this policy, the composition locals, the key hash and the modifier
                        // through the ComposeUiNode setters.
                        MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(spacing, verticalAlignment, composer, 54);
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // These four setter functions are fetched once and applied again to the
                        // inner column node further down.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeCalls.set_impl(composer, rowMeasure, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeCalls.set_impl(composer, localMap, setLocalMap);
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeCalls.set_impl(composer, compositeKey, setCompositeKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeCalls.set_impl(composer, modifier, setModifier);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        String str = event.kind;
                        ImageVector icon;
                        // The icon follows the kind: "clear" gets DeleteSweep and "check" gets the
                        // fact-check icon.
                        if (str.equals("clear")) {
                            icon = DeleteSweepKt.getDeleteSweep(Icons.Outlined.INSTANCE);
                        } else {
                            // Any kind other than "clear" and "check", including unknown kinds,
                            // falls to the ErrorOutline icon.
                            icon = str.equals("check") ? ComposeUtilsKt.getFactCheckIcon2() : CompatUtils.Companion.getErrorOutlineIcon();
                        }
                        // All three icons share the AppColors.accentIcon tint, size 20 and a null
                        // content description.
                        long tint = AppColors.accentIcon;
                        ComposeCalls.Icon(icon, null, ComposeCalls.size(modifierCompanion, 20), tint,
                                composer, 432, 0);
                        // Weight 1 with fill true lets the text column take whatever row width the
                        // icon leaves.
                        Modifier modifier2 = rowScope.weight(Modifier.Companion, 1.0f, true);
                        MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int compositeKey2 = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.set_impl(composer, columnMeasure, setMeasurePolicy);
                        ComposeCalls.set_impl(composer, localMap2, setLocalMap);
                        ComposeCalls.set_impl(composer, compositeKey2, setCompositeKeyHash);
                        ComposeCalls.set_impl(composer, modifier3, setModifier);
                        String str2 = event.kind;
                        // The title key is built from the kind. For example, kind "clear" looks up
                        // "garage.ev.clear" through Messages.tr.
                        String title = Messages.tr("garage.ev.".concat(str2));
                        long fontSize = TextUnitKt.getSp(15);
                        FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                        ComposeCalls.Text(title, null, AppColors.titleColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 199680, 0, 131026);
                        Object formatLock = GarageScreens.BRAND_ALIASES;
                        // Style 2 is DateFormat.MEDIUM for the date and 3 is DateFormat.SHORT for
                        // the time, in the default locale. event.time is read as milliseconds
                        // since the epoch.
                        String dateText = DateFormat.getDateTimeInstance(2, 3).format(new Date(event.time));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dateText, "format(...)");
                        String detail = event.voltage;
                        // The " · " separator and detail are added only when StringsKt.isBlank(detail) is
                        // false; otherwise the date stands alone.
                        ComposeUtilsKt.LabelText(dateText + (!kotlin.text.StringsKt.isBlank(detail) ? " \u00b7 ".concat(detail) : ""), null,
                                composer, 0, 2);
                        // These two composer.endNode() calls pair with the two composer.startReusableNode() calls
                        // above; the chips and note come after both.
                        composer.endNode();
                        composer.endNode();
                        // Both replace groups open on every pass, whether or not their content is
                        // emitted, so the slots for the chips and note line stay aligned between
                        // passes.
                        composer.startReplaceGroup(253437083);
                        boolean isRead = str2.equals("read");
                        List codes = event.codes;
                        // For example, kind "read" with empty codes shows the OK-toned
                        // "results.none" chip. A "read" event that has codes shows the chip row
                        // instead.
                        if (isRead && codes.isEmpty()) {
                            ComposeUtilsKt.ToneText(Messages.tr("results.none"), StatusLevel.OK, composer, 48);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(253440442);
                        if (!codes.isEmpty()) {
                            // The chip row's content is a remembered composable that wraps a
                            // kind-0 EventListContent over this same event and selectedTags.
                            FlowLayoutKt.FlowRow(null, ComposeCalls.spacedBy(6), ComposeCalls.spacedBy(4), 0, 0, null,
                                    (Function3) ComposableLambdaKt.rememberComposableLambda(-2092801057, true, new EventListContent(event, selectedTags, 0), composer, 54),
                                    composer, 1573296, 57);
                        }
                        composer.endReplaceGroup();
                        // The note is emitted after the chip row, so it appears beneath the chips.
                        String note = event.note;
                        // The note line is skipped when StringsKt.isBlank(note) is true.
                        if (!kotlin.text.StringsKt.isBlank(note)) {
                            ComposeUtilsKt.LabelText(note, null, composer, 0, 2);
                        }
                    }
                    return unit;
                }
        }
    }
}
