/*
 * Composes the status card for a vehicle. Variant 0 fills an app card column with three layout
 * nodes in order: a centered box holding a score gauge fed by the scan result's entry count, a row
 * with voltage and MIL tiles, and a row with module-count and protocol tiles. Tile text and colors
 * come from the voltage text, the vehicle's MIL map, the view model's log entries and the protocol
 * string. Any other variant shows a clickable chip whose content is a new variant-0 instance with
 * the same captured values. Three icons are built once from path data and cached in static fields.
 */
package app.screens;

import app.ui.util.ComposeCalls;
import app.i18n.Messages;
import app.obd.ModuleEntry;
import app.obd.ScanResult2;
import app.obd.VehicleInfo;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.ui.util.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Card content with the score gauge, the voltage/MIL tiles and the modules/protocol tiles;
 * variant 1 wraps variant 0 in an app card.
 */
public final class StatusCardContent implements Function3 {
    /**
     * 0 selects the card body. Any other value selects the chip wrapper, which builds a variant-0
     * instance for its content.
     */
    public final int variant;
    /**
     * May be null. The gauge then gets a null count and the not-read caption.
     */
    public final ScanResult2 gaugeSource;
    /**
     * Numerator of the modules tile, used only when countActiveModules is false.
     */
    public final int moduleCount;
    /**
     * When true, the modules numerator is counted from the view model's log entries instead of
     * being taken from moduleCount.
     */
    public final boolean countActiveModules;
    /**
     * Supplies the fallback voltage text, the MIL map and the protocol string. All three are read
     * on each composition of variant 0.
     */
    public final VehicleInfo vehicle;
    public final DiagViewModel viewModel;

    /**
     * Parameters arrive in a different order from the fields: scan result, view model, vehicle,
     * the counting flag, the module count and lastly the variant.
     */
    public StatusCardContent(ScanResult2 scanResult2, DiagViewModel diagViewModel, VehicleInfo vehicleInfo, boolean z, int moduleCount, int variant) {
        this.variant = variant;
        this.gaugeSource = scanResult2;
        this.viewModel = diagViewModel;
        this.vehicle = vehicleInfo;
        this.countActiveModules = z;
        this.moduleCount = moduleCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // Both branches read the same three arguments: receiver scope, composer and changed flags.
        // They cast the scope to different types, so each variant must be invoked with the scope
        // its branch expects, or the cast throws ClassCastException.
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                // The changed flags arrive boxed as a Number and are read as an int for the skip
                // test.
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$AppCard");
                // The body is skipped only when bit 0 of the flags is clear, bit 4 is set and
                // composer.getSkipping() returns true.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ScanResult2 scanResult2 = this.gaugeSource;
                    // totalEntries gives the gauge value directly. With no scan result the value
                    // stays null rather than 0, and the caption below tells the two apart.
                    Integer entryCount = scanResult2 != null ? scanResult2.totalEntries() : null;
                    androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = ComposeCalls.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    // The compound key hash and the current locals are read before the node is
                    // opened, then written into it by the setters below.
                    int keyHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // The modifier is materialized against this composer before the node starts,
                    // so composed modifiers resolve in the current composition.
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // First of three node blocks that all follow the same order. Each starts a
                    // reusable node, creates it with the factory while inserting or reuses the
                    // existing node otherwise, and sets the measure policy and composition locals.
                    // It then updates the key hash, sets the modifier, emits its children and
                    // calls endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.set_impl(composer, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.set_impl(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is applied only on first insertion or when it differs from the
                    // remembered value, so an unchanged hash costs no node update on
                    // recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
                    }
                    ComposeCalls.set_impl(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // Caption cases: a null count gives gauge.not_read and 0 gives gauge.none. Any
                    // other count formats gauge.unit with n set to it, so 7 entries give
                    // gauge.unit with n = 7.
                    ComposeUtilsKt.ScoreGauge(entryCount, entryCount == null ? Messages.text("gauge.not_read") : entryCount.intValue() == 0 ? Messages.text("gauge.none") : Messages.format("gauge.unit", new Pair("n", entryCount.intValue())), null, composer, 0, 4);
                    // Closes the box node opened above, before the first row starts.
                    composer.endNode();
                    // Selecting a vehicle writes vehicle.voltage into query. An empty query here
                    // falls back to the vehicle's value, and the result drives both the tile text
                    // and the parsed number.
                    String queryValue = (String) this.viewModel.query.getValue();
                    if (queryValue.length() == 0) {
                        queryValue = this.vehicle.voltage;
                    }
                    // Takes the first decimal number written with a dot or a comma: "12,6 V"
                    // yields "12,6", then "12.6" and 12.6f. Text without a decimal separator, such
                    // as "12 V", finds no match and leaves voltF null.
                    MatchResult voltMatch = new Regex("\\d+[.,]\\d+").find(queryValue, 0);
                    Float voltF = null;
                    if (voltMatch != null) {
                        String group = voltMatch.getValue();
                        Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                        String replace = group.replace(',', '.');
                        Intrinsics.checkNotNullExpressionValue(replace, "replace(...)");
                        // Text that is not a valid float gives null.
                        voltF = kotlin.text.StringsKt.toFloatOrNull(replace);
                    }
                    // Color bands: below 11.8 is danger, 11.8 up to but not including 12.2 is
                    // warning, and 12.2 and above is success. Neutral is used when no number was
                    // found.
                    long voltCol = voltF == null ? AppColors.neutral : voltF.floatValue() < 11.8f ? AppColors.danger : voltF.floatValue() < 12.2f ? AppColors.warning : AppColors.success;
                    // The charging check comes first, so 14.1 gives volt.charging while its color
                    // stays success. 12.0 gives volt.weak with warning color, and 11.5 gives
                    // volt.low with danger. A null subtitle is passed when no number was parsed.
                    String voltSub = voltF == null ? null : voltF.floatValue() >= 13.3f ? Messages.text("volt.charging") : voltF.floatValue() < 11.8f ? Messages.text("volt.low") : voltF.floatValue() < 12.2f ? Messages.text("volt.weak") : Messages.text("volt.ok");
                    // Each map value is cast to Pair and its first element to Boolean, so values
                    // of other types throw ClassCastException during the scan.
                    Map mil = this.vehicle.mil;
                    Iterable iterable = (Iterable) mil.values();
                    boolean milOn = false;
                    // The MIL is on if any value's first field, read as a Boolean, is true. An empty
                    // map leaves it off, and the tile then shows "–" in neutral.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            // The loop stops at the first true value, so the remaining entries are
                            // not read.
                            if ((Boolean) ((Pair) it.next()).getFirst()) {
                                milOn = true;
                                break;
                            }
                        }
                    }
                    // IntrinsicSize.Min height on the row, plus fillMaxHeight on each tile, makes
                    // both tiles in a row share one height even when their texts differ in length.
                    androidx.compose.ui.Modifier fillMaxWidth2 = androidx.compose.foundation.layout.IntrinsicKt.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1f), androidx.compose.foundation.layout.IntrinsicSize.Min);
                    androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = ComposeCalls.spacedBy(8);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getTop();
                    // Children are spaced by spacedBy(8) and aligned to the top.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacing, verticalAlignment, composer, 6);
                    int keyHash2 = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxWidth2);
                    kotlin.jvm.functions.Function0 nodeFactory2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    ComposerPolicySetters: {
                        ComposeCalls.set_impl(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeCalls.set_impl(composer, localMap2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    }
                    kotlin.jvm.functions.Function2 setKeyHash2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                        composer.updateRememberedValue(Integer.valueOf(keyHash2)); composer.apply(Integer.valueOf(keyHash2), setKeyHash2);
                    }
                    ComposeCalls.set_impl(composer, materializedModifier2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                    String voltageLabel = Messages.text("vehicle.voltage");
                    // The tile shows the voltage text as written, not the parsed number. It shows
                    // "–" when both the query and the vehicle voltage are empty.
                    String voltageText = queryValue.length() == 0 ? "–" : queryValue;
                    androidx.compose.ui.graphics.vector.ImageVector batteryIcon = Messages.batteryChargingIcon;
                    // The icon is built from path data only on first use and stored in
                    // Messages.batteryChargingIcon, so later compositions reuse the same
                    // ImageVector.
                    if (batteryIcon == null) {
                        androidx.compose.ui.graphics.vector.ImageVector.Builder iconBuilder = ComposeCalls.ImageVectorBuilder("Outlined.BatteryChargingFull", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                        androidx.compose.ui.graphics.SolidColor fill = ComposeCalls.SolidColor(androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L));
                        androidx.compose.ui.graphics.vector.PathBuilder pathBuilder = new androidx.compose.ui.graphics.vector.PathBuilder();
                        pathBuilder.moveTo(15.67f, 4.0f);
                        pathBuilder.horizontalLineTo(14.0f);
                        pathBuilder.verticalLineTo(2.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineTo(8.33f);
                        pathBuilder.curveTo(7.6f, 4.0f, 7.0f, 4.6f, 7.0f, 5.33f);
                        pathBuilder.verticalLineToRelative(15.33f);
                        pathBuilder.curveTo(7.0f, 21.4f, 7.6f, 22.0f, 8.33f, 22.0f);
                        pathBuilder.horizontalLineToRelative(7.33f);
                        pathBuilder.curveToRelative(0.74f, 0.0f, 1.34f, -0.6f, 1.34f, -1.33f);
                        pathBuilder.verticalLineTo(5.33f);
                        pathBuilder.curveTo(17.0f, 4.6f, 16.4f, 4.0f, 15.67f, 4.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(11.0f, 20.0f);
                        pathBuilder.verticalLineToRelative(-5.5f);
                        pathBuilder.horizontalLineTo(9.0f);
                        pathBuilder.lineTo(13.0f, 7.0f);
                        pathBuilder.verticalLineToRelative(5.5f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.lineTo(11.0f, 20.0f);
                        pathBuilder.close();
                        ComposeCalls.addPath$default(iconBuilder, pathBuilder.getNodes(), 0, null, fill, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 0.0F, 0.0F, 0.0F, 16372, null);
                        batteryIcon = iconBuilder.build();
                        Messages.batteryChargingIcon = batteryIcon;
                    }
                    androidx.compose.ui.Modifier fillHeight = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0F);
                    // Both tiles in the row get the same rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true) and fill-height
                    // modifier.
                    ComposeUtilsKt.LabeledValueRow(voltageLabel, voltageText, batteryIcon, rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true).then(fillHeight), voltCol, voltSub, composer, 0, 0);
                    String milLabel = Messages.text("tile.mil");
                    // MIL cases: an empty map shows "–" in neutral, and any pair with a true first
                    // field shows tile.mil_on in danger. Otherwise the tile shows tile.mil_off in
                    // success, and the call below picks the color by the same tests.
                    String milText = mil.isEmpty() ? "–" : milOn ? Messages.text("tile.mil_on") : Messages.text("tile.mil_off");
                    androidx.compose.ui.graphics.vector.ImageVector warningIcon = Messages.warningIcon;
                    // Built and cached the same way as the battery icon, here in
                    // Messages.warningIcon.
                    if (warningIcon == null) {
                        androidx.compose.ui.graphics.vector.ImageVector.Builder iconBuilder = ComposeCalls.ImageVectorBuilder("Outlined.WarningAmber", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                        androidx.compose.ui.graphics.SolidColor fill = ComposeCalls.SolidColor(androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L));
                        androidx.compose.ui.graphics.vector.PathBuilder pathBuilder = new androidx.compose.ui.graphics.vector.PathBuilder();
                        pathBuilder.moveTo(12.0f, 5.99f);
                        pathBuilder.lineTo(19.53f, 19.0f);
                        pathBuilder.lineTo(4.47f, 19.0f);
                        pathBuilder.lineTo(12.0f, 5.99f);
                        pathBuilder.moveTo(12.0f, 2.0f);
                        pathBuilder.lineTo(1.0f, 21.0f);
                        pathBuilder.horizontalLineToRelative(22.0f);
                        pathBuilder.lineTo(12.0f, 2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(13.0f, 16.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(13.0f, 10.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(-4.0f);
                        pathBuilder.close();
                        ComposeCalls.addPath$default(iconBuilder, pathBuilder.getNodes(), 0, null, fill, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 0.0F, 0.0F, 0.0F, 16372, null);
                        warningIcon = iconBuilder.build();
                        Messages.warningIcon = warningIcon;
                    }
                    // Unlike the voltage tile, the MIL tile gets no subtitle.
                    ComposeUtilsKt.LabeledValueRow(milLabel, milText, warningIcon, rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true).then(fillHeight), mil.isEmpty() ? AppColors.neutral : milOn ? AppColors.danger : AppColors.success, null, composer, 0, 32);
                    // Closes the first row, so the second row below becomes a sibling rather than
                    // a child.
                    composer.endNode();
                    androidx.compose.ui.Modifier fillMaxWidth3 = androidx.compose.foundation.layout.IntrinsicKt.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1f), androidx.compose.foundation.layout.IntrinsicSize.Min);
                    // Uses the same spacing and top alignment as the first row, and reuses the
                    // first row's node factory and key-hash setter.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy2 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(8), verticalAlignment, composer, 6);
                    int keyHash3 = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxWidth3);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.set_impl(composer, rowPolicy2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.set_impl(composer, localMap3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash3))) {
                        composer.updateRememberedValue(Integer.valueOf(keyHash3)); composer.apply(Integer.valueOf(keyHash3), setKeyHash2);
                    }
                    ComposeCalls.set_impl(composer, materializedModifier3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    String modulesLabel = Messages.text("tile.modules");
                    String concat;
                    // The numerator has two sources chosen by countActiveModules, while in both
                    // branches the denominator is the size of the log entry list.
                    if (this.countActiveModules) {
                        List list = this.viewModel.getLogEntries();
                        int activeCount;
                        // An empty entry list skips counting and shows "0 / 0".
                        if (list != null && list.isEmpty()) {
                            activeCount = 0;
                        } else {
                            Iterator it = list.iterator();
                            activeCount = 0;
                            while (it.hasNext()) {
                                // Only entries whose active equals Boolean.TRUE count, so null
                                // counts as inactive. A count overflowing past Integer.MAX_VALUE
                                // ends in CollectionsKt.throwCountOverflow(). For example, 3 active out of 5 entries shows
                                // "3 / 5".
                                if (Intrinsics.areEqual(((ModuleEntry) it.next()).present, Boolean.TRUE) && ++activeCount < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // The denominator counts all log entries, present or not, and
                        // getLogEntries is called again here for the size.
                        concat = activeCount + " / " + this.viewModel.getLogEntries().size();
                    } else {
                        // Example: moduleCount 4 with 6 log entries shows "4 / 6". The numerator
                        // is not compared with the size.
                        int size = this.viewModel.getLogEntries().size();
                        concat = this.moduleCount + " / " + size;
                    }
                    androidx.compose.ui.graphics.vector.ImageVector memory = ComposeUtilsKt.getMemoryIcon2();
                    androidx.compose.ui.Modifier fillHeight2 = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0F);
                    // The modules and protocol tiles pass 0L as color and a null subtitle, unlike
                    // the voltage and MIL tiles, which pass computed colors.
                    ComposeUtilsKt.LabeledValueRow(modulesLabel, concat, memory, rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true).then(fillHeight2), 0L, null, composer, 0, 48);
                    String protocolLabel = Messages.text("vehicle.protocol");
                    String protocol = this.vehicle.protocol;
                    // A null protocol throws here, before any parsing.
                    Intrinsics.checkNotNullParameter(protocol, "p");
                    // Finds "CAN", optional spaces and an opening parenthesis, then 11 or 29, then
                    // the first three-digit run after any non-digits. For example, "ISO 15765-4
                    // CAN (11 bit ID, 500 kbaud)" gives groups 11 and 500 and the text "CAN 11b ·
                    // 500k".
                    MatchResult protoMatch = new Regex("CAN\\s*\\(?(11|29)[^0-9]*?(\\d{3})").find(protocol, 0);
                    String canBus;
                    if (protoMatch != null) {
                        // Group 1 is 11 or 29 and group 2 is the three digits; both go into the
                        // label as matched.
                        Object idBits = protoMatch.getGroupValues().get(1);
                        Object bitrate = protoMatch.getGroupValues().get(2);
                        canBus = "CAN " + idBits + "b · " + bitrate + "k";
                    } else {
                        // A protocol without a CAN match goes through kotlin.text.StringsKt.removePrefix with "ISO " and
                        // then kotlin.text.StringsKt.trim. An empty result shows "–".
                        String stripped = kotlin.text.StringsKt.trim(kotlin.text.StringsKt.removePrefix(protocol, "ISO ")).toString();
                        // Example: "ISO 9141-2" becomes "9141-2", while "ISO " alone trims to
                        // empty and shows "–".
                        canBus = stripped.length() != 0 ? stripped : "–";
                    }
                    // The cable icon is cached through ComposeUtilsKt's getter and setter rather
                    // than a Messages field; null means it has not been built yet.
                    androidx.compose.ui.graphics.vector.ImageVector cableIcon = ComposeUtilsKt.getCableIcon();
                    if (cableIcon == null) {
                        androidx.compose.ui.graphics.vector.ImageVector.Builder iconBuilder = ComposeCalls.ImageVectorBuilder("Outlined.Cable", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                        androidx.compose.ui.graphics.SolidColor fill = ComposeCalls.SolidColor(androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L));
                        androidx.compose.ui.graphics.vector.PathBuilder pathBuilder = new androidx.compose.ui.graphics.vector.PathBuilder();
                        pathBuilder.moveTo(20.0f, 5.0f);
                        pathBuilder.verticalLineTo(4.0f);
                        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder.verticalLineToRelative(1.0f);
                        pathBuilder.horizontalLineToRelative(-1.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.horizontalLineToRelative(1.0f);
                        pathBuilder.verticalLineToRelative(7.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                        pathBuilder.reflectiveCurveToRelative(-2.0f, -0.9f, -2.0f, -2.0f);
                        pathBuilder.verticalLineTo(7.0f);
                        pathBuilder.curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
                        ArrayList nodes = (ArrayList) pathBuilder.getNodes();
                        // This node is appended straight to the list that addPath receives below
                        // as nodes, between the builder's own calls, and uses absolute
                        // coordinates.
                        nodes.add(new androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo(5.0f, 4.79f, 5.0f, 7.0f));
                        pathBuilder.verticalLineToRelative(7.0f);
                        pathBuilder.horizontalLineTo(4.0f);
                        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.horizontalLineToRelative(1.0f);
                        pathBuilder.verticalLineToRelative(1.0f);
                        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.verticalLineToRelative(-1.0f);
                        pathBuilder.horizontalLineToRelative(1.0f);
                        pathBuilder.verticalLineToRelative(-4.0f);
                        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.horizontalLineTo(7.0f);
                        pathBuilder.verticalLineTo(7.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                        pathBuilder.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(10.0f);
                        pathBuilder.curveToRelative(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f);
                        pathBuilder.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f);
                        pathBuilder.verticalLineToRelative(-7.0f);
                        pathBuilder.horizontalLineToRelative(1.0f);
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.horizontalLineTo(20.0f);
                        pathBuilder.close();
                        // Passes the nodes list taken earlier rather than calling getNodes again.
                        ComposeCalls.addPath$default(iconBuilder, nodes, 0, null, fill, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 0.0F, 0.0F, 0.0F, 16372, null);
                        cableIcon = iconBuilder.build();
                        ComposeUtilsKt.setCableIcon(cableIcon);
                    }
                    ComposeUtilsKt.LabeledValueRow(protocolLabel, canBus, cableIcon, rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true).then(fillHeight2), 0L, null, composer, 0, 48);
                    // Closes the second row. The three endNode calls pair one-to-one with the
                    // three startReusableNode calls above.
                    composer.endNode();
                }
                // Returns Unit whether the body was skipped or composed.
                return unit;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                // Takes the same argument shape as variant 0, but the scope is a lazy list item
                // scope.
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Same skip test as variant 0.
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The chip content is a remembered composable lambda wrapping a fresh
                    // variant-0 instance with the same captured values, so the chip shows the full
                    // card body composed above.
                    ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-954155994, true, new StatusCardContent(this.gaugeSource, this.viewModel, this.vehicle, this.countActiveModules, this.moduleCount, 0), composer2, 54), composer2, 1572864, 63);
                }
                return unit;
            }
        }
    }
}
