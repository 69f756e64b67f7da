/*
 * Builds a vehicle card from a Car and, in a second form, wraps that card in a clickable chip
 * inside a lazy list item. Variant 0 emits a row with a brand badge, a name column and the plate,
 * then the VIN, optional notes and a right-aligned text button whose handler acts on the shared
 * expanded state. Any other variant creates a new FaultCardContent with variant 0 and the same car
 * and state, and uses it as the chip's content, so both forms show the same card.
 */
package app.screens;

import app.ui.util.ComposeCalls;
import app.obd.Car;
import app.ui.util.ComposeUtilsKt;

public final class FaultCardContent implements kotlin.jvm.functions.Function3 {
    /**
     * 0 renders the card body into an AppCard column; every other value renders the chip that
     * contains it.
     */
    public final int $variant;
    /**
     * Holds the Car whose make, plate, vin, notes and displayName() fill the card.
     */
    public final Car $fault;
    /**
     * Shared with the button's cached handler and carried unchanged into the nested card that the
     * chip variant creates.
     */
    public final androidx.compose.runtime.MutableState $expanded;

    /**
     * Argument order is car, state, variant, unlike the field order.
     */
    public FaultCardContent(Car car, androidx.compose.runtime.MutableState state, int variant) {
        this.$variant = variant;
        this.$fault = car;
        this.$expanded = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState expanded = this.$expanded;
        Car car = this.$fault;
        switch (this.$variant) {
            case 0:
                {
                    androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$AppCard");
                    // Skips the whole body when the change flags show nothing new and the composer
                    // allows skipping.
                    if ((intValue & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        androidx.compose.foundation.layout.Arrangement.Horizontal start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = ComposeCalls.spacedBy(12);
                        androidx.compose.ui.Modifier base = androidx.compose.ui.Modifier.Companion;
                        // The outer row spaces its children 12 apart and centers them vertically.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacing, centerVertically, composer, 54);
                        int i = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap m = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier d = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, base);
                        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Each layout node follows the same sequence: start a reusable node,
                        // create it on insert or reuse the existing one, set the measure policy,
                        // composition locals, key hash and modifier, emit the children, then
                        // endNode. Starts and ends must pair up, or later content lands in the
                        // wrong parent.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeCalls.set_impl(composer, rowPolicy, setMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeCalls.set_impl(composer, m, setLocals);
                        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written to the node only on insert or when it differs
                        // from the remembered one, which spares a node update on every
                        // recomposition.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), i)) {
                            composer.updateRememberedValue(Integer.valueOf(i)); composer.apply(Integer.valueOf(i), setKeyHash);
                        }
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        ComposeCalls.set_impl(composer, d, setModifier);
                        androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                        String str = car.make;
                        // When make is blank, the badge is built from the display name instead.
                        String brandSource = kotlin.text.StringsKt.isBlank(str) ? car.displayName() : str;
                        // The badge shows brandAbbreviation of the first word only: a make of
                        // "Mercedes Benz" gives "Mercedes"; a value with no space is used whole,
                        // because it is also passed as the fallback.
                        ComposeUtilsKt.CircleBadge(GarageScreens.brandAbbreviation(kotlin.text.StringsKt.substringBefore(brandSource, " ", brandSource)), composer, 0);
                        // Weight 1 with fill true lets the name column take all the width left
                        // after the badge and the plate.
                        androidx.compose.ui.Modifier a = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                        androidx.compose.ui.layout.MeasurePolicy a2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int i2 = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap m2 = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier d2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, a);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.set_impl(composer, a2, setMeasurePolicy);
                        ComposeCalls.set_impl(composer, m2, setLocals);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                            composer.updateRememberedValue(Integer.valueOf(i2)); composer.apply(Integer.valueOf(i2), setKeyHash);
                        }
                        ComposeCalls.set_impl(composer, d2, setModifier);
                        String name = car.displayName();
                        long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(19);
                        androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                        ComposeCalls.Text(name, null, AppColors.titleColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                199680, 0, 131026);
                        composer.startReplaceGroup(-356653149);
                        // The make is repeated under the name only when it is non-blank and not
                        // equal to displayName(), so a car whose display name equals its make
                        // shows it once.
                        if (!kotlin.text.StringsKt.isBlank(str) && !str.equals(car.displayName())) {
                            ComposeUtilsKt.LabelText(str, null, composer, 0, 2);
                        }
                        composer.endReplaceGroup();
                        // Closes the name column; the plate that follows is still inside the outer
                        // row.
                        composer.endNode();
                        composer.startReplaceGroup(-1665161247);
                        String str2 = car.plate;
                        // A blank plate emits nothing, which leaves the row with only the badge
                        // and the name.
                        if (!kotlin.text.StringsKt.isBlank(str2)) {
                            ComposeUtilsKt.ToneText(str2, StatusLevel.INFO, composer, 48);
                        }
                        composer.endReplaceGroup();
                        // Closes the outer row; the VIN, the notes and the button row below sit
                        // directly in the AppCard column.
                        composer.endNode();
                        // Unlike the plate and the notes, the VIN line is always emitted, even
                        // when vin is blank.
                        ComposeUtilsKt.LabelText("VIN " + car.vin, null, composer, 0, 2);
                        composer.startReplaceGroup(253355249);
                        String str3 = car.notes;
                        if (!kotlin.text.StringsKt.isBlank(str3)) {
                            ComposeUtilsKt.StyledText(str3, 0L, null, composer, 0, 6);
                        }
                        composer.endReplaceGroup();
                        // A full-width row arranged at the end pushes its single button to the
                        // right edge.
                        androidx.compose.ui.Modifier b = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0f);
                        androidx.compose.ui.layout.MeasurePolicy endPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                        int i3 = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap m3 = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier d3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, b);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.set_impl(composer, endPolicy, setMeasurePolicy);
                        ComposeCalls.set_impl(composer, m3, setLocals);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                            composer.updateRememberedValue(Integer.valueOf(i3)); composer.apply(Integer.valueOf(i3), setKeyHash);
                        }
                        ComposeCalls.set_impl(composer, d3, setModifier);
                        composer.startReplaceGroup(-1665152069);
                        Object obj4 = composer.rememberedValue();
                        // The handler is created only when the slot is empty, so it keeps the
                        // expanded state seen on first composition.
                        if (obj4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            obj4 = new ResetFlagAction(6, expanded);
                            composer.updateRememberedValue(obj4);
                        }
                        kotlin.jvm.functions.Function0 functionZero = (kotlin.jvm.functions.Function0) obj4;
                        composer.endReplaceGroup();
                        androidx.compose.runtime.internal.ComposableLambda label = SniffComposables.composable23;
                        // The button's content comes from SniffComposables.composable23; the
                        // trailing ints are flag words that must stay consistent with the
                        // arguments passed as null.
                        androidx.compose.material3.ButtonKt.TextButton(functionZero, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) label, composer, 805306374, 510);
                        // Closes the button row, balancing the third startReusableNode.
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    // In this branch the receiver is a lazy list item scope, not the AppCard
                    // column.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // rememberComposableLambda keeps one tracked lambda per key and updates
                        // its body on each composition, so the chip's content stays the same
                        // object while it shows a fresh variant 0 card for the current car and
                        // state.
                        ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(303763292, true, new FaultCardContent(car, expanded, 0), composer, 54), composer, 1572864, 63);
                    }
                    return unit;
                }
        }
    }
}
