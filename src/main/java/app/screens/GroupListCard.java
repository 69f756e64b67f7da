package app.screens;

import H.M2;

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
 * Card body for one live-data group, chosen by kind. Kind 0 draws a header and one row per sensor
 * in items. Any other kind wraps a kind-0 copy of itself inside a ClickableChip.
 */
public final class GroupListCard implements Function3 {
    public final int kind;
    public final String title;
    public final ArrayList items;
    public final DiagViewModel viewModel;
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
                    r.s_2 cardScope = (r.s_2) scope;
                    K.p_2 composer1 = (K.p_2) composer;
                    int intValue = ((Number) flags).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$AppCard");
                    // Drawing is skipped only when flags masked with 0x11 is exactly 16 and
                    // composer1.x() holds. Every other combination draws the body.
                    if ((intValue & 0x11) == 16 && composer1.x()) {
                        composer1.L();
                    } else {
                        String key = title;
                        // title is a message-key suffix, not display text. For example, title
                        // "fuel" looks up "live.group.fuel".
                        ComposeUtilsKt.HintText(Messages.get("live.group." + key), composer1, 0);
                        composer1.Q(-1169381579);
                        int index = 0;
                        for (Object item : this.items) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            SensorDefinition sensor = (SensorDefinition) item;
                            composer1.Q(-1169381036);
                            // A divider goes only between rows. Row 0 gets none, so n sensors give
                            // n-1 dividers.
                            if (index > 0) {
                                H.n1_2.c(null, 0.0F, AppColors.steelNavy, composer1, 0);
                            }
                            composer1.p(false);
                            W.l_2 base = W.l_2.a;
                            W.o_2 fill = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.b(base,
                                    1.0F), 0.0F, 6, 1);
                            W.f_2 alignment = W.b_2.o;
                            r.b_2 top = r.j_2.a;
                            r.b0_2 measurePolicy = r.a0_2.b(new r.g_2(10), alignment, composer1, 54);
                            int hash = composer1.P;
                            K.n0_2 locals = composer1.m();
                            W.o_2 modifier = W.a_2.d(composer1, fill);
                            v0.k_2.d.getClass();
                            v0.i_2 factory = v0.j_2.b;
                            composer1.U();
                            if (composer1.O) {
                                composer1.l(factory);
                            } else {
                                composer1.d0();
                            }
                            K.d_2.Q(composer1, measurePolicy, v0.j_2.f);
                            K.d_2.Q(composer1, locals, v0.j_2.e);
                            v0.h_2 updateBlock = v0.j_2.g;
                            if (composer1.O || !Intrinsics.areEqual(composer1.G(), hash)) {
                                B.p_2.s(hash, composer1, hash, updateBlock);
                            }
                            K.d_2.Q(composer1, modifier, v0.j_2.d);
                            r.d0_2 columnScope = r.d0_2.a;
                            // Each row shows a label that takes the remaining width, then a 44 by
                            // 22 history chart, then the current value in a 64-wide slot.
                            String label = FreezeFrame.sensorLabel(sensor);
                            long labelSize = t2.a_2.B(14);
                            long valueColor = AppColors.offWhite;
                            M2.b(label, columnScope.a(true), valueColor, labelSize, null, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer1, 3072, 0, 131056);
                            Map value = (Map) viewModel.liveValues.getValue();
                            int sensorId = sensor.id;
                            // A sensor with no entry in liveValues falls back to an empty list, so
                            // formatMinutes always receives a list.
                            List list = (List) value.get(sensorId);
                            if (list == null) {
                                list = CollectionsKt.emptyList();
                            }
                            FreezeFrame.formatMinutes(list, AppColors.skyBlue,
                                    androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.o(44),
                                    22), composer1, 384);
                            Integer integer = sensorId;
                            // valueMap is keyed by the boxed sensor id, and its values must be
                            // Double. Any other Number type fails this cast.
                            Number number = (Double) valueMap.get(integer);
                            String valueText;
                            // Both a missing reading and a null from formatValue show the en dash
                            // placeholder.
                            if (number == null || (valueText = ObdReader2.formatValue(sensor, number.doubleValue())) == null) {
                                valueText = "\u2013";
                            }
                            String unit1 = sensor.unit;
                            // An empty unit adds nothing after the value. Otherwise the unit
                            // follows one space, so unit "V" gives " V".
                            String valueLine = valueText + (unit1.length() == 0 ? "" : " ".concat(unit1));
                            long valueSize = t2.a_2.B(15);
                            J0.k_2 style = J0.k_2.i;
                            M2.b(valueLine, androidx.compose.foundation.layout.c_2.p(base, 64, 0.0F, 2), valueColor, valueSize,
                                    null, style, null, 0L, null, new P0.i_2(6), 0L, 0, false, 1, 0, null, null, composer1,
                                    199728, 3456, 118224);
                            composer1.p(true);
                            index = nextIndex;
                        }
                        composer1.p(false);
                        // The trim hint appears only for the group titled exactly "fuel", and only
                        // after all of its rows.
                        if (Intrinsics.areEqual(key, "fuel")) {
                            ComposeUtilsKt.LabelText(Messages.get("live.trim_hint"), null, composer1, 0, 2);
                        }
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.foundation.lazy.a_2 lazyScope = (androidx.compose.foundation.lazy.a_2) scope;
                    K.p_2 composer1 = (K.p_2) composer;
                    int intValue = ((Number) flags).intValue();
                    Intrinsics.checkNotNullParameter(lazyScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer1.x()) {
                        composer1.L();
                    } else {
                        // The chip gets a kind-0 GroupListCard with the same title, items, view
                        // model and values, so the row layout exists only in case 0.
                        ArrayList itemList = this.items;
                        DiagViewModel model = viewModel;
                        Map values = valueMap;
                        ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0,
                                S.f_2.b(-1074956297,
                                        new GroupListCard(title, itemList, model, values, 0), composer1),
                                composer1, 1572864, 63);
                    }
                    return unit;
                }
        }
    }
}
