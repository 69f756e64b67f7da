package app.screens;

import androidx.compose.foundation.layout.VerticalAlignElement;

import app.i18n.Messages;
import app.obd.Fault;
import app.ui.util.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor's argument order picks the body. (Fault, callback) gives kind 1, the fault card.
 * (callback, Fault) gives kind 0, the tap hint and button row. Swapping arguments changes which
 * card is drawn.
 */
public final class TapRow implements Function3 {
    public final int kind;
    public final Fault item;
    public final Function1 callback;

    public TapRow(Fault item, Function1 callback) {
        kind = 1;
        this.item = item;
        this.callback = callback;
    }

    public TapRow(Function1 callback, Fault item) {
        kind = 0;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        Fault item = this.item;
        int four = 4;
        switch (kind) {
            case 0:
                {
                    r.K_2 flowScope = (r.K_2) scope;
                    K.p_2 composer1 = (K.p_2) composer;
                    int intValue = ((Number) flags).intValue();
                    Intrinsics.checkNotNullParameter(flowScope, "$this$FlowRow");
                    // Same flag handling as elsewhere: bit 4 or 2 is added when both bits of 6 are
                    // clear, then drawing is skipped only on 18 under mask 0x13 with composer1.x()
                    // true.
                    if ((((intValue & 6) == 0 ? intValue | (!composer1.f(flowScope) ? 2 : four) : intValue) & 0x13) == 18
                            && composer1.x()) {
                        composer1.L();
                    } else {
                        ComposeUtilsKt.LabelText(Messages.get("results.tap"), new VerticalAlignElement(), composer1, 0, 0);
                        composer1.Q(-1229710254);
                        boolean changedAll = composer1.f(callback) | composer1.h(item);
                        Object cached = composer1.G();
                        // The kind-1 handler is rebuilt only when the callback or item reports a
                        // change, or nothing is cached yet.
                        if (changedAll || cached == K.l_2.a) {
                            cached = new TapActionHandler(callback, item, 1);
                            composer1.a0(cached);
                        }
                        Function0 action = (Function0) cached;
                        composer1.p(false);
                        H.n1_2.g(action, null, false, null, null, null, null, null, null,
                                SniffComposables.composable16, composer1, 805306368, 510);
                    }
                    return unit;
                }
            default:
                {
                    r.s_2 cardScope = (r.s_2) scope;
                    K.p_2 composer1 = (K.p_2) composer;
                    int intValue = ((Number) flags).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$AppCard");
                    if ((intValue & 0x11) == 16 && composer1.x()) {
                        composer1.L();
                    } else {
                        r.b_2 top = r.j_2.a;
                        // Header row built from ContentLambda(3, item), with gaps of 8 and 4.
                        r.D.a(null, new r.g_2(8), new r.g_2(4), 0, 0, null,
                                S.f_2.b(370390871, new ContentLambda(3, item), composer1),
                                composer1, 1573296, 57);
                        ComposeUtilsKt.StyledText(item.description, 0L, null, composer1, 0, 6);
                        // A full-width row whose content is a kind-0 TapRow with the same callback
                        // and item, so every fault card ends with the tap row.
                        r.D.a(androidx.compose.foundation.layout.c_2.b(W.l_2.a, 1.0F), r.j_2.f,
                                r.j_2.d, 0, 0, null,
                                S.f_2.b(1225989184, new TapRow(callback, item), composer1),
                                composer1, 1573302, 56);
                    }
                    return unit;
                }
        }
    }
}
