/*
 * Supplies the composable body for several screens as one three-argument lambda, and the kind
 * field picks the body. Kinds 0, 1 and the default emit buttons into a scaffold row. Each button's
 * click handler is remembered per view model, so recomposition reuses the same callback. Kinds 2
 * and 3 fill lazy-list items: kind 2 draws a clickable chip for a car, and kind 3 draws a row of
 * sensor tiles with formatted readings and icons. Every branch first checks the changed flags and
 * skips its work when Compose reports that nothing needs redrawing.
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
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.outlined.BoltKt;
import androidx.compose.material.icons.outlined.SpeedKt;
import androidx.compose.material.icons.outlined.ThermostatKt;
import app.mivotec.CompatUtils;
import app.ui.util.ComposeUtilsKt;
import app.i18n.Messages;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.obd.Car;
import app.obd.ObdReader2;
import app.obd.ResponseConfig;
import app.obd.SensorDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composable three-argument lambda for several screens. The casts of data and extra depend on
 * kind: 0 needs DiagViewModel and ResponseConfig, 1 DiagViewModel and Function1, 2 DiagViewModel and
 * Car, 3 List of SensorDefinition and Map, default DiagViewModel and Set.
 */
public final class ScreenContent implements Function3 {
    /**
     * Selects the branch in invoke; any value other than 0 to 3 falls through to the default
     * module-read button.
     */
    public final int kind;
    public final Object data;
    public final Object extra;

    /**
     * The caller picks kind, so data and extra must have the types that branch casts to, or invoke
     * fails with a ClassCastException.
     */
    public ScreenContent(Object data, int kind, Object extra) {
        this.kind = kind;
        this.data = data;
        this.extra = extra;
    }

    /**
     * Shortcut for the default branch: 4 is not a case label, so invoke takes the default path and
     * reads the set only through its size and emptiness.
     */
    public ScreenContent(Set set, DiagViewModel diagViewModel) {
        this.kind = 4;
        this.extra = set;
        this.data = diagViewModel;
    }

    /**
     * receiver is the scope the content runs in, composerObject is the Compose composer and
     * changed holds the caller's bit flags; every branch returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changed) {
        // The composer's empty marker, compared with rememberedValue() to find a slot that has
        // never been filled.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object data = this.data;
        Object extra = this.extra;
        switch (this.kind) {
            case 0:
                RowScope host = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(host, "$this$ScreenScaffold");
                // If the caller did not say whether host changed, the composer is asked: 4 records
                // that host changed and 2 that it stayed the same.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(host) ? 4 : 2;
                }
                // Skips only when the masked flags equal 18 and the composer allows skipping:
                // flags 18 give 18 and skip, 20 gives 16 and 19 gives 19, and both of those
                // redraw.
                if ((flags & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String reportLabel = Messages.tr("report.pdf");
                    DiagViewModel diagViewModel = (DiagViewModel) data;
                    // The report button needs both no running job and a non-null ResponseConfig in
                    // extra; a null extra disables it even when idle.
                    boolean reportEnabled = diagViewModel.getRunningJob() == null && (ResponseConfig) extra != null;
                    // The replace group keys the remembered handler slot, and the ByteReader built
                    // with 28 is rebuilt only when the view model instance changes or the slot is
                    // empty.
                    composer.startReplaceGroup(-555279813);
                    boolean viewModelChanged = composer.changedInstance(diagViewModel);
                    Object remembered = composer.rememberedValue();
                    if (viewModelChanged || remembered == empty) {
                        remembered = new ByteReader(diagViewModel, 28);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onReport = (Function0) remembered;
                    composer.endReplaceGroup();
                    // flags & 14 passes on only the bits that describe host's stability.
                    ComposeUtilsKt.ScopeActionButton(host, reportLabel, reportEnabled, onReport, composer, flags & 14, 0);
                    String checkAgainLabel = Messages.tr("check.again");
                    // Check again only needs the absence of a running job, whether or not a
                    // ResponseConfig exists.
                    boolean checkAgainEnabled = diagViewModel.getRunningJob() == null;
                    composer.startReplaceGroup(-555276903);
                    boolean viewModelChanged2 = composer.changedInstance(diagViewModel);
                    Object remembered2 = composer.rememberedValue();
                    if (viewModelChanged2 || remembered2 == empty) {
                        remembered2 = new ByteReader(diagViewModel, 29);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 onCheckAgain = (Function0) remembered2;
                    composer.endReplaceGroup();
                    ComposeUtilsKt.ScopeCardButton(host, checkAgainLabel, checkAgainEnabled, false, onCheckAgain, composer, flags & 14, 4);
                }
                return unit;
            case 1:
                RowScope host2 = (RowScope) receiver;
                Composer composer2 = (Composer) composerObject;
                int flags2 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(host2, "$this$ScreenScaffold");
                if ((flags2 & 6) == 0) {
                    flags2 |= composer2.changed(host2) ? 4 : 2;
                }
                if ((flags2 & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String scanLabel = Messages.tr("connect.scan");
                    DiagViewModel diagViewModel2 = (DiagViewModel) data;
                    boolean scanEnabled = diagViewModel2.getRunningJob() == null;
                    composer2.startReplaceGroup(2007804107);
                    Function1 onScan = (Function1) extra;
                    // The handler captures both onScan and the view model, so a change to either
                    // rebuilds it. The non-short-circuit | makes both changed checks run every
                    // time, which keeps the composer's slot reads in the same order on each pass.
                    boolean anyChanged = composer2.changed(onScan) | composer2.changedInstance(diagViewModel2);
                    Object remembered3 = composer2.rememberedValue();
                    if (anyChanged || remembered3 == empty) {
                        remembered3 = new DiagnosticsActions(onScan, 0, diagViewModel2);
                        composer2.updateRememberedValue(remembered3);
                    }
                    Function0 onScanClick = (Function0) remembered3;
                    composer2.endReplaceGroup();
                    ComposeUtilsKt.ScopeCardButton(host2, scanLabel, scanEnabled, false, onScanClick, composer2, flags2 & 14, 4);
                }
                return unit;
            case 2:
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer3 = (Composer) composerObject;
                int flags3 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Lazy item content checks only the masked bits 17: flags 16 allow a skip, while
                // 17 forces a redraw.
                if ((flags3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    composer3.startReplaceGroup(856303772);
                    DiagViewModel diagViewModel3 = (DiagViewModel) data;
                    boolean viewModelChanged3 = composer3.changedInstance(diagViewModel3);
                    Car car = (Car) extra;
                    // The chip's click handler is tied to both the view model and this car, so
                    // either one changing rebuilds it.
                    boolean anyChanged3 = viewModelChanged3 | composer3.changedInstance(car);
                    Object remembered4 = composer3.rememberedValue();
                    if (anyChanged3 || remembered4 == empty) {
                        remembered4 = new InfoActions(diagViewModel3, car, 0);
                        composer3.updateRememberedValue(remembered4);
                    }
                    Function0 onCarClick = (Function0) remembered4;
                    composer3.endReplaceGroup();
                    // The chip body is a remembered composable lambda built from GarageCards with
                    // the same car, so each car's chip shows its own content.
                    ComposeUtilsKt.ClickableChip(null, onCarClick, AppColors.cardBackground, 0, 0, 0, ComposeCalls.rememberComposableLambda(-1864669963, true, new GarageCards(car, 0), composer3, 54), composer3, 1572864, 57);
                }
                return unit;
            case 3:
                LazyItemScope itemScope2 = (LazyItemScope) receiver;
                Composer composer4 = (Composer) composerObject;
                int flags4 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((flags4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Lays the sensor tiles out by hand as a row, with items spaced by 8 and
                    // aligned to the top.
                    Arrangement.Horizontal arrangementStart = Arrangement.INSTANCE.getStart();
                    Arrangement.HorizontalOrVertical spacing = ComposeCalls.spacedBy(8);
                    Modifier.Companion modifierRoot = Modifier.Companion;
                    MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), composer4, 6);
                    // The key hash and the current locals are read before the node opens, because
                    // the setters below attach them to that node.
                    int keyHash = composer4.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer4, modifierRoot);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Same node sequence as a column: open, create or reuse, set policy, locals,
                    // key hash and modifier, then endNode() after the children.
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    ComposeCalls.set_impl(composer4, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.set_impl(composer4, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is applied to the node only on insertion or when it differs
                    // from the remembered value, so an unchanged hash causes no apply on
                    // recomposition.
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(keyHash))) {
                        composer4.updateRememberedValue(Integer.valueOf(keyHash));
                        composer4.apply(Integer.valueOf(keyHash), keyHashSetter);
                    }
                    ComposeCalls.set_impl(composer4, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    composer4.startReplaceGroup(1921951158);
                    List<SensorDefinition> list = (List) data;
                    // Emits one tile per sensor definition in list order; an empty list leaves an
                    // empty row node.
                    for (SensorDefinition sensorDefinition : list) {
                        String sensorLabel = GarageScreens.sensorLabel(sensorDefinition);
                        int sensorId = sensorDefinition.id;
                        Integer sensorKey = Integer.valueOf(sensorId);
                        Map map = (Map) extra;
                        // A reading is looked up by sensor id. A missing entry, or a null from
                        // formatValue, shows the dash, a space and the unit.
                        Double reading = (Double) map.get(sensorKey);
                        String formattedValue;
                        if (reading == null || (formattedValue = ObdReader2.INSTANCE.formatValue(sensorDefinition, reading.doubleValue())) == null) {
                            formattedValue = "–";
                        }
                        String valueText = formattedValue + " " + sensorDefinition.unit;
                        ImageVector icon;
                        // Icons by sensor id: 5 gets the thermostat, 12 the icon from CompatUtils,
                        // 13 the outlined speed icon, and every other id the bolt.
                        if (sensorId != 5) {
                            if (sensorId != 12) {
                                if (sensorId != 13) {
                                    // The outlined bolt icon of material-icons-extended.
                                    icon = BoltKt.getBolt(Icons.Outlined.INSTANCE);
                                } else {
                                    icon = SpeedKt.getSpeed(Icons.Outlined.INSTANCE);
                                }
                            } else {
                                icon = CompatUtils.getSpeedIcon();
                            }
                        } else {
                            // The outlined thermostat icon of material-icons-extended.
                            icon = ThermostatKt.getThermostat(Icons.Outlined.INSTANCE);
                        }
                        // Every tile has weight 1, so the tiles share the row width equally.
                        Modifier tileModifier = rowScope.weight(Modifier.Companion, 1.0f, true);
                        long valueColor;
                        // Only sensor 5 can switch to the danger colour, and only above 105: a
                        // reading of 106.0 is danger, while 105.0 or a missing value (treated as
                        // 0.0) stays neutral.
                        if (sensorId == 5) {
                            // The literal 5 is boxed to an Integer, the same key type as
                            // sensorKey, so it finds the same entry as reading.
                            Double current = (Double) map.get(5);
                            valueColor = (current != null ? current.doubleValue() : 0.0d) > 105.0d ? AppColors.danger : AppColors.neutral;
                        } else {
                            valueColor = AppColors.neutral;
                        }
                        ComposeUtilsKt.LabeledValueRow(sensorLabel, valueText, icon, tileModifier, valueColor, null, composer4, 0, 32);
                    }
                    composer4.endReplaceGroup();
                    composer4.startReplaceGroup(1921965516);
                    // A single tile gets a spacer so it keeps half the row width.
                    if (list.size() == 1) {
                        SpacerKt.Spacer(rowScope.weight(Modifier.Companion, 1.0f, true), composer4, 0);
                    }
                    composer4.endReplaceGroup();
                    // Closes the row node opened above; it pairs with startReusableNode even when
                    // the list is empty.
                    composer4.endNode();
                }
                return unit;
            default:
                RowScope host3 = (RowScope) receiver;
                Composer composer5 = (Composer) composerObject;
                int flags5 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(host3, "$this$ScreenScaffold");
                if ((flags5 & 6) == 0) {
                    flags5 |= composer5.changed(host3) ? 4 : 2;
                }
                if ((flags5 & 19) == 18 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // The label receives the set size as n; for example, a set with three entries
                    // fills n with 3.
                    String readLabel = Messages.tr("modules.read", new Pair("n", Integer.valueOf(((Set) extra).size())));
                    DiagViewModel diagViewModel4 = (DiagViewModel) data;
                    // Reading requires no running job and a non-empty set; an empty set keeps the
                    // button disabled even when idle.
                    boolean readEnabled = diagViewModel4.getRunningJob() == null && !((Set) extra).isEmpty();
                    composer5.startReplaceGroup(1993785108);
                    boolean viewModelChanged5 = composer5.changedInstance(diagViewModel4);
                    Object remembered5 = composer5.rememberedValue();
                    if (viewModelChanged5 || remembered5 == empty) {
                        // The ConnectActions handler built with 15 is remembered per view model,
                        // like the other buttons' handlers.
                        remembered5 = new ConnectActions(diagViewModel4, 15);
                        composer5.updateRememberedValue(remembered5);
                    }
                    Function0 onRead = (Function0) remembered5;
                    composer5.endReplaceGroup();
                    ComposeUtilsKt.ScopeCardButton(host3, readLabel, readEnabled, false, onRead, composer5, flags5 & 14, 4);
                }
                return unit;
        }
    }
}
