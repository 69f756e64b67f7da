/*
 * Builds several Jetpack Compose bodies inside one Function3, and the index given at construction
 * picks which body runs against the shared DiagViewModel. invoke receives the layout scope, the
 * Composer and the changed bit mask. Each branch checks the scope, skips when Compose allows it,
 * and otherwise emits text, rows, columns, radio lists, a switch, chips or a button. Click
 * handlers are small action objects built from the view model plus an index, and each is cached in
 * a remember slot. Cases 4, 6, 8 and 11 each build a new ScreenContent2 with index 3, 5, 7 or 10
 * as chip content. Layout nodes are opened with startReusableNode and closed with endNode by hand,
 * so every open must be matched in the order the code nests them.
 */
package app.screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.ui.util.ComposeCalls;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material.icons.outlined.GarageKt;
import androidx.compose.material.icons.outlined.PlayCircleOutlineKt;
import androidx.compose.material.icons.outlined.WifiKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function2;
import app.i18n.Messages;
import app.obd.Brand;
import app.obd.BrandRegistry;
import app.obd.Localization;
import app.obd.VehicleInfo;
import app.ui.util.ComposeUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is one composable body. Compose calls invoke(receiver, composer, changed), and the
 * fixed index picks the branch. Apart from the view model, an instance holds no state, so two
 * instances with the same model and index run the same branch.
 */
public final class ScreenContent2 implements Function3 {
    /**
     * Chooses the branch in invoke. Values 0 to 11 each have their own case, and every other
     * value, negative ones included, runs the default branch, which expects a ColumnScope
     * receiver.
     */
    public final int index;
    /**
     * Read by every branch and passed into each action object and each nested ScreenContent2, so
     * all of them act on the same model instance. The remember checks compare it with
     * changedInstance, so supplying a different instance rebuilds the cached actions.
     */
    public final DiagViewModel viewModel;

    /**
     * Takes the view model first and the index second, the reverse of the field order. The chip
     * branches call it this way to build their nested bodies.
     */
    public ScreenContent2(DiagViewModel diagViewModel, int i) {
        this.index = i;
        this.viewModel = diagViewModel;
    }

    /**
     * Casts its three arguments to the receiver scope, the Composer and the Number changed mask,
     * and returns Unit.INSTANCE on every path. A receiver of the wrong scope for the index fails
     * with ClassCastException at the first cast, and a third argument that is not a Number fails
     * the same way.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Receivers by branch: 0 takes a RowScope. 1, 4, 6, 8, 9 and 11 take a LazyItemScope. 2,
        // 3, 5, 7, 10 and default take a ColumnScope.
        switch (index) {
            // Scaffold action: a single SettingsButton whose click goes to the cached
            // ConnectActions with index 0.
            case 0: {
                RowScope scaffoldScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The receiver is passed to Intrinsics.checkNotNullParameter with its scope name
                // before any use. Every case does the same with its own receiver.
                Intrinsics.checkNotNullParameter(scaffoldScope, "$this$ScreenScaffold");
                // The body is skipped only when bit 16 is set, bit 1 is clear and composer.getSkipping()
                // returns true. For example, changed 16 gives 16 & 17 = 16 and can skip, while 17
                // gives 17 and 0 gives 0, so both of those always run the body. When skipped,
                // composer.skipToGroupEnd() is the only call made. The same test opens every case below.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(2007800426);
                    // Reads the field once into a local, so the changedInstance check and the
                    // ConnectActions constructor see the same instance.
                    DiagViewModel diagViewModel = this.viewModel;
                    boolean changed = composer.changedInstance(diagViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    // The stored action is reused until composer.changedInstance reports the view model as
                    // changed or the slot holds the Composer.Companion.getEmpty() sentinel. Only then is a new
                    // ConnectActions built and written back with updateRememberedValue. startReplaceGroup(2007800426) is paired with
                    // the endReplaceGroup() after the block, as every such block in this class is.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ConnectActions(diagViewModel, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    // The button receives the remembered object rather than a new one, so the same
                    // ConnectActions survives recompositions until the view model instance
                    // changes.
                    ComposeUtilsKt.SettingsButton((Function0) rememberedValue, composer, 6);
                }
                return Unit.INSTANCE;
            }
            // Connection choices: a column with a label above a row of three equal-width actions
            // for wifi, demo and garage.
            case 1: {
                LazyItemScope item = (LazyItemScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Arrangement.Horizontal verticalArrangement = Arrangement.INSTANCE.getStart();
                    // One spacing value feeds both the outer column and the inner row, so the gap
                    // under the label and the gaps between the three actions all use 8.
                    float spacing = 8;
                    Arrangement.HorizontalOrVertical spacedBy = ComposeCalls.spacedBy(spacing);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Stacks the column's children with spacedBy(8) between them and aligns them
                    // to the start edge. The column has no modifier of its own, so
                    // materializeModifier receives the bare Modifier.Companion.
                    MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(spacedBy, Alignment.Companion.getStart(), composer2, 6);
                    int keyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
                    // Fetched once and reused for the nested row below, since both nodes come from
                    // the same ComposeUiNode constructor.
                    Function0 node = ComposeUiNode.Companion.getConstructor();
                    // On first composition getInserting() is true, and createNode builds a new
                    // node from the constructor. On later passes useNode() takes the node already
                    // in the slot table, and the setters that follow apply to that reused node.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(node);
                    } else {
                        composer2.useNode();
                    }
                    // Policy, composition locals, key hash and modifier are applied in this order
                    // in every layout block of this class. The key hash is written only when
                    // composer2.getInserting() is set or the stored value differs from keyHash.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeCalls.set_impl(composer2, columnPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCalls.set_impl(composer2, currentCompositionLocalMap, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeCalls.set_impl(composer2, Integer.valueOf(keyHash), setKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeCalls.set_impl(composer2, materialize, setModifier);
                    // Label above the action row, drawn at 13 sp in AppColors.secondaryText. Its
                    // padding passes 4 in the first position of ComposeCalls.padding and zero in
                    // the other three.
                    String otherLabel = Messages.text("connect.other");
                    long fontSize = TextUnitKt.getSp(13);
                    long textColor = AppColors.secondaryText;
                    ComposeCalls.Text(otherLabel, ComposeCalls.padding(modifierCompanion, 4, 0.0f, 0.0f, 0.0f), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3120, 0, 131056);
                    // The row uses spacedBy(8) and top alignment. It is opened inside the column,
                    // so the three actions appear below the label.
                    MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(ComposeCalls.spacedBy(spacing), Alignment.Companion.getTop(), composer2, 6);
                    int keyHash2 = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialize2 = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(node);
                    } else {
                        composer2.useNode();
                    }
                    ComposeCalls.set_impl(composer2, rowPolicy, setPolicy);
                    ComposeCalls.set_impl(composer2, currentCompositionLocalMap2, setLocals);
                    ComposeCalls.set_impl(composer2, Integer.valueOf(keyHash2), setKeyHash);
                    ComposeCalls.set_impl(composer2, materialize2, setModifier);
                    RowScopeInstance scopeModifiers = RowScopeInstance.INSTANCE;
                    String wifiLabel = Messages.text("connect.wifi");
                    ImageVector imageVector = WifiKt.getWifi(Icons.Outlined.INSTANCE);
                    // Weight 1 with fill true on each of the three actions makes them split the
                    // row's remaining width equally. For example, if 300 units remain after
                    // spacing, each action gets 100.
                    Modifier fill = scopeModifiers.weight(Modifier.Companion, 1.0f, true);
                    DiagViewModel diagViewModel2 = this.viewModel;
                    // True only while getStatusText() returns null. Any non-null status text
                    // disables the wifi row, and the demo row reads the getter again with the same
                    // rule.
                    boolean wifiEnabled = diagViewModel2.getStatusText() == null;
                    composer2.startReplaceGroup(-1604291241);
                    boolean changed2 = composer2.changedInstance(diagViewModel2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    // The sentinel is fetched once and reused for the demo and garage checks
                    // below.
                    Object empty = Composer.Companion.getEmpty();
                    if (changed2 || rememberedValue2 == empty) {
                        // ConnectActions with index 2 goes to the wifi row. The demo row (3) and
                        // the garage row (4) each build theirs in a separate replace group, so
                        // each action has its own remember slot.
                        rememberedValue2 = new ConnectActions(diagViewModel2, 2);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    composer2.endReplaceGroup();
                    ComposeUtilsKt.ClickableIconRow(wifiLabel, imageVector, fill, wifiEnabled, (Function0) rememberedValue2, composer2, 0, 0);
                    String demoLabel = Messages.text("connect.demo");
                    // The outlined play-circle icon of material-icons-extended.
                    ImageVector imageVector2 = PlayCircleOutlineKt.getPlayCircleOutline(Icons.Outlined.INSTANCE);
                    Modifier fill2 = scopeModifiers.weight(Modifier.Companion, 1.0f, true);
                    // A second read of getStatusText(), using the same null rule as the wifi row.
                    boolean demoEnabled = diagViewModel2.getStatusText() == null;
                    composer2.startReplaceGroup(-1604286765);
                    boolean changed3 = composer2.changedInstance(diagViewModel2);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new ConnectActions(diagViewModel2, 3);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    composer2.endReplaceGroup();
                    ComposeUtilsKt.ClickableIconRow(demoLabel, imageVector2, fill2, demoEnabled, (Function0) rememberedValue3, composer2, 0, 0);
                    String garageLabel = Messages.text("garage.title");
                    ImageVector garageIcon = GarageKt.getGarage(Icons.Outlined.INSTANCE);
                    Modifier fill3 = scopeModifiers.weight(Modifier.Companion, 1.0f, true);
                    composer2.startReplaceGroup(-1604283303);
                    boolean changed4 = composer2.changedInstance(diagViewModel2);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        rememberedValue4 = new ConnectActions(diagViewModel2, 4);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    composer2.endReplaceGroup();
                    // Unlike the other two rows, the garage row passes the constant false in the
                    // fourth position, where the others pass a flag derived from getStatusText().
                    ComposeUtilsKt.ClickableIconRow(garageLabel, garageIcon, fill3, false, (Function0) rememberedValue4, composer2, 0, 8);
                    // The first endNode() closes the row opened for the three action rows. The
                    // second closes the outer column. Anything emitted between them lands in the
                    // column below the row.
                    composer2.endNode();
                    composer2.endNode();
                }
                return Unit.INSTANCE;
            }
            // Brand picker inside a ModalBottomSheet: a title, then one clickable row per
            // registered brand, each holding a radio button and a label and followed by a divider.
            case 2: {
                ColumnScope sheetScope = (ColumnScope) receiver;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Modifier.Companion modifierCompanion2 = Modifier.Companion;
                    // navigationBarsPadding adds space for the system navigation bar insets on top
                    // of the ComposeCalls.padding result, which has 24 in its last position. This
                    // keeps the last brand row clear of the bar.
                    Modifier sheetModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(ComposeCalls.padding(modifierCompanion2, 0.0f, 0.0f, 0.0f, 24));
                    // Plain column with top arrangement and start alignment. It holds the title,
                    // then each brand row followed by its divider.
                    MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                    int keyHash = composer3.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap3 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialize3 = ComposedModifierKt.materializeModifier(composer3, sheetModifier);
                    Function0 node2 = ComposeUiNode.Companion.getConstructor();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(node2);
                    } else {
                        composer3.useNode();
                    }
                    ComposeCalls.set_impl(composer3, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.set_impl(composer3, currentCompositionLocalMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeCalls.set_impl(composer3, Integer.valueOf(keyHash), setKeyHash);
                    ComposeCalls.set_impl(composer3, materialize3, ComposeUiNode.Companion.getSetModifier());
                    String dialogTitle = Messages.text("brand.dialog");
                    long fontSize = TextUnitKt.getSp(18);
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    // Title at 18 sp semi-bold, with padding 16 on the bare modifier.
                    ComposeCalls.Text(dialogTitle, ComposeCalls.padding(modifierCompanion2, 16), 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199728, 0, 131028);
                    composer3.startReplaceGroup(465324739);
                    // Rows follow the iteration order of BrandRegistry.brandsByKey.values(), and
                    // an empty map leaves only the title. startReplaceGroup(465324739) before the loop is closed
                    // by the endReplaceGroup() after it, so every brand row sits inside that one group.
                    for (Brand brand : (Collection<Brand>) BrandRegistry.brandsByKey.values()) {
                        // Each brand row spans the full sheet width, so the whole line, not just
                        // the radio button, is a click target.
                        Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifierCompanion2, 1.0f);
                        composer3.startReplaceGroup(-53938395);
                        DiagViewModel diagViewModel3 = this.viewModel;
                        // This uses `|` rather than `||`, so composer3.changed(brand) is still called
                        // when composer3.changedInstance has already reported a change. Both calls run on every
                        // pass, in this order.
                        boolean changed5 = composer3.changedInstance(diagViewModel3) | composer3.changed(brand);
                        Object rememberedValue5 = composer3.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (changed5 || rememberedValue5 == empty) {
                            // ResetTextAction with index 0 is the row's click action. The radio
                            // button gets index 1, built from the same view model and brand in its
                            // own group.
                            rememberedValue5 = new ResetTextAction(diagViewModel3, brand, 0);
                            composer3.updateRememberedValue(rememberedValue5);
                        }
                        composer3.endReplaceGroup();
                        // Clickable is applied before ComposeCalls.padding(..., 8, 0.0f), so the
                        // padded area lies inside the clickable region.
                        Modifier paddingSymmetric = ComposeCalls.padding(ComposeCalls.clickable(fillMaxWidth, true, null, null, (Function0) rememberedValue5), 8, 0.0f);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        // Children are vertically centered, so the radio button and the label line
                        // up.
                        MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer3, 48);
                        int rowKeyHash = composer3.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap4 = composer3.getCurrentCompositionLocalMap();
                        Modifier materialize4 = ComposedModifierKt.materializeModifier(composer3, paddingSymmetric);
                        Function0 node3 = ComposeUiNode.Companion.getConstructor();
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(node3);
                        } else {
                            composer3.useNode();
                        }
                        ComposeCalls.set_impl(composer3, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeCalls.set_impl(composer3, currentCompositionLocalMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setRowKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeCalls.set_impl(composer3, Integer.valueOf(rowKeyHash), setRowKeyHash);
                        ComposeCalls.set_impl(composer3, materialize4, ComposeUiNode.Companion.getSetModifier());
                        VehicleInfo vehicle = diagViewModel3.getVehicle();
                        // A brand is marked when its key equals the vehicle's brandKey. When
                        // getVehicle() returns null, the left side is null, so the radio is off
                        // for every brand whose key is non-null. With two brands and a vehicle
                        // whose brandKey matches the second, only the second radio is on.
                        boolean areEqual = Intrinsics.areEqual(vehicle != null ? vehicle.brandKey : null, brand.key);
                        composer3.startReplaceGroup(813904516);
                        boolean changed6 = composer3.changedInstance(diagViewModel3) | composer3.changed(brand);
                        Object rememberedValue6 = composer3.rememberedValue();
                        if (changed6 || rememberedValue6 == empty) {
                            rememberedValue6 = new ResetTextAction(diagViewModel3, brand, 1);
                            composer3.updateRememberedValue(rememberedValue6);
                        }
                        composer3.endReplaceGroup();
                        // The selected flag is computed on every run of the loop. The row click
                        // and the radio click go to separate remembered handlers.
                        RadioButtonKt.RadioButton(areEqual, (Function0) rememberedValue6, null, false, null, null, composer3, 0, 60);
                        // The brand with key "other" shows the brand.other message instead of its
                        // own label. Every other brand shows brand.label as stored.
                        ComposeUtilsKt.StyledText(Intrinsics.areEqual(brand.key, "other") ? Messages.text("brand.other") : brand.label, 0L, null, composer3, 0, 6);
                        // Closes the brand row before the divider, so each HorizontalDivider is a
                        // sibling of its row in the column rather than a child of it.
                        composer3.endNode();
                        // Drawn after every brand, the last one included, in
                        // AppColors.dividerColor.
                        ComposeCalls.HorizontalDivider(null, 0.0f, AppColors.dividerColor, composer3, 0, 3);
                    }
                    composer3.endReplaceGroup();
                    // Closes the sheet column opened before the title.
                    composer3.endNode();
                }
                return Unit.INSTANCE;
            }
            // Card content for the live section: a single label whose text depends on
            // viewModel.starting.
            case 3: {
                ColumnScope cardScope = (ColumnScope) receiver;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$AppCard");
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Reads the starting field on each run. True shows the live.starting message
                    // and false shows live.none.
                    ComposeUtilsKt.LabelText(this.viewModel.starting ? Messages.text("live.starting") : Messages.text("live.none"), null, composer4, 0, 2);
                }
                return Unit.INSTANCE;
            }
            // Wraps the case 3 label in a chip. ClickableChip gets null in its second position
            // here, so the chip receives no click action of its own.
            case 4: {
                LazyItemScope item2 = (LazyItemScope) receiver;
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((intValue5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Index 3 is the body whose receiver is the AppCard scope. Any index passed
                    // here must select a body that casts receiver to ColumnScope, as 3, 5, 7 and 10 do.
                    ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0, ComposeCalls.rememberComposableLambda(1678174064, true, new ScreenContent2(this.viewModel, 3), composer5, 54), composer5, 1572864, 63);
                }
                return Unit.INSTANCE;
            }
            // Language card: a caption and a hint, then one radio row per entry of
            // Localization.languages in that map's iteration order. An empty map leaves only the
            // caption and the hint.
            case 5: {
                ColumnScope cardScope2 = (ColumnScope) receiver;
                Composer composer6 = (Composer) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$AppCard");
                if ((intValue6 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    ComposeUtilsKt.CaptionText(Messages.text("settings.language"), composer6, 0);
                    ComposeUtilsKt.LabelText(Messages.text("settings.language_hint"), null, composer6, 0, 2);
                    // Each entry supplies the key that is compared with the view model's language
                    // state, and the text shown beside the radio. The casts to String fail if the
                    // map holds other types.
                    for (Map.Entry entry : (Set<Map.Entry>) Localization.languages.entrySet()) {
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        Modifier fillMaxWidth2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        composer6.startReplaceGroup(-1100806899);
                        DiagViewModel diagViewModel5 = this.viewModel;
                        boolean changed7 = composer6.changedInstance(diagViewModel5) | composer6.changed(key);
                        Object rememberedValue7 = composer6.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (changed7 || rememberedValue7 == empty) {
                            // LanguageAction with index 0 handles a click anywhere on the row, and
                            // index 1 below handles the radio button itself. Both are keyed on the
                            // view model and the entry key, so each row keeps its own pair.
                            rememberedValue7 = new LanguageAction(diagViewModel5, key, 0);
                            composer6.updateRememberedValue(rememberedValue7);
                        }
                        composer6.endReplaceGroup();
                        Modifier clickable = ComposeCalls.clickable(fillMaxWidth2, true, null, null, (Function0) rememberedValue7);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer6, 48);
                        int keyHash = composer6.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap5 = composer6.getCurrentCompositionLocalMap();
                        Modifier materialize5 = ComposedModifierKt.materializeModifier(composer6, clickable);
                        Function0 node4 = ComposeUiNode.Companion.getConstructor();
                        composer6.startReusableNode();
                        if (composer6.getInserting()) {
                            composer6.createNode(node4);
                        } else {
                            composer6.useNode();
                        }
                        ComposeCalls.set_impl(composer6, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeCalls.set_impl(composer6, currentCompositionLocalMap5, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeCalls.set_impl(composer6, Integer.valueOf(keyHash), setKeyHash);
                        ComposeCalls.set_impl(composer6, materialize5, ComposeUiNode.Companion.getSetModifier());
                        // A row is selected when the language state's value equals its key. If the
                        // state holds null, no row with a non-null key is selected. For example,
                        // with value "b" and keys "a" and "b", only the second radio is on.
                        boolean areEqual2 = Intrinsics.areEqual((String) diagViewModel5.language.getValue(), key);
                        composer6.startReplaceGroup(350790220);
                        boolean changed8 = composer6.changedInstance(diagViewModel5) | composer6.changed(key);
                        Object rememberedValue8 = composer6.rememberedValue();
                        if (changed8 || rememberedValue8 == empty) {
                            rememberedValue8 = new LanguageAction(diagViewModel5, key, 1);
                            composer6.updateRememberedValue(rememberedValue8);
                        }
                        composer6.endReplaceGroup();
                        RadioButtonKt.RadioButton(areEqual2, (Function0) rememberedValue8, null, false, null, null, composer6, 0, 60);
                        ComposeUtilsKt.StyledText(value, 0L, null, composer6, 0, 6);
                        // Closes this entry's row. Unlike the brand list, no divider follows, so
                        // the rows sit directly under one another in the card.
                        composer6.endNode();
                    }
                }
                return Unit.INSTANCE;
            }
            // Same shape as case 4, wrapping the case 5 language card under its own key.
            case 6: {
                LazyItemScope item3 = (LazyItemScope) receiver;
                Composer composer7 = (Composer) composerArg;
                int intValue7 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ((intValue7 & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // A new ScreenContent2 with index 5 is built on every run of this body. It
                    // gets the same view model, so the nested card reads and changes the same
                    // model.
                    ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0, ComposeCalls.rememberComposableLambda(-2008538818, true, new ScreenContent2(this.viewModel, 5), composer7, 54), composer7, 1572864, 63);
                }
                return Unit.INSTANCE;
            }
            // Logs card: a clickable row holding a caption and a switch bound to sendLogs, then a
            // hint and the device id.
            case 7: {
                ColumnScope cardScope3 = (ColumnScope) receiver;
                Composer composer8 = (Composer) composerArg;
                int intValue8 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope3, "$this$AppCard");
                if ((intValue8 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // The whole logs row is clickable through the cached ConnectActions with index
                    // 25. This is separate from the switch's own handler.
                    Modifier fillMaxWidth3 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    composer8.startReplaceGroup(365502937);
                    DiagViewModel diagViewModel7 = this.viewModel;
                    boolean changed9 = composer8.changedInstance(diagViewModel7);
                    Object rememberedValue9 = composer8.rememberedValue();
                    Object empty2 = Composer.Companion.getEmpty();
                    if (changed9 || rememberedValue9 == empty2) {
                        rememberedValue9 = new ConnectActions(diagViewModel7, 25);
                        composer8.updateRememberedValue(rememberedValue9);
                    }
                    composer8.endReplaceGroup();
                    Modifier clickable2 = ComposeCalls.clickable(fillMaxWidth3, true, null, null, (Function0) rememberedValue9);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer8, 48);
                    int keyHash = composer8.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap6 = composer8.getCurrentCompositionLocalMap();
                    Modifier materialize6 = ComposedModifierKt.materializeModifier(composer8, clickable2);
                    Function0 node5 = ComposeUiNode.Companion.getConstructor();
                    composer8.startReusableNode();
                    if (composer8.getInserting()) {
                        composer8.createNode(node5);
                    } else {
                        composer8.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeCalls.set_impl(composer8, rowPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCalls.set_impl(composer8, currentCompositionLocalMap6, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeCalls.set_impl(composer8, Integer.valueOf(keyHash), setKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeCalls.set_impl(composer8, materialize6, setModifier);
                    // Weight 1 with fill true gives the title column all the row width the switch
                    // does not take, which pushes the switch to the row's end.
                    Modifier fill4 = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer8, 0);
                    int keyHash2 = composer8.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap7 = composer8.getCurrentCompositionLocalMap();
                    Modifier materialize7 = ComposedModifierKt.materializeModifier(composer8, fill4);
                    composer8.startReusableNode();
                    if (composer8.getInserting()) {
                        composer8.createNode(node5);
                    } else {
                        composer8.useNode();
                    }
                    ComposeCalls.set_impl(composer8, columnPolicy, setPolicy);
                    ComposeCalls.set_impl(composer8, currentCompositionLocalMap7, setLocals);
                    ComposeCalls.set_impl(composer8, Integer.valueOf(keyHash2), setKeyHash);
                    ComposeCalls.set_impl(composer8, materialize7, setModifier);
                    ComposeUtilsKt.CaptionText(Messages.text("settings.logs"), composer8, 0);
                    // This endNode() closes only the inner column holding the section title. The
                    // switch below still sits in the outer clickable row, which the next endNode()
                    // closes.
                    composer8.endNode();
                    // The state must hold a non-null Boolean, because the cast unboxes it, and a
                    // null would throw NullPointerException here.
                    boolean booleanValue = (Boolean) diagViewModel7.sendLogs.getValue();
                    composer8.startReplaceGroup(-1100786866);
                    boolean changed10 = composer8.changedInstance(diagViewModel7);
                    Object rememberedValue10 = composer8.rememberedValue();
                    if (changed10 || rememberedValue10 == empty2) {
                        // Switch takes a Function1, so its handler is a SniffActionHandler (index
                        // 8) rather than a Function0 action, and it receives the new checked value
                        // from the switch.
                        rememberedValue10 = new SniffActionHandler(diagViewModel7, 8);
                        composer8.updateRememberedValue(rememberedValue10);
                    }
                    composer8.endReplaceGroup();
                    SwitchKt.Switch(booleanValue, (Function1) rememberedValue10, null, null, false, null, null, composer8, 0, 124);
                    // Closes the clickable row. The hint and the device text below are added
                    // directly to the card's column.
                    composer8.endNode();
                    ComposeUtilsKt.LabelText(Messages.text("settings.logs_hint"), null, composer8, 0, 2);
                    // Messages.get takes name and value pairs. Here the single pair carries
                    // getDeviceId() under the name "id" for the settings.device text.
                    Pair[] pairArr = new Pair[1];
                    String deviceId = diagViewModel7.getDeviceId();
                    pairArr[0] = new Pair("id", deviceId);
                    ComposeUtilsKt.LabelText(Messages.get("settings.device", pairArr), null, composer8, 0, 2);
                }
                return Unit.INSTANCE;
            }
            // Chip around the case 7 logs card, built the same way as cases 4 and 6, with no click
            // action of its own.
            case 8: {
                LazyItemScope item4 = (LazyItemScope) receiver;
                Composer composer9 = (Composer) composerArg;
                int intValue9 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item4, "$this$item");
                if ((intValue9 & 17) == 16 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0, ComposeCalls.rememberComposableLambda(1721537333, true, new ScreenContent2(this.viewModel, 7), composer9, 54), composer9, 1572864, 63);
                }
                return Unit.INSTANCE;
            }
            // Unlike the other chip branches, this one passes a cached ConnectActions (index 26)
            // as the chip's second argument. Its content is the shared
            // SniffComposables.composable06 rather than a nested ScreenContent2.
            case 9: {
                LazyItemScope item5 = (LazyItemScope) receiver;
                Composer composer10 = (Composer) composerArg;
                int intValue10 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item5, "$this$item");
                if ((intValue10 & 17) == 16 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    composer10.startReplaceGroup(-781908208);
                    DiagViewModel diagViewModel9 = this.viewModel;
                    boolean changed11 = composer10.changedInstance(diagViewModel9);
                    Object rememberedValue11 = composer10.rememberedValue();
                    if (changed11 || rememberedValue11 == Composer.Companion.getEmpty()) {
                        rememberedValue11 = new ConnectActions(diagViewModel9, 26);
                        composer10.updateRememberedValue(rememberedValue11);
                    }
                    composer10.endReplaceGroup();
                    ComposeUtilsKt.ClickableChip(null, (Function0) rememberedValue11, 0L, 0, 0, 0, SniffComposables.composable06, composer10, 1572864, 61);
                }
                return Unit.INSTANCE;
            }
            // Live reading card: a caption, then all lines of the reading state in one monospace
            // text.
            case 10: {
                ColumnScope cardScope4 = (ColumnScope) receiver;
                Composer composer11 = (Composer) composerArg;
                int intValue11 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope4, "$this$AppCard");
                if ((intValue11 & 17) == 16 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    ComposeUtilsKt.CaptionText(Messages.text("sniff.live"), composer11, 0);
                    // A limit of -1 turns off truncation, so "..." is never appended and every
                    // element is joined. For a list of "a" and "b" the result is "a", a newline,
                    // then "b", and an empty list gives an empty string.
                    String joinedLines = CollectionsKt.joinToString((List) this.viewModel.reading.getValue(), "\n", "", "", -1, "...", null);
                    FontFamily fontFamily = FontFamily.Companion.getMonospace();
                    // The reading text uses size 10 and the font family from FontFamily.Monospace, which keeps
                    // long readings compact inside the card.
                    long fontSize = TextUnitKt.getSp(10);
                    Modifier.Companion modifierCompanion3 = Modifier.Companion;
                    // rememberScrollState starts at offset 0 and keeps the offset across
                    // recompositions, so the horizontal position stays put when a new reading
                    // arrives.
                    ScrollState scrollState = ScrollKt.rememberScrollState(0, composer11, 0, 1);
                    // horizontalScroll lets the text measure wider than the card, so long lines
                    // scroll sideways instead of wrapping. Scrolling is enabled and reverse
                    // scrolling is off.
                    ComposeCalls.Text(joinedLines, ScrollKt.horizontalScroll(modifierCompanion3, scrollState, true, null, false), 0L, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 3072, 384, 126900);
                }
                return Unit.INSTANCE;
            }
            // Chip around the case 10 reading card, with null in its click position.
            case 11: {
                LazyItemScope item6 = (LazyItemScope) receiver;
                Composer composer12 = (Composer) composerArg;
                int intValue12 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item6, "$this$item");
                if ((intValue12 & 17) == 16 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0, ComposeCalls.rememberComposableLambda(-1350527134, true, new ScreenContent2(this.viewModel, 10), composer12, 54), composer12, 1572864, 63);
                }
                return Unit.INSTANCE;
            }
            // Garage prompt card, run for any index other than 0 to 11. It shows an icon and two
            // texts in one row, then a second row holding a single text button.
            default: {
                ColumnScope cardScope5 = (ColumnScope) receiver;
                Composer composer13 = (Composer) composerArg;
                int intValue13 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope5, "$this$AppCard");
                if ((intValue13 & 17) == 16 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal verticalArrangement2 = Arrangement.INSTANCE.getStart();
                    Arrangement.HorizontalOrVertical spacedBy = ComposeCalls.spacedBy(10);
                    Modifier.Companion modifierCompanion4 = Modifier.Companion;
                    // The row's children are vertically centered with spacedBy(10), so the icon
                    // sits 10 away from the text column.
                    MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(spacedBy, verticalAlignment, composer13, 54);
                    int keyHash = composer13.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap8 = composer13.getCurrentCompositionLocalMap();
                    Modifier materialize8 = ComposedModifierKt.materializeModifier(composer13, modifierCompanion4);
                    Function0 node6 = ComposeUiNode.Companion.getConstructor();
                    composer13.startReusableNode();
                    if (composer13.getInserting()) {
                        composer13.createNode(node6);
                    } else {
                        composer13.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeCalls.set_impl(composer13, rowPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCalls.set_impl(composer13, currentCompositionLocalMap8, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeCalls.set_impl(composer13, Integer.valueOf(keyHash), setKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeCalls.set_impl(composer13, materialize8, setModifier);
                    RowScopeInstance scopeModifiers = RowScopeInstance.INSTANCE;
                    ImageVector imageVector3 = GarageKt.getGarage(Icons.Outlined.INSTANCE);
                    long tint = AppColors.accent;
                    // The icon is drawn at size 22 in AppColors.accent, with a null content
                    // description.
                    ComposeCalls.Icon(imageVector3, null, ComposeCalls.size(modifierCompanion4, 22), tint, composer13, 432, 0);
                    // Weight 1 lets the text column take all the width left after the icon and the
                    // gap, so long question text wraps within that space.
                    Modifier fill5 = scopeModifiers.weight(Modifier.Companion, 1.0f, true);
                    MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer13, 0);
                    int keyHash2 = composer13.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap9 = composer13.getCurrentCompositionLocalMap();
                    Modifier materialize9 = ComposedModifierKt.materializeModifier(composer13, fill5);
                    composer13.startReusableNode();
                    if (composer13.getInserting()) {
                        composer13.createNode(node6);
                    } else {
                        composer13.useNode();
                    }
                    ComposeCalls.set_impl(composer13, columnPolicy, setPolicy);
                    ComposeCalls.set_impl(composer13, currentCompositionLocalMap9, setLocals);
                    ComposeCalls.set_impl(composer13, Integer.valueOf(keyHash2), setKeyHash);
                    ComposeCalls.set_impl(composer13, materialize9, setModifier);
                    String addQuestion = Messages.text("garage.add_q");
                    long fontSize = TextUnitKt.getSp(15);
                    FontWeight fontWeight3 = FontWeight.Companion.getSemiBold();
                    // Question title at 15 sp semi-bold in AppColors.titleText. The hint follows
                    // as a label in the same column.
                    ComposeCalls.Text(addQuestion, null, AppColors.titleText, fontSize, null, fontWeight3, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 199680, 0, 131026);
                    ComposeUtilsKt.LabelText(Messages.text("garage.add_q_hint"), null, composer13, 0, 2);
                    // The first endNode closes the text column and the second closes the icon row,
                    // so the button row below becomes a new child of the card's column.
                    composer13.endNode();
                    composer13.endNode();
                    Modifier fillMaxWidth4 = SizeKt.fillMaxWidth(modifierCompanion4, 1.0f);
                    // Full-width row arranged to the end, which pushes its single button to the
                    // trailing edge.
                    MeasurePolicy buttonRowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getTop(), composer13, 6);
                    int keyHash3 = composer13.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap10 = composer13.getCurrentCompositionLocalMap();
                    Modifier materialize10 = ComposedModifierKt.materializeModifier(composer13, fillMaxWidth4);
                    composer13.startReusableNode();
                    if (composer13.getInserting()) {
                        composer13.createNode(node6);
                    } else {
                        composer13.useNode();
                    }
                    ComposeCalls.set_impl(composer13, buttonRowPolicy, setPolicy);
                    ComposeCalls.set_impl(composer13, currentCompositionLocalMap10, setLocals);
                    ComposeCalls.set_impl(composer13, Integer.valueOf(keyHash3), setKeyHash);
                    ComposeCalls.set_impl(composer13, materialize10, setModifier);
                    composer13.startReplaceGroup(1307584068);
                    DiagViewModel diagViewModel10 = this.viewModel;
                    boolean changed12 = composer13.changedInstance(diagViewModel10);
                    Object rememberedValue12 = composer13.rememberedValue();
                    if (changed12 || rememberedValue12 == Composer.Companion.getEmpty()) {
                        // NavAction with index 1 is the button's click action, cached and rebuilt
                        // under the same rule as the other actions.
                        rememberedValue12 = new NavAction(diagViewModel10, 1);
                        composer13.updateRememberedValue(rememberedValue12);
                    }
                    composer13.endReplaceGroup();
                    // The button is enabled only while getStatusText() returns null, the same rule
                    // the wifi and demo rows use. Its content is the shared
                    // SniffComposables.composable13.
                    ComposeCalls.TextButton((Function0) rememberedValue12, null, diagViewModel10.getStatusText() == null, null, null, null, null, null, null, SniffComposables.composable13, composer13, 805306368, 506);
                    // Closes the button row, the last node this branch opens.
                    composer13.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
