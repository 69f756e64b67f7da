package app.screens;

import app.obd.Car;
import app.ui.util.ComposeUtilsKt;
import material.Dialog;

/**
 * Vehicle card content. Variant 0 is the card body; any other variant is a lazy-list item that
 * wraps variant 0 in a chip.
 */
public final class FaultCardContent implements kotlin.jvm.functions.Function3 {
    public final int $variant;
    public final Car $fault;
    public final runtime.MutableState $expanded;

    public FaultCardContent(Car car, runtime.MutableState state, int variant) {
        this.$variant = variant;
        this.$fault = car;
        this.$expanded = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        runtime.MutableState expanded = this.$expanded;
        Car car = this.$fault;
        switch (this.$variant) {
            case 0:
                {
                    layout.ColumnScope columnScope = (layout.ColumnScope) obj;
                    runtime.Composer composer = (runtime.Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$AppCard");
                    // (intValue & 17) == 16 means unchanged inputs, so the card body may be
                    // skipped.
                    if ((intValue & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ui.VerticalAlignment centerVertically = ui.Alignments.CENTER_VERTICALLY;
                        layout.HorizontalArrangement start = layout.Arrangements.START;
                        layout.SpacedArrangement spacing = new layout.SpacedArrangement(12);
                        ui.BaseModifier base = ui.BaseModifier.INSTANCE;
                        layout.RowMeasurePolicy rowPolicy = layout.RowPolicies.measurePolicy(spacing, centerVertically, composer, 54);
                        int i = composer.compoundKeyHash;
                        runtime.LocalMap m = composer.getCurrentLocals();
                        ui.Modifier d = ui.ComposedModifier.materialize(composer, base);
                        node.UiNode.Companion.getClass();
                        node.NodeFactory constructor = node.NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        node.NodeSetter setMeasurePolicy = node.NodeOps.SET_MEASURE_POLICY;
                        runtime.ComposerUtils.set(composer, rowPolicy, setMeasurePolicy);
                        node.NodeSetter setLocals = node.NodeOps.SET_LOCALS;
                        runtime.ComposerUtils.set(composer, m, setLocals);
                        node.NodeSetter setKeyHash = node.NodeOps.SET_KEY_HASH;
                        if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), i)) {
                            composer.updateRememberedValue(Integer.valueOf(i)); composer.apply(Integer.valueOf(i), setKeyHash);
                        }
                        node.NodeSetter setModifier = node.NodeOps.SET_MODIFIER;
                        runtime.ComposerUtils.set(composer, d, setModifier);
                        layout.RowScopeInstance rowScope = layout.RowScopeInstance.INSTANCE;
                        String str = car.make;
                        // The abbreviation comes from the first word of make. A blank make falls
                        // back to the first word of displayName().
                        String brandSource = kotlin.text.StringsKt.isBlank(str) ? car.displayName() : str;
                        ComposeUtilsKt.TitleText(GarageScreens.brandAbbreviation(kotlin.text.StringsKt.substringBefore(brandSource, " ", brandSource)), composer, 0);
                        // The text column takes the remaining row width between the abbreviation
                        // and the plate.
                        ui.Modifier a = rowScope.weight(true);
                        layout.ColumnMeasurePolicy a2 = layout.ColumnPolicies.measurePolicy(layout.Arrangements.TOP, ui.Alignments.START, composer, 0);
                        int i2 = composer.compoundKeyHash;
                        runtime.LocalMap m2 = composer.getCurrentLocals();
                        ui.Modifier d2 = ui.ComposedModifier.materialize(composer, a);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        runtime.ComposerUtils.set(composer, a2, setMeasurePolicy);
                        runtime.ComposerUtils.set(composer, m2, setLocals);
                        if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                            composer.updateRememberedValue(Integer.valueOf(i2)); composer.apply(Integer.valueOf(i2), setKeyHash);
                        }
                        runtime.ComposerUtils.set(composer, d2, setModifier);
                        String name = car.displayName();
                        long fontSize = units.TextUnits.sp(19);
                        font.FontWeight fontWeight = font.FontWeight.EMPHASIS;
                        Dialog.text(name, null, AppColors.titleColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                199680, 0, 131026);
                        composer.startReplaceGroup(-356653149);
                        // Make is shown as its own label only when non-blank and different from
                        // the display name, so it is never shown twice.
                        if (!kotlin.text.StringsKt.isBlank(str) && !str.equals(car.displayName())) {
                            ComposeUtilsKt.LabelText(str, null, composer, 0, 2);
                        }
                        composer.end(false);
                        // Closes the inner text column.
                        composer.end(true);
                        composer.startReplaceGroup(-1665161247);
                        String str2 = car.plate;
                        // A blank plate draws nothing, not an empty tone chip.
                        if (!kotlin.text.StringsKt.isBlank(str2)) {
                            ComposeUtilsKt.ToneText(str2, MonitorResult.INFO, composer, 48);
                        }
                        composer.end(false);
                        // Closes the top row. The VIN, notes and button below sit under it in the
                        // card column.
                        composer.end(true);
                        // Always shown. An empty VIN still renders the "VIN " prefix.
                        ComposeUtilsKt.LabelText("VIN " + car.vin, null, composer, 0, 2);
                        composer.startReplaceGroup(253355249);
                        String str3 = car.notes;
                        if (!kotlin.text.StringsKt.isBlank(str3)) {
                            ComposeUtilsKt.StyledText(str3, 0L, null, composer, 0, 6);
                        }
                        composer.end(false);
                        ui.Modifier b = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0f);
                        // A full-width row with end arrangement pushes the button to the right
                        // edge.
                        layout.RowMeasurePolicy endPolicy = layout.RowPolicies.measurePolicy(layout.Arrangements.END, ui.Alignments.TOP, composer, 6);
                        int i3 = composer.compoundKeyHash;
                        runtime.LocalMap m3 = composer.getCurrentLocals();
                        ui.Modifier d3 = ui.ComposedModifier.materialize(composer, b);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        runtime.ComposerUtils.set(composer, endPolicy, setMeasurePolicy);
                        runtime.ComposerUtils.set(composer, m3, setLocals);
                        if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                            composer.updateRememberedValue(Integer.valueOf(i3)); composer.apply(Integer.valueOf(i3), setKeyHash);
                        }
                        runtime.ComposerUtils.set(composer, d3, setModifier);
                        composer.startReplaceGroup(-1665152069);
                        Object obj4 = composer.rememberedValue();
                        // The action over the expanded state is created once and reused across
                        // recompositions.
                        if (obj4 == runtime.Empty.VALUE) {
                            obj4 = new ResetFlagAction(6, expanded);
                            composer.updateRememberedValue(obj4);
                        }
                        kotlin.jvm.functions.Function0 functionZero = (kotlin.jvm.functions.Function0) obj4;
                        composer.end(false);
                        composables.ComposableLambda label = SniffComposables.composable23;
                        material.ActionButton.textButton(functionZero, null, false, null, null, null, null, null, null, label, composer, 805306374, 510);
                        // Closes the button row.
                        composer.end(true);
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                    runtime.Composer composer = (runtime.Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A new variant-0 instance is passed each pass; it carries the same car
                        // and expanded state.
                        ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0, composables.ComposableLambdas.remember(303763292, new FaultCardContent(car, expanded, 0), composer), composer, 1572864, 63);
                    }
                    return unit;
                }
        }
    }
}
