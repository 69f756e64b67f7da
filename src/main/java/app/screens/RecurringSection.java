package app.screens;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Recurring codes: kind 0 is the chip row, kind 1 the card body, any other kind the lazy list item holding the card. */
public final class RecurringSection implements Function3 {
    public final int kind;
    public final LinkedHashSet warnings;

    /**
     * set is shared unchanged with the nested kind-1 and kind-0 instances.
     */
    public RecurringSection(LinkedHashSet set, int kind) {
        this.kind = kind;
        this.warnings = set;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Unit unit = Unit.INSTANCE;
        LinkedHashSet warnings = this.warnings;
        switch (kind) {
            case 0:
                {
                    r.K_2 flowRowScope = (r.K_2) o;
                    K.p_2 composer = (K.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // Draws one WARN chip per warning, in sorted order. An
                        // empty set draws no chips.
                        Iterator iterator = CollectionsKt.sorted(warnings).iterator();
                        while (iterator.hasNext()) {
                            // Every element must be a String or this cast throws
                            // ClassCastException.
                            R1.a_2.t((String) iterator.next(), ChipTone.WARN, composer, 48);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    r.s_2 columnScope = (r.s_2) o;
                    K.p_2 composer = (K.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$AppCard");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        R1.a_2.u(a.a_2.D("garage.recurring"), composer, 0);
                        r.b_2 arrangementStart = r.j_2.a;
                        // The chip row is a kind-0 instance over the same set. Passing kind 1 here
                        // would nest the card body inside itself.
                        r.D.a(null, new r.g_2(6), new r.g_2(4), 0, 0, null,
                                S.f_2.b(2043735942, new RecurringSection(warnings, 0), composer), composer, 1573296, 57);
                        R1.a_2.l(a.a_2.D("garage.recurring_hint"), null, composer, 0, 2);
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) o;
                    K.p_2 composer = (K.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // The chain runs default → 1 → 0: the list item wraps the card body, which
                        // holds the chip row.
                        R1.a_2.c(null, null, 0L, 0, 0, 0,
                                S.f_2.b(566612385, new RecurringSection(warnings, 1), composer), composer, 1572864, 63);
                    }
                    return unit;
                }
        }
    }
}
