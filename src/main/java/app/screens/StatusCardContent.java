package app.screens;

import app.i18n.Messages;
import app.obd.ModuleEntry;
import app.obd.ScanResult2;
import app.obd.VehicleInfo;

import androidx.compose.foundation.layout.FillElement;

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
    public final int variant;
    public final ScanResult2 gaugeSource;
    public final int moduleCount;
    public final boolean countActiveModules;
    public final VehicleInfo vehicle;
    public final DiagViewModel viewModel;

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
        switch (this.variant) {
            case 0: {
                r.s_2 cardScope = (r.s_2) obj;
                K.p_2 composer = (K.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$AppCard");
                // The body is skipped only when bit 0 of the flags is clear, bit 4 is set and
                // composer.x() returns true.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    ScanResult2 scanResult2 = this.gaugeSource;
                    Integer entryCount = scanResult2 != null ? scanResult2.totalEntries() : null;
                    W.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.b(W.l_2.a, 1.0f);
                    t0.G_2 boxPolicy = r.n_2.e(W.b_2.i, false);
                    int keyHash = composer.P;
                    K.n0_2 localMap = composer.m();
                    W.o_2 materializedModifier = W.a_2.d(composer, fillMaxWidth);
                    v0.k_2.d.getClass();
                    v0.i_2 nodeFactory = v0.j_2.b;
                    // This U opens a node that must be closed by the p(true) after the gauge. The
                    // steps in between keep a fixed order: create or reuse, policy, locals, key
                    // hash, modifier.
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    K.d_2.Q(composer, boxPolicy, v0.j_2.f);
                    K.d_2.Q(composer, localMap, v0.j_2.e);
                    v0.h_2 setKeyHash = v0.j_2.g;
                    // The key hash is written only when inserting or when the stored value
                    // differs.
                    if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(keyHash))) {
                        B.p_2.s(keyHash, composer, keyHash, setKeyHash);
                    }
                    K.d_2.Q(composer, materializedModifier, v0.j_2.d);
                    // A null count shows "not read" and 0 shows "none". Any other count is
                    // formatted with its number.
                    ComposeUtilsKt.ScoreGauge(entryCount, entryCount == null ? Messages.text("gauge.not_read") : entryCount.intValue() == 0 ? Messages.text("gauge.none") : Messages.format("gauge.unit", entryCount.intValue()), null, composer, 0, 4);
                    composer.p(true);
                    String queryValue = (String) this.viewModel.query.getValue();
                    // The query value wins, and vehicle.voltage is used only when it is empty. The
                    // tile shows "–" only when both are empty.
                    if (queryValue.length() == 0) {
                        queryValue = this.vehicle.voltage;
                    }
                    // This takes the first number with digits on both sides of a point or comma.
                    // "12,6 V" becomes "12.6", while "12 V" has no match and leaves voltF null.
                    MatchResult voltMatch = new Regex("\\d+[.,]\\d+").find(queryValue, 0);
                    Float voltF = null;
                    if (voltMatch != null) {
                        String group = voltMatch.getValue();
                        Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                        String replace = group.replace(',', '.');
                        Intrinsics.checkNotNullExpressionValue(replace, "replace(...)");
                        // Text that is not a valid float gives null.
                        voltF = StringsKt.toFloatOrNull(replace);
                    }
                    // Below 11.8 is danger, below 12.2 is warning, and anything else is good. For
                    // example, 12.0 is warning and 12.6 is good. No reading gives neutral.
                    long voltCol = voltF == null ? StatusColors.neutral : voltF.floatValue() < 11.8f ? StatusColors.danger : voltF.floatValue() < 12.2f ? StatusColors.warning : StatusColors.good;
                    // Charging at 13.3 or above is checked first, so 14.1 reads as charging. No
                    // reading means no subtitle.
                    String voltSub = voltF == null ? null : voltF.floatValue() >= 13.3f ? Messages.text("volt.charging") : voltF.floatValue() < 11.8f ? Messages.text("volt.low") : voltF.floatValue() < 12.2f ? Messages.text("volt.weak") : Messages.text("volt.ok");
                    Map mil = this.vehicle.mil;
                    Iterable iterable = (Iterable) mil.values();
                    boolean milOn = false;
                    // The MIL is on if any value's first field, read as a Boolean, is true. An empty
                    // map leaves it off, and the tile then shows "–" in neutral.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            if ((Boolean) ((Pair) it.next()).getFirst()) {
                                milOn = true;
                                break;
                            }
                        }
                    }
                    W.o_2 fillMaxWidth2 = androidx.compose.foundation.layout.b_2.e();
                    r.b_2 startArrangement = r.j_2.a;
                    r.g_2 spacing = new r.g_2(8);
                    W.f_2 verticalAlignment = W.b_2.n;
                    r.b0_2 rowPolicy = r.a0_2.b(spacing, verticalAlignment, composer, 6);
                    int keyHash2 = composer.P;
                    K.n0_2 localMap2 = composer.m();
                    W.o_2 materializedModifier2 = W.a_2.d(composer, fillMaxWidth2);
                    v0.k_2.d.getClass();
                    v0.i_2 nodeFactory2 = v0.j_2.b;
                    // This row node is closed by the p(true) after the MIL tile.
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory2);
                    } else {
                        composer.d0();
                    }
                    ComposerPolicySetters: {
                        K.d_2.Q(composer, rowPolicy, v0.j_2.f);
                        K.d_2.Q(composer, localMap2, v0.j_2.e);
                    }
                    v0.h_2 setKeyHash2 = v0.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(keyHash2))) {
                        B.p_2.s(keyHash2, composer, keyHash2, setKeyHash2);
                    }
                    K.d_2.Q(composer, materializedModifier2, v0.j_2.d);
                    r.d0_2 rowScope = r.d0_2.a;
                    String voltageLabel = Messages.text("vehicle.voltage");
                    String voltageText = queryValue.length() == 0 ? "–" : queryValue;
                    j0.f_2 batteryIcon = Messages.batteryChargingIcon;
                    // The icon is built once and cached in a static field. Later compositions
                    // reuse it. The warning and cable icons follow the same pattern.
                    if (batteryIcon == null) {
                        j0.e_2 iconBuilder = new j0.e_2("Outlined.BatteryChargingFull", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = j0.H_2.a;
                        d0.S_2 fill = new d0.S_2(d0.u_2.b);
                        K.Q0_2 pathBuilder = new K.Q0_2(1);
                        pathBuilder.h(15.67f, 4.0f);
                        pathBuilder.d(14.0f);
                        pathBuilder.j(2.0f);
                        pathBuilder.e(-4.0f);
                        pathBuilder.k(2.0f);
                        pathBuilder.d(8.33f);
                        pathBuilder.b(7.6f, 4.0f, 7.0f, 4.6f, 7.0f, 5.33f);
                        pathBuilder.k(15.33f);
                        pathBuilder.b(7.0f, 21.4f, 7.6f, 22.0f, 8.33f, 22.0f);
                        pathBuilder.e(7.33f);
                        pathBuilder.c(0.74f, 0.0f, 1.34f, -0.6f, 1.34f, -1.33f);
                        pathBuilder.j(5.33f);
                        pathBuilder.b(17.0f, 4.6f, 16.4f, 4.0f, 15.67f, 4.0f);
                        pathBuilder.a();
                        pathBuilder.h(11.0f, 20.0f);
                        pathBuilder.k(-5.5f);
                        pathBuilder.d(9.0f);
                        pathBuilder.f(13.0f, 7.0f);
                        pathBuilder.k(5.5f);
                        pathBuilder.e(2.0f);
                        pathBuilder.f(11.0f, 20.0f);
                        pathBuilder.a();
                        j0.e_2.a(iconBuilder, pathBuilder.e, 0, fill);
                        batteryIcon = iconBuilder.b();
                        Messages.batteryChargingIcon = batteryIcon;
                    }
                    FillElement fillHeight = androidx.compose.foundation.layout.c_2.b;
                    // Both tiles in the row get the same rowScope.a(true) and fill-height
                    // modifier.
                    ComposeUtilsKt.LabeledValueRow(voltageLabel, voltageText, batteryIcon, rowScope.a(true).i(fillHeight), voltCol, voltSub, composer, 0, 0);
                    String milLabel = Messages.text("tile.mil");
                    String milText = mil.isEmpty() ? "–" : milOn ? Messages.text("tile.mil_on") : Messages.text("tile.mil_off");
                    j0.f_2 warningIcon = Messages.warningIcon;
                    if (warningIcon == null) {
                        j0.e_2 iconBuilder = new j0.e_2("Outlined.WarningAmber", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = j0.H_2.a;
                        d0.S_2 fill = new d0.S_2(d0.u_2.b);
                        K.Q0_2 pathBuilder = new K.Q0_2(1);
                        pathBuilder.h(12.0f, 5.99f);
                        pathBuilder.f(19.53f, 19.0f);
                        pathBuilder.f(4.47f, 19.0f);
                        pathBuilder.f(12.0f, 5.99f);
                        pathBuilder.h(12.0f, 2.0f);
                        pathBuilder.f(1.0f, 21.0f);
                        pathBuilder.e(22.0f);
                        pathBuilder.f(12.0f, 2.0f);
                        pathBuilder.a();
                        pathBuilder.h(13.0f, 16.0f);
                        pathBuilder.e(-2.0f);
                        pathBuilder.k(2.0f);
                        pathBuilder.e(2.0f);
                        pathBuilder.k(-2.0f);
                        pathBuilder.a();
                        pathBuilder.h(13.0f, 10.0f);
                        pathBuilder.e(-2.0f);
                        pathBuilder.k(4.0f);
                        pathBuilder.e(2.0f);
                        pathBuilder.k(-4.0f);
                        pathBuilder.a();
                        j0.e_2.a(iconBuilder, pathBuilder.e, 0, fill);
                        warningIcon = iconBuilder.b();
                        Messages.warningIcon = warningIcon;
                    }
                    ComposeUtilsKt.LabeledValueRow(milLabel, milText, warningIcon, rowScope.a(true).i(fillHeight), mil.isEmpty() ? StatusColors.neutral : milOn ? StatusColors.danger : StatusColors.good, null, composer, 0, 32);
                    composer.p(true);
                    W.o_2 fillMaxWidth3 = androidx.compose.foundation.layout.b_2.e();
                    r.b0_2 rowPolicy2 = r.a0_2.b(new r.g_2(8), verticalAlignment, composer, 6);
                    int keyHash3 = composer.P;
                    K.n0_2 localMap3 = composer.m();
                    W.o_2 materializedModifier3 = W.a_2.d(composer, fillMaxWidth3);
                    // The second row reuses nodeFactory2 and setKeyHash2 from the first row. It is
                    // closed by the final p(true).
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory2);
                    } else {
                        composer.d0();
                    }
                    K.d_2.Q(composer, rowPolicy2, v0.j_2.f);
                    K.d_2.Q(composer, localMap3, v0.j_2.e);
                    if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(keyHash3))) {
                        B.p_2.s(keyHash3, composer, keyHash3, setKeyHash2);
                    }
                    K.d_2.Q(composer, materializedModifier3, v0.j_2.d);
                    String modulesLabel = Messages.text("tile.modules");
                    String concat;
                    // moduleCount is used only when countActiveModules is false.
                    if (this.countActiveModules) {
                        List list = this.viewModel.getLogEntries();
                        int activeCount;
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
                                if (Intrinsics.areEqual(((ModuleEntry) it.next()).active, Boolean.TRUE) && ++activeCount < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        concat = activeCount + " / " + this.viewModel.getLogEntries().size();
                    } else {
                        int size = this.viewModel.getLogEntries().size();
                        // For example, moduleCount 4 with 7 log entries shows "4 / 7".
                        concat = this.moduleCount + " / " + size;
                    }
                    j0.f_2 memory = ComposeUtilsKt.getMemory();
                    FillElement fillHeight2 = androidx.compose.foundation.layout.c_2.b;
                    ComposeUtilsKt.LabeledValueRow(modulesLabel, concat, memory, rowScope.a(true).i(fillHeight2), 0L, null, composer, 0, 48);
                    String protocolLabel = Messages.text("vehicle.protocol");
                    String protocol = this.vehicle.protocol;
                    Intrinsics.checkNotNullParameter(protocol, "p");
                    // The pattern is "CAN", then an optional "(", then 11 or 29, then the first
                    // three digits after the non-digits that follow. "ISO 15765-4 CAN (11 bit ID,
                    // 500 kbaud)" gives "CAN 11b · 500k".
                    MatchResult protoMatch = new Regex("CAN\\s*\\(?(11|29)[^0-9]*?(\\d{3})").find(protocol, 0);
                    String canBus;
                    if (protoMatch != null) {
                        Object idBits = protoMatch.getGroupValues().get(1);
                        Object bitrate = protoMatch.getGroupValues().get(2);
                        canBus = "CAN " + idBits + "b · " + bitrate + "k";
                    } else {
                        // A protocol without a CAN match goes through StringsKt.removePrefix with "ISO " and
                        // then StringsKt.trim. An empty result shows "–".
                        String stripped = StringsKt.trim(StringsKt.removePrefix(protocol, "ISO ")).toString();
                        canBus = stripped.length() != 0 ? stripped : "–";
                    }
                    j0.f_2 cableIcon = ComposeUtilsKt.cableIcon;
                    if (cableIcon == null) {
                        j0.e_2 iconBuilder = new j0.e_2("Outlined.Cable", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = j0.H_2.a;
                        d0.S_2 fill = new d0.S_2(d0.u_2.b);
                        K.Q0_2 pathBuilder = new K.Q0_2(1);
                        pathBuilder.h(20.0f, 5.0f);
                        pathBuilder.j(4.0f);
                        pathBuilder.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.e(-2.0f);
                        pathBuilder.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder.k(1.0f);
                        pathBuilder.e(-1.0f);
                        pathBuilder.k(4.0f);
                        pathBuilder.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.e(1.0f);
                        pathBuilder.k(7.0f);
                        pathBuilder.c(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                        pathBuilder.i(-2.0f, -0.9f, -2.0f, -2.0f);
                        pathBuilder.j(7.0f);
                        pathBuilder.c(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
                        ArrayList nodes = pathBuilder.e;
                        nodes.add(new j0.p_2(5.0f, 4.79f, 5.0f, 7.0f));
                        pathBuilder.k(7.0f);
                        pathBuilder.d(4.0f);
                        pathBuilder.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder.k(4.0f);
                        pathBuilder.e(1.0f);
                        pathBuilder.k(1.0f);
                        pathBuilder.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.e(2.0f);
                        pathBuilder.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.k(-1.0f);
                        pathBuilder.e(1.0f);
                        pathBuilder.k(-4.0f);
                        pathBuilder.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.d(7.0f);
                        pathBuilder.j(7.0f);
                        pathBuilder.c(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                        pathBuilder.i(2.0f, 0.9f, 2.0f, 2.0f);
                        pathBuilder.k(10.0f);
                        pathBuilder.c(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f);
                        pathBuilder.i(4.0f, -1.79f, 4.0f, -4.0f);
                        pathBuilder.k(-7.0f);
                        pathBuilder.e(1.0f);
                        pathBuilder.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.j(5.0f);
                        pathBuilder.d(20.0f);
                        pathBuilder.a();
                        j0.e_2.a(iconBuilder, nodes, 0, fill);
                        cableIcon = iconBuilder.b();
                        ComposeUtilsKt.cableIcon = cableIcon;
                    }
                    ComposeUtilsKt.LabeledValueRow(protocolLabel, canBus, cableIcon, rowScope.a(true).i(fillHeight2), 0L, null, composer, 0, 48);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                K.p_2 composer2 = (K.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    // All five fields are forwarded to a variant-0 instance, so the card shows the
                    // same data the item was given.
                    ComposeUtilsKt.AppCard(null, null, 0L, 0, 0, 0, S.f_2.b(-954155994, new StatusCardContent(this.gaugeSource, this.viewModel, this.vehicle, this.countActiveModules, this.moduleCount, 0), composer2), composer2, 1572864, 63);
                }
                return unit;
            }
        }
    }
}
