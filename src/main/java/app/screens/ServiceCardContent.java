package app.screens;

import app.obd.Car;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Service card: next service date with its actions; kind 0 is the card body, any other kind the lazy list item holding the card. */
public final class ServiceCardContent implements Function3 {
    public final int kind;
    public final Car serviceInfo;
    public final DiagViewModel viewModel;
    public final K.c0_2 state;

    /**
     * Argument order differs from field order: kind comes last.
     */
    public ServiceCardContent(Car serviceInfo, DiagViewModel viewModel, K.c0_2 state, int kind) {
        this.kind = kind;
        this.serviceInfo = serviceInfo;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (kind) {
            case 0:
                {
                    r.s_2 columnScope = (r.s_2) o;
                    K.p_2 composer = (K.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$AppCard");
                    // 0x11 is 17; the test holds only when bit 16 is set and bit 1 is clear
                    // (changed 16 or 18, not 17). Only then is composer.x() consulted before
                    // composer.L() replaces the body.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        W.f_2 verticalAlignment = W.b_2.o;
                        W.l_2 modifierCompanion = W.l_2.a;
                        r.b0_2 columnMeasure = r.a0_2.b(r.j_2.a, verticalAlignment, composer, 48);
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
                        // Each node below repeats the same setter order: measure policy, local
                        // map, composite key hash, modifier.
                        v0.h_2 setMeasurePolicy = v0.j_2.f;
                        K.d_2.Q(composer, columnMeasure, setMeasurePolicy);
                        v0.h_2 setLocalMap = v0.j_2.e;
                        K.d_2.Q(composer, localMap, setLocalMap);
                        v0.h_2 setCompositeKeyHash = v0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKey)) {
                            B.p_2.s(compositeKey, composer, compositeKey, setCompositeKeyHash);
                        }
                        v0.h_2 setModifier = v0.j_2.d;
                        K.d_2.Q(composer, modifier, setModifier);
                        W.o_2 modifier2 = r.d0_2.a.a(true);
                        r.r_2 innerMeasure = r.q_2.a(r.j_2.c, W.b_2.q, composer, 0);
                        int compositeKey2 = composer.P;
                        K.n0_2 localMap2 = composer.m();
                        W.o_2 modifier3 = W.a_2.d(composer, modifier2);
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        K.d_2.Q(composer, innerMeasure, setMeasurePolicy);
                        K.d_2.Q(composer, localMap2, setLocalMap);
                        if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKey2)) {
                            B.p_2.s(compositeKey2, composer, compositeKey2, setCompositeKeyHash);
                        }
                        K.d_2.Q(composer, modifier3, setModifier);
                        R1.a_2.u(a.a_2.D("garage.service"), composer, 0);
                        // Pairs with the second composer.U(); only the service title sits between
                        // them.
                        composer.p(true);
                        Car car = serviceInfo;
                        composer.Q(-1665140512);
                        // nextService may be null. Then there is no due indicator and no service
                        // button, and the text falls back to garage.service_none.
                        Number number = car.nextService;
                        if (number != null) {
                            GarageUi.serviceDueIndicator(number.longValue(), composer, 0);
                        }
                        composer.p(false);
                        // Pairs with the first composer.U(), so the due indicator is the last
                        // child there and the text below comes after that node.
                        composer.p(true);
                        String text;
                        if (number != null) {
                            Pair[] args = new Pair[1];
                            String date = GarageUi.formatDate(number.longValue());
                            // The formatted nextService value reaches garage.service_on under the
                            // name "date".
                            args[0] = new Pair("date", date);
                            text = a.a_2.D("garage.service_on", args);
                        } else {
                            text = a.a_2.D("garage.service_none");
                        }
                        R1.a_2.l(text, null, composer, 0, 2);
                        W.o_2 oMC = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F);
                        r.b0_2 rowMeasure = r.a0_2.b(r.j_2.b, W.b_2.n, composer, 6);
                        int compositeKey3 = composer.P;
                        K.n0_2 localMap3 = composer.m();
                        W.o_2 oMC2 = W.a_2.d(composer, oMC);
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        K.d_2.Q(composer, rowMeasure, setMeasurePolicy);
                        K.d_2.Q(composer, localMap3, setLocalMap);
                        if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKey3)) {
                            B.p_2.s(compositeKey3, composer, compositeKey3, setCompositeKeyHash);
                        }
                        K.d_2.Q(composer, oMC2, setModifier);
                        // This outer group opens on every pass. The inner group at
                        // composer.Q(-1665130613) exists only when nextService is set.
                        composer.Q(-1665131732);
                        K.W_2 empty = K.l_2.a;
                        if (number != null) {
                            composer.Q(-1665130613);
                            DiagViewModel viewModel = this.viewModel;
                            // Uses | rather than || so composer.h runs for both viewModel and car
                            // on every pass. Short-circuiting would skip the car check once
                            // viewModel had changed.
                            boolean changedInputs = composer.h(viewModel) | composer.h(car);
                            Object objR = composer.G();
                            // A new ServiceAction is stored only when an input changed or
                            // composer.G() returned K.l_2.a. Otherwise the earlier instance is
                            // passed on.
                            if (changedInputs || objR == empty) {
                                objR = new ServiceAction(viewModel, car, 1);
                                composer.a0(objR);
                            }
                            Function0 onServiceClick = (Function0) objR;
                            composer.p(false);
                            H.n1_2.g(onServiceClick, null, false, null, null, null, null, null, null,
                                    GarageComposables.serviceButtonText, composer, 805306368, 510);
                        }
                        composer.p(false);
                        composer.Q(-1665126629);
                        Object objR2 = composer.G();
                        // Keyed on no input: the StateAction made on the first pass stays in use
                        // even if a later instance carries a different state.
                        if (objR2 == empty) {
                            objR2 = new StateAction(7, state);
                            composer.a0(objR2);
                        }
                        Function0 onStateClick = (Function0) objR2;
                        composer.p(false);
                        // The flags differ from the service button call by 6: 805306374
                        // (0x30000006) versus 805306368 (0x30000000).
                        H.n1_2.g(onStateClick, null, false, null, null, null, null, null, null,
                                GarageComposables.stateButtonText, composer, 805306374, 510);
                        // Closes the button row; with no nextService it holds only the state
                        // button.
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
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
                        // The nested instance must be kind 0. Any other kind would land back in
                        // this default branch and wrap another card instead of drawing the body.
                        R1.a_2.c(null, null, 0L, 0, 0, 0,
                                S.f_2.b(-27993019, new ServiceCardContent(serviceInfo, this.viewModel, state, 0), composer),
                                composer, 1572864, 63);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
