package app.screens;

import H.M2;
import app.obd.Event;

import java.text.DateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

/** Event card: kind 0 is the row of code chips, any other kind the card body with icon, title, date, chips and note. */
public final class EventListContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Event event;
    public final LinkedHashSet selectedTags;

    /**
     * Codes found in linkedHashSet get WARN chips rather than DANGER, except on clear events,
     * which stay GREY.
     */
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
                    r.K_2 flowRowScope = (r.K_2) o;
                    K.p_2 composer = (K.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // cleared events show grey chips; recurring codes warn, others are dangerous
                        for (String code : (List<String>) event.codes) {
                            // Every code must be a String, and event.kind must be non-null or
                            // equals throws. Tones are chosen by exact string match.
                            R1.a_2.t(code, event.kind.equals("clear") ? ChipTone.GREY
                                    : selectedTags.contains(code) ? ChipTone.WARN : ChipTone.DANGER, composer, 0);
                        }
                    }
                    return unit;
                }
            default:
                {
                    r.s_2 columnScope = (r.s_2) o;
                    K.p_2 composer = (K.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$AppCard");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        W.f_2 verticalAlignment = W.b_2.o;
                        r.b_2 arrangementStart = r.j_2.a;
                        r.g_2 spacing = new r.g_2(10);
                        W.l_2 modifierCompanion = W.l_2.a;
                        r.b0_2 rowMeasure = r.a0_2.b(spacing, verticalAlignment, composer, 54);
                        int compositeKey = composer.P;
                        K.n0_2 localMap = composer.m();
                        W.o_2 modifier = W.a_2.d(composer, modifierCompanion);
                        v0.k_2.d.getClass();
                        v0.i_2 nodeFactory = v0.j_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        v0.h_2 setMeasurePolicy = v0.j_2.f;
                        K.d_2.Q(composer, rowMeasure, setMeasurePolicy);
                        v0.h_2 setLocalMap = v0.j_2.e;
                        K.d_2.Q(composer, localMap, setLocalMap);
                        v0.h_2 setCompositeKeyHash = v0.j_2.g;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), compositeKey)) {
                            B.p_2.s(compositeKey, composer, compositeKey, setCompositeKeyHash);
                        }
                        v0.h_2 setModifier = v0.j_2.d;
                        K.d_2.Q(composer, modifier, setModifier);
                        r.d0_2 rowScope = r.d0_2.a;
                        String str = event.kind;
                        j0.f_2 icon;
                        if (str.equals("clear")) {
                            icon = n0.c_2.c;
                            // Built on first use and kept in n0.c_2.c, so later clear events reuse
                            // the same icon instead of rebuilding the path.
                            if (icon == null) {
                                // builds and caches the outlined "delete sweep" icon
                                j0.e_2 builder = new j0.e_2("Outlined.DeleteSweep", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                        false, 96);
                                int defaultFillType = j0.H_2.a;
                                d0.S_2 fill = new d0.S_2(d0.u_2.b);
                                K.Q0_2 path = new K.Q0_2(1);
                                path.h(15.0F, 16.0F);
                                path.e(4.0F);
                                path.k(2.0F);
                                path.e(-4.0F);
                                path.a();
                                path.h(15.0F, 8.0F);
                                path.e(7.0F);
                                path.k(2.0F);
                                path.e(-7.0F);
                                path.a();
                                path.h(15.0F, 12.0F);
                                path.e(6.0F);
                                path.k(2.0F);
                                path.e(-6.0F);
                                path.a();
                                path.h(3.0F, 18.0F);
                                path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                path.e(6.0F);
                                path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.f(13.0F, 8.0F);
                                path.f(3.0F, 8.0F);
                                path.k(10.0F);
                                path.a();
                                path.h(5.0F, 10.0F);
                                path.e(6.0F);
                                path.k(8.0F);
                                path.f(5.0F, 18.0F);
                                path.k(-8.0F);
                                path.a();
                                path.h(10.0F, 4.0F);
                                path.f(6.0F, 4.0F);
                                path.f(5.0F, 5.0F);
                                path.f(2.0F, 5.0F);
                                path.k(2.0F);
                                path.e(12.0F);
                                path.f(14.0F, 5.0F);
                                path.e(-3.0F);
                                path.a();
                                j0.e_2.a(builder, path.e, 0, fill);
                                icon = builder.b();
                                n0.c_2.c = icon;
                            }
                        } else {
                            // Any kind other than "clear" and "check", including unknown kinds,
                            // falls to G_2.r().
                            icon = str.equals("check") ? R1.a_2.G() : app.mivotec.G_2.r();
                        }
                        long tint = Palette.iconTint;
                        H.i1_2.a(icon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 20), tint,
                                composer, 432, 0);
                        W.o_2 modifier2 = rowScope.a(true);
                        r.r_2 columnMeasure = r.q_2.a(r.j_2.c, W.b_2.q, composer, 0);
                        int compositeKey2 = composer.P;
                        K.n0_2 localMap2 = composer.m();
                        W.o_2 modifier3 = W.a_2.d(composer, modifier2);
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        K.d_2.Q(composer, columnMeasure, setMeasurePolicy);
                        K.d_2.Q(composer, localMap2, setLocalMap);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), compositeKey2)) {
                            B.p_2.s(compositeKey2, composer, compositeKey2, setCompositeKeyHash);
                        }
                        K.d_2.Q(composer, modifier3, setModifier);
                        String str2 = event.kind;
                        // The title key is derived from the kind, e.g. "read" looks up
                        // "garage.ev.read".
                        String title = a.a_2.D("garage.ev.".concat(str2));
                        long fontSize = t2.a_2.B(15);
                        J0.k_2 fontWeight = J0.k_2.i;
                        M2.b(title, null, Palette.titleColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 199680, 0, 131026);
                        Object formatLock = GarageUi.formatLock;
                        // Style 2 is DateFormat.MEDIUM for the date and 3 is DateFormat.SHORT for
                        // the time, in the default locale. event.timestamp is read as milliseconds
                        // since the epoch.
                        String dateText = DateFormat.getDateTimeInstance(2, 3).format(new Date(event.timestamp));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dateText, "format(...)");
                        String detail = event.detail;
                        // The " · " separator and detail are added only when StringsKt.isBlank(detail) is
                        // false; otherwise the date stands alone.
                        R1.a_2.l(dateText + (!kotlin.text.StringsKt.isBlank(detail) ? " \u00b7 ".concat(detail) : ""), null,
                                composer, 0, 2);
                        // These two composer.p(true) calls pair with the two composer.U() calls
                        // above; the chips and note come after both.
                        composer.p(true);
                        composer.p(true);
                        composer.Q(253437083);
                        boolean isRead = str2.equals("read");
                        List codes = event.codes;
                        // A read with no codes shows one OK chip. Other kinds with no codes show
                        // no chip here.
                        if (isRead && codes.isEmpty()) {
                            R1.a_2.t(a.a_2.D("results.none"), ChipTone.OK, composer, 48);
                        }
                        composer.p(false);
                        composer.Q(253440442);
                        // The chip row is built only for a non-empty list, and as a kind-0
                        // instance that draws chips only.
                        if (!codes.isEmpty()) {
                            r.D.a(null, new r.g_2(6), new r.g_2(4), 0, 0, null,
                                    S.f_2.b(-2092801057, new EventListContent(event, selectedTags, 0), composer),
                                    composer, 1573296, 57);
                        }
                        composer.p(false);
                        String note = event.note;
                        // The note line is skipped when StringsKt.isBlank(note) is true.
                        if (!kotlin.text.StringsKt.isBlank(note)) {
                            R1.a_2.l(note, null, composer, 0, 2);
                        }
                    }
                    return unit;
                }
        }
    }
}
