package app.screens;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.mivotec.CompatUtils;
import app.ui.util.ComposeUtilsKt;
import design.DesignTokens;
import graphics.Colors;
import graphics.SolidBrush;
import app.i18n.Messages;
import lambdas.ComposableLambdas;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.ComposeHost;
import layout.HorizontalArrangement;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.RowScopeInstance;
import layout.SpacedArrangement;
import layout.Spacers;
import app.obd.Car;
import app.obd.ObdReader2;
import app.obd.ResponseConfig;
import app.obd.SensorDefinition;
import node.KeyHashSetter;
import node.NodeFactory;
import node.NodeSetters;
import node.UiNode;
import runtime.Composer;
import runtime.ComposerUtils;
import runtime.Empty;
import runtime.EmptyMarker;
import runtime.LocalValuesMap;
import runtime.PathBuilder;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierMaterializer;
import ui.ModifierRoot;
import vector.ImageVectorBuilder;
import vector.PathDefaults;
import vector.ReflectiveCurveTo;
import vector.VectorImage;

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
    public final int kind;
    public final Object data;
    public final Object extra;

    public ScreenContent(Object data, int kind, Object extra) {
        this.kind = kind;
        this.data = data;
        this.extra = extra;
    }

    /**
     * Sets kind 4, which has no case of its own. It falls to default, which reads extra as the Set
     * and data as the view model.
     */
    public ScreenContent(Set set, DiagViewModel diagViewModel) {
        this.kind = 4;
        this.extra = set;
        this.data = diagViewModel;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changed) {
        EmptyMarker empty = Empty.VALUE;
        Unit unit = Unit.INSTANCE;
        Object data = this.data;
        Object extra = this.extra;
        switch (this.kind) {
            case 0:
                ComposeHost host = (ComposeHost) receiver;
                Composer composer = (Composer) composerObject;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(host, "$this$ScreenScaffold");
                // When bits 1 and 2 are both clear, host is compared here. The flags then gain 4
                // if it changed and 2 if not.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(host) ? 4 : 2;
                }
                // Skips only when the masked flags equal 18 and the composer is skipping.
                // Otherwise both buttons are rebuilt.
                if ((flags & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String reportLabel = Messages.tr("report.pdf");
                    DiagViewModel diagViewModel = (DiagViewModel) data;
                    // The report button needs both no running job and a non-null ResponseConfig.
                    boolean reportEnabled = diagViewModel.getRunningJob() == null && (ResponseConfig) extra != null;
                    composer.startReplaceGroup(-555279813);
                    boolean viewModelChanged = composer.changedInstance(diagViewModel);
                    Object remembered = composer.rememberedValue();
                    // The handler is rebuilt only when the view model instance changes or nothing
                    // is remembered yet. Otherwise the same object is reused across
                    // recompositions.
                    if (viewModelChanged || remembered == empty) {
                        remembered = new ByteReader(diagViewModel, 28);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onReport = (Function0) remembered;
                    composer.end(false);
                    ComposeUtilsKt.primaryButton(host, reportLabel, reportEnabled, onReport, composer, flags & 14, 0);
                    String checkAgainLabel = Messages.tr("check.again");
                    // Check again depends only on no job running, not on the response config.
                    boolean checkAgainEnabled = diagViewModel.getRunningJob() == null;
                    composer.startReplaceGroup(-555276903);
                    boolean viewModelChanged2 = composer.changedInstance(diagViewModel);
                    Object remembered2 = composer.rememberedValue();
                    if (viewModelChanged2 || remembered2 == empty) {
                        remembered2 = new ByteReader(diagViewModel, 29);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 onCheckAgain = (Function0) remembered2;
                    composer.end(false);
                    ComposeUtilsKt.actionButton(host, checkAgainLabel, checkAgainEnabled, false, onCheckAgain, composer, flags & 14, 4);
                }
                return unit;
            case 1:
                ComposeHost host2 = (ComposeHost) receiver;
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
                    // Uses | rather than ||, so both comparisons run on every pass, even when the
                    // first already reports a change.
                    boolean anyChanged = composer2.changed(onScan) | composer2.changedInstance(diagViewModel2);
                    Object remembered3 = composer2.rememberedValue();
                    if (anyChanged || remembered3 == empty) {
                        remembered3 = new DiagnosticsActions(onScan, 0, diagViewModel2);
                        composer2.updateRememberedValue(remembered3);
                    }
                    Function0 onScanClick = (Function0) remembered3;
                    composer2.end(false);
                    ComposeUtilsKt.actionButton(host2, scanLabel, scanEnabled, false, onScanClick, composer2, flags2 & 14, 4);
                }
                return unit;
            case 2:
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer3 = (Composer) composerObject;
                int flags3 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Skips only when the masked flags equal 16 and the composer is skipping.
                if ((flags3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    composer3.startReplaceGroup(856303772);
                    DiagViewModel diagViewModel3 = (DiagViewModel) data;
                    boolean viewModelChanged3 = composer3.changedInstance(diagViewModel3);
                    Car car = (Car) extra;
                    // Non-short-circuit | again, so the car comparison always runs too.
                    boolean anyChanged3 = viewModelChanged3 | composer3.changedInstance(car);
                    Object remembered4 = composer3.rememberedValue();
                    if (anyChanged3 || remembered4 == empty) {
                        remembered4 = new SwitchingHost(diagViewModel3, car, 0);
                        composer3.updateRememberedValue(remembered4);
                    }
                    Function0 onCarClick = (Function0) remembered4;
                    composer3.end(false);
                    ComposeUtilsKt.actionCard(null, onCarClick, AppColors.cardBackground, 0, 0, 0, ComposableLambdas.composableLambda(-1864669963, new GarageCards(car, 0), composer3), composer3, 1572864, 57);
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
                    HorizontalArrangement arrangementStart = Arrangements.START;
                    SpacedArrangement spacing = new SpacedArrangement(8);
                    ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
                    // Tiles sit in one row, 8 apart and top-aligned.
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(spacing, Alignments.TOP, composer4, 6);
                    int keyHash = composer4.compoundKeyHash;
                    LocalValuesMap localMap = composer4.getCurrentLocalMap();
                    Modifier materializedModifier = ModifierMaterializer.materialize(composer4, modifierRoot);
                    UiNode.COMPANION.getClass();
                    NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
                    // Same node sequence as a column: open, create or reuse, set policy, locals,
                    // key hash and modifier, then end(true) after the children.
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    ComposerUtils.update(composer4, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
                    ComposerUtils.update(composer4, localMap, NodeSetters.SET_LOCAL_MAP);
                    KeyHashSetter keyHashSetter = NodeSetters.SET_KEY_HASH;
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(keyHash))) {
                        composer4.updateRememberedValue(Integer.valueOf(keyHash));
                        composer4.apply(Integer.valueOf(keyHash), keyHashSetter);
                    }
                    ComposerUtils.update(composer4, materializedModifier, NodeSetters.SET_MODIFIER);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    composer4.startReplaceGroup(1921951158);
                    List<SensorDefinition> list = (List) data;
                    // One tile per sensor in list order. An empty list leaves the row empty.
                    for (SensorDefinition sensorDefinition : list) {
                        String sensorLabel = GarageScreens.sensorLabel(sensorDefinition);
                        int sensorId = sensorDefinition.id;
                        Integer sensorKey = Integer.valueOf(sensorId);
                        Map map = (Map) extra;
                        Double reading = (Double) map.get(sensorKey);
                        String formattedValue;
                        // A missing reading, or a null from formatValue, shows an en dash. The
                        // unit is still appended, so a missing reading with unit "rpm" reads "–
                        // rpm".
                        if (reading == null || (formattedValue = ObdReader2.formatValue(sensorDefinition, reading.doubleValue())) == null) {
                            formattedValue = "–";
                        }
                        String valueText = formattedValue + " " + sensorDefinition.unit;
                        VectorImage icon;
                        // Icon by sensor id: 5 gets the thermostat, 12 the speed icon, 13 the
                        // gauge, and every other id the bolt.
                        if (sensorId != 5) {
                            if (sensorId != 12) {
                                if (sensorId != 13) {
                                    icon = DesignTokens.boltIcon;
                                    // Build the icon once and cache it.
                                    if (icon == null) {
                                        ImageVectorBuilder boltBuilder = new ImageVectorBuilder("Outlined.Bolt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                        int fillType = PathDefaults.DEFAULT_FILL_TYPE;
                                        SolidBrush boltFill = new SolidBrush(Colors.BLACK);
                                        PathBuilder boltPath = new PathBuilder(1);
                                        boltPath.moveTo(11.0f, 21.0f);
                                        boltPath.horizontalLineToRelative(-1.0f);
                                        boltPath.lineToRelative(1.0f, -7.0f);
                                        boltPath.horizontalLineTo(7.5f);
                                        boltPath.curveToRelative(-0.88f, 0.0f, -0.33f, -0.75f, -0.31f, -0.78f);
                                        boltPath.curveTo(8.48f, 10.94f, 10.42f, 7.54f, 13.01f, 3.0f);
                                        boltPath.horizontalLineToRelative(1.0f);
                                        boltPath.lineToRelative(-1.0f, 7.0f);
                                        boltPath.horizontalLineToRelative(3.51f);
                                        boltPath.curveToRelative(0.4f, 0.0f, 0.62f, 0.19f, 0.4f, 0.66f);
                                        boltPath.curveTo(12.97f, 17.55f, 11.0f, 21.0f, 11.0f, 21.0f);
                                        boltPath.close();
                                        ImageVectorBuilder.addPath(boltBuilder, boltPath.nodes, 0, boltFill);
                                        icon = boltBuilder.build();
                                        DesignTokens.boltIcon = icon;
                                    }
                                } else {
                                    icon = DesignTokens.gaugeIcon();
                                }
                            } else {
                                icon = CompatUtils.getSpeedIcon();
                            }
                        } else {
                            icon = ComposeUtilsKt.cachedIcon4;
                            // Build the icon once and cache it.
                            if (icon == null) {
                                ImageVectorBuilder thermostatBuilder = new ImageVectorBuilder("Outlined.Thermostat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int fillType = PathDefaults.DEFAULT_FILL_TYPE;
                                SolidBrush thermostatFill = new SolidBrush(Colors.BLACK);
                                PathBuilder thermostatPath = new PathBuilder(1);
                                thermostatPath.moveTo(15.0f, 13.0f);
                                thermostatPath.lineTo(15.0f, 5.0f);
                                thermostatPath.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                                // nodes is the builder's own list. So the reflective curve added
                                // directly lands in order with the other segments and is part of
                                // what addPath receives.
                                ArrayList nodes = thermostatPath.nodes;
                                nodes.add(new ReflectiveCurveTo(9.0f, 3.34f, 9.0f, 5.0f));
                                thermostatPath.verticalLineToRelative(8.0f);
                                thermostatPath.curveToRelative(-1.21f, 0.91f, -2.0f, 2.37f, -2.0f, 4.0f);
                                thermostatPath.curveToRelative(0.0f, 2.76f, 2.24f, 5.0f, 5.0f, 5.0f);
                                thermostatPath.reflectiveCurveToRelative(5.0f, -2.24f, 5.0f, -5.0f);
                                thermostatPath.curveToRelative(0.0f, -1.63f, -0.79f, -3.09f, -2.0f, -4.0f);
                                thermostatPath.close();
                                thermostatPath.moveTo(11.0f, 5.0f);
                                thermostatPath.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                                thermostatPath.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                                thermostatPath.horizontalLineToRelative(-1.0f);
                                thermostatPath.verticalLineToRelative(1.0f);
                                thermostatPath.horizontalLineToRelative(1.0f);
                                thermostatPath.verticalLineToRelative(2.0f);
                                thermostatPath.horizontalLineToRelative(-1.0f);
                                thermostatPath.verticalLineToRelative(1.0f);
                                thermostatPath.horizontalLineToRelative(1.0f);
                                thermostatPath.verticalLineToRelative(2.0f);
                                thermostatPath.horizontalLineToRelative(-2.0f);
                                thermostatPath.lineTo(11.0f, 5.0f);
                                thermostatPath.close();
                                ImageVectorBuilder.addPath(thermostatBuilder, nodes, 0, thermostatFill);
                                icon = thermostatBuilder.build();
                                ComposeUtilsKt.cachedIcon4 = icon;
                            }
                        }
                        // Each tile takes an equal weighted share of the row width.
                        Modifier tileModifier = rowScope.fillWeight(true);
                        long valueColor;
                        if (sensorId == 5) {
                            // Only id 5 can turn the danger color, and only strictly above 105. So
                            // 105.0 stays neutral, 105.1 is danger, and a missing reading counts
                            // as 0.
                            Double current = (Double) map.get(5);
                            valueColor = (current != null ? current.doubleValue() : 0.0d) > 105.0d ? AppColors.danger : AppColors.neutral;
                        } else {
                            valueColor = AppColors.neutral;
                        }
                        ComposeUtilsKt.metricTile(sensorLabel, valueText, icon, tileModifier, valueColor, null, composer4, 0, 32);
                    }
                    composer4.end(false);
                    composer4.startReplaceGroup(1921965516);
                    // A single tile gets a spacer so it keeps half the row width.
                    if (list.size() == 1) {
                        Spacers.spacer(composer4, rowScope.fillWeight(true));
                    }
                    composer4.end(false);
                    // Closes the row node opened by startReusableNode.
                    composer4.end(true);
                }
                return unit;
            default:
                ComposeHost host3 = (ComposeHost) receiver;
                Composer composer5 = (Composer) composerObject;
                int flags5 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(host3, "$this$ScreenScaffold");
                if ((flags5 & 6) == 0) {
                    flags5 |= composer5.changed(host3) ? 4 : 2;
                }
                if ((flags5 & 19) == 18 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // The label carries the selected count as n; three selected modules pass n =
                    // 3.
                    String readLabel = Messages.tr("modules.read", new Pair("n", Integer.valueOf(((Set) extra).size())));
                    DiagViewModel diagViewModel4 = (DiagViewModel) data;
                    // Disabled while a job runs or when nothing is selected.
                    boolean readEnabled = diagViewModel4.getRunningJob() == null && !((Set) extra).isEmpty();
                    composer5.startReplaceGroup(1993785108);
                    boolean viewModelChanged5 = composer5.changedInstance(diagViewModel4);
                    Object remembered5 = composer5.rememberedValue();
                    if (viewModelChanged5 || remembered5 == empty) {
                        remembered5 = new ConnectActions(diagViewModel4, 15);
                        composer5.updateRememberedValue(remembered5);
                    }
                    Function0 onRead = (Function0) remembered5;
                    composer5.end(false);
                    ComposeUtilsKt.actionButton(host3, readLabel, readEnabled, false, onRead, composer5, flags5 & 14, 4);
                }
                return unit;
        }
    }
}
