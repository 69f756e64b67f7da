/*
 * Draws a garage vehicle entry in Compose, with one body per variant. 0 fills a card column with a
 * header row, brand lines, hints and two text buttons; 1 wraps variant 0 in a chip; 2 shows a chip
 * that gets a click handler only while garageEnabled is true; any other value lays out a titled
 * column of three two-tile action rows. All branches read the same vehicle and viewModel and pass
 * callbacks built from them to chips, buttons and tiles. Nodes opened with startReusableNode are
 * closed by endNode in reverse order, and each remembered callback lives in its own replace group.
 */
package app.screens;

import app.ui.util.ComposeCalls;
import app.obd.VehicleInfo;
import app.ui.util.ComposeUtilsKt;
import app.i18n.Messages;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Acts as a composable lambda of three arguments: a layout scope receiver, the Composer and the
 * change flags. The receiver is cast to ColumnScope for variant 0 and to LazyItemScope for the
 * others, so a wrong scope type fails with ClassCastException.
 */
public final class VehicleItems implements Function3 {
    /**
     * Chooses the branch in invoke: 0, 1 and 2 have their own layouts, and every other value,
     * negatives included, takes the action-grid branch.
     */
    public final int variant;
    public final VehicleInfo vehicle;
    public final DiagViewModel viewModel;

    /**
     * Both constructors store the same three fields and differ only in parameter order, so callers
     * may pass vehicle and view model either way round; the variant comes last in both.
     */
    public VehicleItems(VehicleInfo vehicle, DiagViewModel viewModel, int variant) {
        this.variant = variant;
        this.vehicle = vehicle;
        this.viewModel = viewModel;
    }

    public VehicleItems(DiagViewModel viewModel, VehicleInfo vehicle, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.vehicle = vehicle;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Shared row scope used to build weight modifiers for the rows this method opens itself.
        androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
        // Sentinel that rememberedValue returns for a slot never written, used below to detect the
        // first composition of each remembered callback.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        VehicleInfo vehicle = this.vehicle;
        DiagViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                {
                    androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Fails at once on a null receiver; the string only names the receiver in the
                    // exception message.
                    Intrinsics.checkNotNullParameter(columnScope, "$this$AppCard");
                    // Skips the whole body and keeps the last output when the flags show nothing
                    // relevant changed and the composer allows skipping; otherwise everything
                    // below is recomposed.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        androidx.compose.foundation.layout.Arrangement.Horizontal start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                        // A gap of 12 separates the badge from the text column.
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = ComposeCalls.spacedBy(12);
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                        // The header row is measured with the 12 spacing as its horizontal
                        // arrangement and centres its children vertically.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacing, centerVertically, composer, 54);
                        // Key hash, composition locals and the materialized modifier are captured
                        // before startReusableNode and written onto the node right after it is
                        // created or reused.
                        int keyHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        // The node constructor and the setters fetched next are reused by the
                        // nested column and the button row below.
                        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Opens the row node: createNode builds a new UI node when this position
                        // is first composed (getInserting true), and useNode reuses the existing
                        // node on recomposition. Everything emitted until the matching endNode
                        // becomes its children.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        // Each node property is passed to set_impl with its ComposeUiNode setter:
                        // measure policy, then locals, then key hash, then modifier.
                        ComposeCalls.set_impl(composer, rowPolicy, setMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeCalls.set_impl(composer, locals, setLocals);
                        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is kept in a remembered slot and pushed to the node only
                        // when the node is new or the stored hash differs, so an unchanged hash
                        // costs no apply call on recomposition.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
                        }
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        ComposeCalls.set_impl(composer, materialized, setModifier);
                        // Falls back to the brand name when the display name is empty, so the
                        // title is empty only if the brand name is too.
                        String title = vehicle.getDisplayName();
                        if (title.length() == 0) {
                            title = vehicle.getBrandName();
                        }
                        String make = vehicle.make;
                        // Without a known make, the badge is derived from the title
                        ComposeUtilsKt.CircleBadge(GarageScreens.brandAbbreviation(make == null ? kotlin.text.StringsKt.substringBefore(title, " ", title) : make), composer, 0);
                        // Weight 1 with fill makes the text column take all row width left after
                        // the badge and the 12 gap: a 300 wide row with a 40 wide badge leaves it
                        // 248.
                        androidx.compose.ui.Modifier weighted = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                        // Stacks title and label from the top, aligned to the start edge.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weighted);
                        // The column node nests inside the still-open row node and repeats the
                        // property-writing sequence with its own policy, locals, key hash and
                        // modifier, reusing the row's setters.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.set_impl(composer, columnPolicy, setMeasurePolicy);
                        ComposeCalls.set_impl(composer, columnLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(columnKeyHash)); composer.apply(Integer.valueOf(columnKeyHash), setKeyHash);
                        }
                        ComposeCalls.set_impl(composer, columnModifier, setModifier);
                        long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(19);
                        androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                        // Title text in the shared title colour at 19 sp, semi-bold.
                        ComposeCalls.Text(title, null, AppColors.titleColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, composer,
                                199680, 3072, 122834);
                        Integer year = vehicle.year;
                        // A null year becomes null here and is dropped by filterNotNull, while a
                        // null VIN is replaced by the localized no-VIN message.
                        String yearText = year != null ? year.toString() : null;
                        String vin = vehicle.vin;
                        // Joined with a middle dot and no limit (-1): year 2015 with a null VIN
                        // gives "2015 · " followed by the no-VIN text, and a null year with VIN
                        // "ABC" gives just "ABC".
                        ComposeUtilsKt.LabelText(CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{yearText, vin == null ? Messages.get("vehicle.no_vin") : vin}),
                                " \u00b7 ", "", "", -1, "...", null), null, composer, 0, 2);
                        // The first endNode closes the text column and the second closes the
                        // header row, so the lines after it go straight into the card's
                        // ColumnScope.
                        composer.endNode();
                        composer.endNode();
                        // The message key is built from brandSource, so each source value s reads
                        // the entry "vehicle.src." + s.
                        ComposeUtilsKt.LabelText(vehicle.getBrandName() + " \u00b7 " + Messages.get("vehicle.src." + vehicle.brandSource), null, composer, 0, 2);
                        // Conditional content sits in a replace group with a fixed key, so showing
                        // or hiding the description changes only this group and leaves the slots
                        // of later siblings in place.
                        composer.startReplaceGroup(-1632715464);
                        if (vehicle.getBrandDescription().length() > 0) {
                            ComposeUtilsKt.HintText(vehicle.getBrandDescription(), composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1632713410);
                        // The hint appears only when the model is empty or whitespace; a model of
                        // "  " counts as missing.
                        if (kotlin.text.StringsKt.isBlank(vehicle.model)) {
                            ComposeUtilsKt.LabelText(Messages.get("vehicle.model_hint"), null, composer, 0, 2);
                        }
                        composer.endReplaceGroup();
                        // The button row spans the full card width and places its buttons at the
                        // end edge, top aligned.
                        androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                        androidx.compose.ui.layout.MeasurePolicy buttonRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                        int buttonRowKeyHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier buttonRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fullWidth);
                        // The button row is opened after the text lines, as a sibling of the
                        // header row inside the card column.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.set_impl(composer, buttonRowPolicy, setMeasurePolicy);
                        ComposeCalls.set_impl(composer, buttonRowLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonRowKeyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(buttonRowKeyHash)); composer.apply(Integer.valueOf(buttonRowKeyHash), setKeyHash);
                        }
                        ComposeCalls.set_impl(composer, buttonRowModifier, setModifier);
                        // Each callback is remembered: a new ConnectActions is made only on first
                        // composition (the slot holds the empty sentinel) or when changedInstance
                        // reports a different viewModel instance. Otherwise the same object is
                        // reused, so TextButton receives an identical onClick.
                        composer.startReplaceGroup(1307527295);
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object firstCached = composer.rememberedValue();
                        if (modelChanged || firstCached == empty) {
                            firstCached = new ConnectActions(viewModel, 29);
                            composer.updateRememberedValue(firstCached);
                        }
                        Function0 onFirstClick = (Function0) firstCached;
                        composer.endReplaceGroup();
                        // Button content comes from the shared SniffComposables lambdas; the
                        // onClick built above is the only input made here.
                        androidx.compose.material3.ButtonKt.TextButton(onFirstClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) SniffComposables.composable10, composer, 805306368, 510);
                        composer.startReplaceGroup(1307531167);
                        boolean modelChangedAgain = composer.changedInstance(viewModel);
                        Object secondCached = composer.rememberedValue();
                        if (modelChangedAgain || secondCached == empty) {
                            // Same remember pattern under its own group key, so the two cached
                            // callbacks never share a slot.
                            secondCached = new NavAction(viewModel, 0);
                            composer.updateRememberedValue(secondCached);
                        }
                        Function0 onSecondClick = (Function0) secondCached;
                        composer.endReplaceGroup();
                        androidx.compose.material3.ButtonKt.TextButton(onSecondClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) SniffComposables.composable11, composer, 805306368, 510);
                        // Closes the button row, the last node opened in this branch.
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    // Variant 1 renders one lazy-list item: a chip with no click handler whose
                    // content is a variant 0 VehicleItems over the same vehicle and view model.
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // rememberComposableLambda keeps one composable lambda per key across
                        // recompositions and swaps in the new VehicleItems block each time, so the
                        // chip content keeps a stable identity.
                        ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-935933699, true, new VehicleItems(vehicle, viewModel, 0), composer, 54), composer, 1572864, 63);
                    }
                    return unit;
                }
            case 2:
                {
                    // Variant 2 renders a lazy-list item whose chip form depends on
                    // viewModel.garageEnabled when it is composed.
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if ((Boolean) viewModel.garageEnabled.getValue()) {
                        // Each branch has its own outer replace-group key, so flipping
                        // garageEnabled drops one branch's slots and builds the other's instead of
                        // reusing them.
                        composer.startReplaceGroup(1972838501);
                        composer.startReplaceGroup(1972838411);
                        // The non-short-circuit | makes both changedInstance checks run on every
                        // pass; with || a true first result would skip the second check and shift
                        // the slot reads that follow.
                        boolean anyChanged = composer.changedInstance(vehicle) | composer.changedInstance(viewModel);
                        Object cached = composer.rememberedValue();
                        if (anyChanged || cached == empty) {
                            // A new SelectVehicleAction is made when either the vehicle or the
                            // view model instance changed, so an item reused for another vehicle
                            // never keeps the old vehicle's handler.
                            cached = new SelectVehicleAction(vehicle, viewModel, 0);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        composer.endReplaceGroup();
                        // Enabled branch: the chip gets the remembered onClick and fixed content
                        // from SniffComposables.
                        ComposeUtilsKt.ClickableChip(null, onClick, 0L, 0, 0, 0, SniffComposables.composable12, composer, 1572864, 61);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1972861151);
                        // Disabled branch: no click handler, and the content is a remembered
                        // ScreenContent2 lambda over the view model.
                        ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1183383134, true, new ScreenContent2(viewModel, 12), composer, 54), composer, 1572864, 63);
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
            default:
                {
                    // Default variant: a lazy-list item holding the action section header and
                    // three rows of two tiles each.
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.foundation.layout.Arrangement.Horizontal start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                        // One gap of 8 is used both between the column's children and between the
                        // tiles in each row.
                        float gap = 8;
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = ComposeCalls.spacedBy(gap);
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                        // Column children are spaced by the gap and aligned to the start edge.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacing, androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                        int keyHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeCalls.set_impl(composer, columnPolicy, setMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeCalls.set_impl(composer, locals, setLocals);
                        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
                        }
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        ComposeCalls.set_impl(composer, materialized, setModifier);
                        String header = Messages.get("vehicle.actions");
                        long headerSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                        long headerColor = AppColors.sectionColor;
                        // Section header at 13 sp in the section colour, padded through
                        // ComposeCalls.padding with 4 as its first value.
                        ComposeCalls.Text(header, ComposeCalls.padding(modifier, 4, 0.0F, 0.0F, 0.0F), headerColor, headerSize, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowSpacing = ComposeCalls.spacedBy(gap);
                        // All three rows use this same alignment and gap-based spacing.
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getTop();
                        // First row: the check and live tiles.
                        androidx.compose.ui.layout.MeasurePolicy firstRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowSpacing, centerVertically, composer, 6);
                        int firstRowKeyHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap firstRowLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier firstRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.set_impl(composer, firstRowPolicy, setMeasurePolicy);
                        ComposeCalls.set_impl(composer, firstRowLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), firstRowKeyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(firstRowKeyHash)); composer.apply(Integer.valueOf(firstRowKeyHash), setKeyHash);
                        }
                        ComposeCalls.set_impl(composer, firstRowModifier, setModifier);
                        String checkTitle = Messages.get("check.title");
                        androidx.compose.ui.graphics.vector.ImageVector checkIcon = ComposeUtilsKt.getFactCheckIcon2();
                        // Each tile gets weight 1 with fill, so two tiles split the row evenly
                        // after the gap: a 300 wide row gives each tile (300 - 8) / 2 = 146.
                        androidx.compose.ui.Modifier checkModifier = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                        // Check, live, service and sniff tiles are enabled only while
                        // getStatusText() returns null; any non-null status text disables them.
                        boolean checkEnabled = viewModel.getStatusText() == null;
                        composer.startReplaceGroup(1307775802);
                        boolean checkChanged = composer.changedInstance(viewModel);
                        Object checkCached = composer.rememberedValue();
                        if (checkChanged || checkCached == empty) {
                            // NavAction is remembered by the same rule as in variant 0. The
                            // integer argument differs per tile (5 check, 6 live, 7 service, 8
                            // sniff, 9 log) and is the only value that tells these callbacks
                            // apart.
                            checkCached = new NavAction(viewModel, 5);
                            composer.updateRememberedValue(checkCached);
                        }
                        Function0 onCheck = (Function0) checkCached;
                        composer.endReplaceGroup();
                        // Each tile receives title, icon, weighted modifier, enabled flag and the
                        // remembered click callback, in that order.
                        ComposeUtilsKt.ClickableIconRow(checkTitle, checkIcon, checkModifier, checkEnabled, onCheck, composer, 0, 0);
                        String liveTitle = Messages.get("live.title");
                        androidx.compose.ui.graphics.vector.ImageVector liveIcon = app.mivotec.CompatUtils.Companion.getSpeedIcon();
                        androidx.compose.ui.Modifier liveModifier = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                        boolean liveEnabled = viewModel.getStatusText() == null;
                        composer.startReplaceGroup(1307779865);
                        boolean liveChanged = composer.changedInstance(viewModel);
                        Object liveCached = composer.rememberedValue();
                        if (liveChanged || liveCached == empty) {
                            liveCached = new NavAction(viewModel, 6);
                            composer.updateRememberedValue(liveCached);
                        }
                        Function0 onLive = (Function0) liveCached;
                        composer.endReplaceGroup();
                        ComposeUtilsKt.ClickableIconRow(liveTitle, liveIcon, liveModifier, liveEnabled, onLive, composer, 0, 0);
                        // Closes the first row before the second is opened, so the rows are
                        // siblings in the column.
                        composer.endNode();
                        // Second row: service and history tiles, built the same way.
                        androidx.compose.ui.layout.MeasurePolicy secondRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(gap), centerVertically, composer, 6);
                        int secondRowKeyHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap secondRowLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier secondRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.set_impl(composer, secondRowPolicy, setMeasurePolicy);
                        ComposeCalls.set_impl(composer, secondRowLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), secondRowKeyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(secondRowKeyHash)); composer.apply(Integer.valueOf(secondRowKeyHash), setKeyHash);
                        }
                        ComposeCalls.set_impl(composer, secondRowModifier, setModifier);
                        String serviceTitle = Messages.get("vehicle.service");
                        androidx.compose.ui.graphics.vector.ImageVector serviceIcon = app.mivotec.CompatUtils.Companion.getBuildIcon();
                        androidx.compose.ui.Modifier serviceModifier = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                        boolean serviceEnabled = viewModel.getStatusText() == null;
                        composer.startReplaceGroup(1307787004);
                        boolean serviceChanged = composer.changedInstance(viewModel);
                        Object serviceCached = composer.rememberedValue();
                        if (serviceChanged || serviceCached == empty) {
                            serviceCached = new NavAction(viewModel, 7);
                            composer.updateRememberedValue(serviceCached);
                        }
                        Function0 onService = (Function0) serviceCached;
                        composer.endReplaceGroup();
                        ComposeUtilsKt.ClickableIconRow(serviceTitle, serviceIcon, serviceModifier, serviceEnabled, onService, composer, 0, 0);
                        String historyTitle = Messages.get("garage.car_history");
                        androidx.compose.ui.graphics.vector.ImageVector historyIcon = app.mivotec.CompatUtils.cachedExtraIcon;
                        // Built once, then cached
                        if (historyIcon == null) {
                            // All path coordinates below lie within the 24 by 24 box given here,
                            // reaching from (1, 12) at the far left to (22, 12) at the far right.
                            androidx.compose.ui.graphics.vector.ImageVector.Builder builder = ComposeCalls.ImageVectorBuilder("Outlined.History", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                            androidx.compose.ui.graphics.SolidColor fill = ComposeCalls.SolidColor(androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L));
                            androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                            path.moveTo(13.0F, 3.0F);
                            path.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                            path.lineTo(1.0F, 12.0F);
                            path.lineToRelative(3.89F, 3.89F);
                            path.lineToRelative(0.07F, 0.14F);
                            path.lineTo(9.0F, 12.0F);
                            path.lineTo(6.0F, 12.0F);
                            path.curveToRelative(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
                            // From (6, 12) the curve reaches (13, 5); the two reflective curves
                            // mirror the previous second control point to continue smoothly
                            // through (20, 12) to (13, 19).
                            path.reflectiveCurveToRelative(7.0F, 3.13F, 7.0F, 7.0F);
                            path.reflectiveCurveToRelative(-3.13F, 7.0F, -7.0F, 7.0F);
                            path.curveToRelative(-1.93F, 0.0F, -3.68F, -0.79F, -4.94F, -2.06F);
                            path.lineToRelative(-1.42F, 1.42F);
                            path.curveTo(8.27F, 19.99F, 10.51F, 21.0F, 13.0F, 21.0F);
                            path.curveToRelative(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
                            path.reflectiveCurveToRelative(-4.03F, -9.0F, -9.0F, -9.0F);
                            path.close();
                            // The second subpath, started by its own moveTo at (12, 8), is a
                            // separate closed shape and does not join the first outline.
                            path.moveTo(12.0F, 8.0F);
                            path.verticalLineToRelative(5.0F);
                            path.lineToRelative(4.25F, 2.52F);
                            path.lineToRelative(0.77F, -1.28F);
                            path.lineToRelative(-3.52F, -2.09F);
                            path.lineTo(13.5F, 8.0F);
                            path.close();
                            ComposeCalls.addPath$default(builder, path.getNodes(), 0, null, fill, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 0.0F, 0.0F, 0.0F, 16372, null);
                            // The chained assignment fills both the local and the static cache in
                            // one step, so later compositions skip the path building.
                            historyIcon = app.mivotec.CompatUtils.cachedExtraIcon = builder.build();
                        }
                        androidx.compose.ui.Modifier historyModifier = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                        // The history tile follows garageEnabled instead of the status text, so it
                        // can be enabled while a status is shown; a null value throws on unboxing.
                        boolean historyEnabled = (Boolean) viewModel.garageEnabled.getValue();
                        composer.startReplaceGroup(1307791337);
                        // As in variant 2, | keeps both instance checks running so the slot reads
                        // stay aligned.
                        boolean historyChanged = composer.changedInstance(vehicle) | composer.changedInstance(viewModel);
                        Object historyCached = composer.rememberedValue();
                        if (historyChanged || historyCached == empty) {
                            // SelectVehicleAction with 1 here and with 0 in the variant 2 chip;
                            // both capture the same vehicle and view model.
                            historyCached = new SelectVehicleAction(vehicle, viewModel, 1);
                            composer.updateRememberedValue(historyCached);
                        }
                        Function0 onHistory = (Function0) historyCached;
                        composer.endReplaceGroup();
                        ComposeUtilsKt.ClickableIconRow(historyTitle, historyIcon, historyModifier, historyEnabled, onHistory, composer, 0, 0);
                        // Closes the second row; the third row below follows the same node
                        // pattern.
                        composer.endNode();
                        androidx.compose.ui.layout.MeasurePolicy thirdRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(gap), centerVertically, composer, 6);
                        int thirdRowKeyHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap thirdRowLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier thirdRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.set_impl(composer, thirdRowPolicy, setMeasurePolicy);
                        ComposeCalls.set_impl(composer, thirdRowLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), thirdRowKeyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(thirdRowKeyHash)); composer.apply(Integer.valueOf(thirdRowKeyHash), setKeyHash);
                        }
                        ComposeCalls.set_impl(composer, thirdRowModifier, setModifier);
                        // Third row: sniff and log tiles.
                        String sniffTitle = Messages.get("vehicle.sniff");
                        androidx.compose.ui.graphics.vector.ImageVector sniffIcon = ComposeUtilsKt.getGraphicEqIcon();
                        // Built once, then cached
                        if (sniffIcon == null) {
                            androidx.compose.ui.graphics.vector.ImageVector.Builder builder = ComposeCalls.ImageVectorBuilder("Outlined.GraphicEq", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                            androidx.compose.ui.graphics.SolidColor fill = ComposeCalls.SolidColor(androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L));
                            androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                            // Five closed bars, each 2 wide: x 3–5 spans y 10–14, 7–9 spans 6–18,
                            // 11–13 spans 2–22, 15–17 spans 6–18 and 19–21 spans 10–14, giving
                            // heights 4, 12, 20, 12 and 4.
                            path.moveTo(7.0F, 18.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.lineTo(9.0F, 6.0F);
                            path.lineTo(7.0F, 6.0F);
                            path.verticalLineToRelative(12.0F);
                            path.close();
                            path.moveTo(11.0F, 22.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.lineTo(13.0F, 2.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(20.0F);
                            path.close();
                            path.moveTo(3.0F, 14.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.lineTo(3.0F, 10.0F);
                            path.verticalLineToRelative(4.0F);
                            path.close();
                            path.moveTo(15.0F, 18.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.lineTo(17.0F, 6.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(12.0F);
                            path.close();
                            path.moveTo(19.0F, 10.0F);
                            path.verticalLineToRelative(4.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.close();
                            ComposeCalls.addPath$default(builder, path.getNodes(), 0, null, fill, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 0.0F, 0.0F, 0.0F, 16372, null);
                            // Unlike the history icon, this one is cached through ComposeUtilsKt's
                            // getter and setter pair rather than a direct field.
                            sniffIcon = builder.build();
                            ComposeUtilsKt.setGraphicEqIcon(sniffIcon);
                        }
                        androidx.compose.ui.Modifier sniffModifier = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                        boolean sniffEnabled = viewModel.getStatusText() == null;
                        composer.startReplaceGroup(1307799034);
                        boolean sniffChanged = composer.changedInstance(viewModel);
                        Object sniffCached = composer.rememberedValue();
                        if (sniffChanged || sniffCached == empty) {
                            sniffCached = new NavAction(viewModel, 8);
                            composer.updateRememberedValue(sniffCached);
                        }
                        Function0 onSniff = (Function0) sniffCached;
                        composer.endReplaceGroup();
                        ComposeUtilsKt.ClickableIconRow(sniffTitle, sniffIcon, sniffModifier, sniffEnabled, onSniff, composer, 0, 0);
                        String logTitle = Messages.get("log.title");
                        androidx.compose.ui.graphics.vector.ImageVector logIcon = ComposeUtilsKt.getArticleIcon();
                        // Built once, then cached
                        if (logIcon == null) {
                            androidx.compose.ui.graphics.vector.ImageVector.Builder builder = ComposeCalls.ImageVectorBuilder("Outlined.Article", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                            long fillColor;
                            // fillColor is kept so the second path below reuses the same black.
                            androidx.compose.ui.graphics.SolidColor fill = ComposeCalls.SolidColor(fillColor = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L));
                            androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                            // The frame is drawn as two subpaths: the inner rectangle (5, 5)–(19,
                            // 19) traced clockwise on screen and the outer rounded rectangle (3,
                            // 3)–(21, 21) traced the other way, so under a nonzero fill the inner
                            // area cancels and only a 2-wide border is painted.
                            path.moveTo(19.0F, 5.0F);
                            path.verticalLineToRelative(14.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineTo(5.0F);
                            path.horizontalLineTo(19.0F);
                            path.moveTo(19.0F, 3.0F);
                            path.horizontalLineTo(5.0F);
                            path.curveTo(3.9F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
                            path.verticalLineToRelative(14.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineTo(5.0F);
                            path.curveTo(21.0F, 3.9F, 20.1F, 3.0F, 19.0F, 3.0F);
                            path.lineTo(19.0F, 3.0F);
                            path.close();
                            ComposeCalls.addPath$default(builder, path.getNodes(), 0, null, fill, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 0.0F, 0.0F, 0.0F, 16372, null);
                            // This is the second path of the same icon. It is added to the same
                            // builder before builder.build(), so both paths end up in one image.
                            androidx.compose.ui.graphics.SolidColor linesFill = ComposeCalls.SolidColor(fillColor);
                            androidx.compose.ui.graphics.vector.PathBuilder linesPath = new androidx.compose.ui.graphics.vector.PathBuilder();
                            // Three closed bars: the bottom one spans x 7–14 at y 15–17, and the
                            // two above span x 7–17 at y 11–13 and y 7–9.
                            linesPath.moveTo(14.0F, 17.0F);
                            linesPath.horizontalLineTo(7.0F);
                            linesPath.verticalLineToRelative(-2.0F);
                            linesPath.horizontalLineToRelative(7.0F);
                            linesPath.verticalLineTo(17.0F);
                            linesPath.close();
                            linesPath.moveTo(17.0F, 13.0F);
                            linesPath.horizontalLineTo(7.0F);
                            linesPath.verticalLineToRelative(-2.0F);
                            linesPath.horizontalLineToRelative(10.0F);
                            linesPath.verticalLineTo(13.0F);
                            linesPath.close();
                            linesPath.moveTo(17.0F, 9.0F);
                            linesPath.horizontalLineTo(7.0F);
                            linesPath.verticalLineTo(7.0F);
                            linesPath.horizontalLineToRelative(10.0F);
                            linesPath.verticalLineTo(9.0F);
                            linesPath.close();
                            ComposeCalls.addPath$default(builder, linesPath.getNodes(), 0, null, linesFill, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 0.0F, 0.0F, 0.0F, 16372, null);
                            // The built icon is handed to setArticleIcon, the counterpart of the
                            // getter read above.
                            logIcon = builder.build();
                            ComposeUtilsKt.setArticleIcon(logIcon);
                        }
                        androidx.compose.ui.Modifier logModifier = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                        composer.startReplaceGroup(1307802595);
                        boolean logChanged = composer.changedInstance(viewModel);
                        Object logCached = composer.rememberedValue();
                        if (logChanged || logCached == empty) {
                            logCached = new NavAction(viewModel, 9);
                            composer.updateRememberedValue(logCached);
                        }
                        Function0 onLog = (Function0) logCached;
                        composer.endReplaceGroup();
                        ComposeUtilsKt.ClickableIconRow(logTitle, logIcon, logModifier, false, onLog, composer, 0, 8);
                        // These two endNode calls close the third row and then the outer column,
                        // balancing the four nodes opened in this branch.
                        composer.endNode();
                        composer.endNode();
                    }
                    // Like every branch, returns Unit whether it composed or skipped.
                    return unit;
                }
        }
    }
}
