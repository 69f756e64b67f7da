package app.screens;

import H.M2;
import H.e2_2;
import app.i18n.Messages;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Runs one of three bodies chosen by kind: 0, 1, or any other value. content and state are cast
 * per kind, so a mismatch throws ClassCastException. Kind 0 needs a Function1 and a K.c0_2, kind 1 a
 * String and a K.c0_2, and any other kind a Screen and a DiagViewModel.
 */
public final class ScreenLambda implements Function2 {
    public final int kind;
    public final Object state;
    public final Object content;

    public ScreenLambda(Object content, int kind, Object state) {
        this.kind = kind;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        K.W_2 empty = K.l_2.a;
        Object state = this.state;
        Object content = this.content;
        switch (kind) {
            case 0:
                {
                    K.p_2 composer = (K.p_2) o;
                    // Only the low two bits of o1 are tested. For example 6 & 3 = 2, so with
                    // composer.x() true this branch calls composer.L() and builds nothing. Values
                    // such as 0, 1 or 3 always take the else branch.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        composer.Q(1783471337);
                        Function1 onResult = (Function1) content;
                        boolean changed = composer.f(onResult);
                        Object remembered = composer.G();
                        // The stored callback is rebuilt only when composer.f reports onResult
                        // changed or the slot still holds the empty sentinel. Otherwise the same
                        // instance is reused.
                        if (changed || remembered == empty) {
                            remembered = new DiagRequest(onResult, 5, (K.c0_2) state);
                            composer.a0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        // Each composer.Q(key) in this class is closed by composer.p(false) before
                        // the next call that uses the composer. Keep those pairs balanced when
                        // moving code.
                        composer.p(false);
                        H.n1_2.g(onClick, null, false, null, null, null, null, null, null, SniffComposables.composable53,
                                composer, 805306368, 510);
                    }
                    return unit;
                }
            case 1:
                {
                    K.p_2 composer = (K.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        W.l_2 modifier = W.l_2.a;
                        r.r_2 measurePolicy = r.q_2.a(r.j_2.c, W.b_2.q, composer, 0);
                        int compoundKey = composer.P;
                        K.n0_2 localMap = composer.m();
                        W.o_2 materialized = W.a_2.d(composer, modifier);
                        v0.k_2.d.getClass();
                        v0.i_2 constructor = v0.j_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        K.d_2.Q(composer, measurePolicy, v0.j_2.f);
                        K.d_2.Q(composer, localMap, v0.j_2.e);
                        v0.h_2 setCompoundKey = v0.j_2.g;
                        // B.p_2.s runs when composer.O is set or the stored value differs from
                        // compoundKey. It is skipped only when both checks pass.
                        if (composer.O || !Intrinsics.areEqual(composer.G(), compoundKey)) {
                            B.p_2.s(compoundKey, composer, compoundKey, setCompoundKey);
                        }
                        K.d_2.Q(composer, materialized, v0.j_2.d);
                        // The call order here fixes the child order: the content string, then
                        // r.c_2.a, then the editable value field.
                        M2.b((String) content, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 8));
                        K.c0_2 textState = (K.c0_2) state;
                        String value = (String) textState.getValue();
                        composer.Q(658890245);
                        Object remembered = composer.G();
                        // There is no change check, unlike case 0. The setter is built once, when
                        // the slot is empty, and later calls reuse it whatever textState holds.
                        if (remembered == empty) {
                            remembered = new StateTextSetter(6, textState);
                            composer.a0(remembered);
                        }
                        Function1 onValueChange = (Function1) remembered;
                        composer.p(false);
                        e2_2.b(value, onValueChange, null, false, false, null, null, null, null, null, null, null, null,
                                false, null, null, null, true, 0, 0, null, null, null, composer, 48, 12582912, 0,
                                8257532);
                        // This closes the branch with p(true), unlike the p(false) that follows
                        // each Q block. It must stay the last composer call here.
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    K.p_2 composer = (K.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        String carLabel = Messages.get("nav.car");
                        j0.f_2 carIcon = t2.a_2.w();
                        Screen vehicleScreen = Screen.VEHICLE;
                        Screen current = (Screen) content;
                        // Each selected flag is an identity comparison with a Screen constant. Any
                        // other screen leaves all four items unselected.
                        boolean carSelected = current == vehicleScreen;
                        composer.Q(1819589461);
                        DiagViewModel viewModel = (DiagViewModel) state;
                        boolean changedCar = composer.h(viewModel);
                        Object rememberedCar = composer.G();
                        // NavAction codes 10 to 13 map to VEHICLE, RESULTS, SERVICE and SETTINGS.
                        // A callback is rebuilt only when composer.h(viewModel) reports a change
                        // or the slot is empty.
                        if (changedCar || rememberedCar == empty) {
                            rememberedCar = new NavAction(viewModel, 10);
                            composer.a0(rememberedCar);
                        }
                        Function0 onCar = (Function0) rememberedCar;
                        composer.p(false);
                        NavItem carItem = new NavItem(carLabel, carIcon, carSelected, onCar);
                        String faultsLabel = Messages.get("nav.faults");
                        j0.f_2 faultsIcon = app.mivotec.G_2.r();
                        boolean faultsSelected = current == Screen.RESULTS;
                        composer.Q(1819593269);
                        boolean changedFaults = composer.h(viewModel);
                        Object rememberedFaults = composer.G();
                        if (changedFaults || rememberedFaults == empty) {
                            rememberedFaults = new NavAction(viewModel, 11);
                            composer.a0(rememberedFaults);
                        }
                        Function0 onFaults = (Function0) rememberedFaults;
                        composer.p(false);
                        NavItem faultsItem = new NavItem(faultsLabel, faultsIcon, faultsSelected, onFaults);
                        String serviceLabel = Messages.get("nav.service");
                        j0.f_2 serviceIcon = app.mivotec.G_2.q();
                        boolean serviceSelected = current == Screen.SERVICE;
                        composer.Q(1819596885);
                        boolean changedService = composer.h(viewModel);
                        Object rememberedService = composer.G();
                        if (changedService || rememberedService == empty) {
                            rememberedService = new NavAction(viewModel, 12);
                            composer.a0(rememberedService);
                        }
                        Function0 onService = (Function0) rememberedService;
                        composer.p(false);
                        NavItem serviceItem = new NavItem(serviceLabel, serviceIcon, serviceSelected, onService);
                        String settingsLabel = Messages.get("nav.settings");
                        j0.f_2 settingsIcon = t2.a_2.i_3;
                        // t2.a_2.i_3 is a static field shared by every instance, so the path below
                        // runs at most once while the field stays non-null.
                        if (settingsIcon == null) {
                            // Build and cache the outlined settings icon on first use
                            j0.e_2 iconBuilder = new j0.e_2("Outlined.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            int defaultFillType = j0.H_2.a;
                            d0.S_2 fill = new d0.S_2(d0.u_2.b);
                            K.Q0_2 path = new K.Q0_2(1);
                            path.h(19.43F, 12.98F);
                            path.c(0.04F, -0.32F, 0.07F, -0.64F, 0.07F, -0.98F);
                            path.c(0.0F, -0.34F, -0.03F, -0.66F, -0.07F, -0.98F);
                            path.g(2.11F, -1.65F);
                            path.c(0.19F, -0.15F, 0.24F, -0.42F, 0.12F, -0.64F);
                            path.g(-2.0F, -3.46F);
                            path.c(-0.09F, -0.16F, -0.26F, -0.25F, -0.44F, -0.25F);
                            path.c(-0.06F, 0.0F, -0.12F, 0.01F, -0.17F, 0.03F);
                            path.g(-2.49F, 1.0F);
                            path.c(-0.52F, -0.4F, -1.08F, -0.73F, -1.69F, -0.98F);
                            path.g(-0.38F, -2.65F);
                            path.b(14.46F, 2.18F, 14.25F, 2.0F, 14.0F, 2.0F);
                            path.e(-4.0F);
                            path.c(-0.25F, 0.0F, -0.46F, 0.18F, -0.49F, 0.42F);
                            path.g(-0.38F, 2.65F);
                            path.c(-0.61F, 0.25F, -1.17F, 0.59F, -1.69F, 0.98F);
                            path.g(-2.49F, -1.0F);
                            path.c(-0.06F, -0.02F, -0.12F, -0.03F, -0.18F, -0.03F);
                            path.c(-0.17F, 0.0F, -0.34F, 0.09F, -0.43F, 0.25F);
                            path.g(-2.0F, 3.46F);
                            path.c(-0.13F, 0.22F, -0.07F, 0.49F, 0.12F, 0.64F);
                            path.g(2.11F, 1.65F);
                            path.c(-0.04F, 0.32F, -0.07F, 0.65F, -0.07F, 0.98F);
                            path.c(0.0F, 0.33F, 0.03F, 0.66F, 0.07F, 0.98F);
                            path.g(-2.11F, 1.65F);
                            path.c(-0.19F, 0.15F, -0.24F, 0.42F, -0.12F, 0.64F);
                            path.g(2.0F, 3.46F);
                            path.c(0.09F, 0.16F, 0.26F, 0.25F, 0.44F, 0.25F);
                            path.c(0.06F, 0.0F, 0.12F, -0.01F, 0.17F, -0.03F);
                            path.g(2.49F, -1.0F);
                            path.c(0.52F, 0.4F, 1.08F, 0.73F, 1.69F, 0.98F);
                            path.g(0.38F, 2.65F);
                            path.c(0.03F, 0.24F, 0.24F, 0.42F, 0.49F, 0.42F);
                            path.e(4.0F);
                            path.c(0.25F, 0.0F, 0.46F, -0.18F, 0.49F, -0.42F);
                            path.g(0.38F, -2.65F);
                            path.c(0.61F, -0.25F, 1.17F, -0.59F, 1.69F, -0.98F);
                            path.g(2.49F, 1.0F);
                            path.c(0.06F, 0.02F, 0.12F, 0.03F, 0.18F, 0.03F);
                            path.c(0.17F, 0.0F, 0.34F, -0.09F, 0.43F, -0.25F);
                            path.g(2.0F, -3.46F);
                            path.c(0.12F, -0.22F, 0.07F, -0.49F, -0.12F, -0.64F);
                            path.g(-2.11F, -1.65F);
                            path.a();
                            path.h(17.45F, 11.27F);
                            path.c(0.04F, 0.31F, 0.05F, 0.52F, 0.05F, 0.73F);
                            path.c(0.0F, 0.21F, -0.02F, 0.43F, -0.05F, 0.73F);
                            path.g(-0.14F, 1.13F);
                            path.g(0.89F, 0.7F);
                            path.g(1.08F, 0.84F);
                            path.g(-0.7F, 1.21F);
                            path.g(-1.27F, -0.51F);
                            path.g(-1.04F, -0.42F);
                            path.g(-0.9F, 0.68F);
                            path.c(-0.43F, 0.32F, -0.84F, 0.56F, -1.25F, 0.73F);
                            path.g(-1.06F, 0.43F);
                            path.g(-0.16F, 1.13F);
                            path.g(-0.2F, 1.35F);
                            path.e(-1.4F);
                            path.g(-0.19F, -1.35F);
                            path.g(-0.16F, -1.13F);
                            path.g(-1.06F, -0.43F);
                            path.c(-0.43F, -0.18F, -0.83F, -0.41F, -1.23F, -0.71F);
                            path.g(-0.91F, -0.7F);
                            path.g(-1.06F, 0.43F);
                            path.g(-1.27F, 0.51F);
                            path.g(-0.7F, -1.21F);
                            path.g(1.08F, -0.84F);
                            path.g(0.89F, -0.7F);
                            path.g(-0.14F, -1.13F);
                            path.c(-0.03F, -0.31F, -0.05F, -0.54F, -0.05F, -0.74F);
                            path.i(0.02F, -0.43F, 0.05F, -0.73F);
                            path.g(0.14F, -1.13F);
                            path.g(-0.89F, -0.7F);
                            path.g(-1.08F, -0.84F);
                            path.g(0.7F, -1.21F);
                            path.g(1.27F, 0.51F);
                            path.g(1.04F, 0.42F);
                            path.g(0.9F, -0.68F);
                            path.c(0.43F, -0.32F, 0.84F, -0.56F, 1.25F, -0.73F);
                            path.g(1.06F, -0.43F);
                            path.g(0.16F, -1.13F);
                            path.g(0.2F, -1.35F);
                            path.e(1.39F);
                            path.g(0.19F, 1.35F);
                            path.g(0.16F, 1.13F);
                            path.g(1.06F, 0.43F);
                            path.c(0.43F, 0.18F, 0.83F, 0.41F, 1.23F, 0.71F);
                            path.g(0.91F, 0.7F);
                            path.g(1.06F, -0.43F);
                            path.g(1.27F, -0.51F);
                            path.g(0.7F, 1.21F);
                            path.g(-1.07F, 0.85F);
                            path.g(-0.89F, 0.7F);
                            path.g(0.14F, 1.13F);
                            path.a();
                            path.h(12.0F, 8.0F);
                            path.c(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                            path.i(1.79F, 4.0F, 4.0F, 4.0F);
                            path.i(4.0F, -1.79F, 4.0F, -4.0F);
                            path.i(-1.79F, -4.0F, -4.0F, -4.0F);
                            path.a();
                            path.h(12.0F, 14.0F);
                            path.c(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                            path.i(0.9F, -2.0F, 2.0F, -2.0F);
                            path.i(2.0F, 0.9F, 2.0F, 2.0F);
                            path.i(-0.9F, 2.0F, -2.0F, 2.0F);
                            path.a();
                            j0.e_2.a(iconBuilder, path.e, 0, fill);
                            settingsIcon = iconBuilder.b();
                            t2.a_2.i_3 = settingsIcon;
                        }
                        boolean settingsSelected = current == Screen.SETTINGS;
                        // The Q key differs from the three keys above. This block's p(false) comes
                        // after the array is started but still before the next composer use.
                        composer.Q(1819600662);
                        boolean changedSettings = composer.h(viewModel);
                        Object rememberedSettings = composer.G();
                        if (changedSettings || rememberedSettings == empty) {
                            rememberedSettings = new NavAction(viewModel, 13);
                            composer.a0(rememberedSettings);
                        }
                        // The array order car, faults, service, settings is the order passed to
                        // R1.a_2.g.
                        NavItem[] items = new NavItem[4];
                        items[0] = carItem;
                        Function0 onSettings = (Function0) rememberedSettings;
                        composer.p(false);
                        NavItem settingsItem = new NavItem(settingsLabel, settingsIcon, settingsSelected, onSettings);
                        items[1] = faultsItem;
                        items[2] = serviceItem;
                        items[3] = settingsItem;
                        // The second argument is true only when getStatusText() is null and
                        // isBusy() is false.
                        R1.a_2.g(CollectionsKt.listOf(items), viewModel.getStatusText() == null && !viewModel.isBusy(), composer, 0);
                    }
                    return unit;
                }
        }
    }
}
