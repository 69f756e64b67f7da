package app.core;

import app.logging.Logger;
import app.refs.ActivityMethodReference;

import app.screens.DiagViewModel;
import app.screens.GarageScreens;

import app.ui.util.ComposeUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import pl.mivotec.MainActivity;

/**
 * Kinds 0 and 1 build the update and dismiss entries, and kind 2 builds the main screen. Any other
 * kind wraps kind 2 in ThemedIcon.
 */
public final class MainScreenContent implements Function2 {
    public final int kind;
    public final MainActivity activity;

    public MainScreenContent(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj_2) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                K.p_2 composer = (K.p_2) obj;
                // When the low two bits of the second argument equal 2 and composer.x() is true,
                // only composer.L() runs and nothing is emitted.
                if ((((Number) obj_2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    int i = MainActivity.STABILITY;
                    boolean z2 = !((Boolean) mainActivity.updating.getValue()).booleanValue();
                    composer.Q(-148440460);
                    boolean h = composer.h(mainActivity);
                    Object G2 = composer.G();
                    Object empty = K.l_2.a;
                    // The cached reference to startUpdate is rebuilt only when composer.h returns
                    // true for mainActivity or the slot still holds K.l_2.a.
                    if (h || G2 == empty) {
                        G2 = new ActivityMethodReference(0, mainActivity, MainActivity.class, "startUpdate", "startUpdate()V", 0, 2);
                        composer.a0(G2);
                    }
                    FunctionReferenceImpl updateAction = (FunctionReferenceImpl) G2;
                    // Each composer.Q call here is closed by composer.p(false) right after the
                    // cached value is read. Keep them paired.
                    composer.p(false);
                    H.n1_2.g((Function0) updateAction, null, z2, null, null, null, null, null, null, UpdateButtonLabels.update, composer, 805306368, 506);
                }
                return unit;
            case 1:
                K.p_2 composer_2 = (K.p_2) obj;
                if ((((Number) obj_2).intValue() & 3) == 2 && composer_2.x()) {
                    composer_2.L();
                } else {
                    int i_2 = MainActivity.STABILITY;
                    // Dismiss receives the same not-updating flag as the update entry, so both
                    // follow updating together.
                    boolean z3 = !((Boolean) mainActivity.updating.getValue()).booleanValue();
                    composer_2.Q(-148436729);
                    boolean h_2 = composer_2.h(mainActivity);
                    Object G3 = composer_2.G();
                    Object empty_2 = K.l_2.a;
                    if (h_2 || G3 == empty_2) {
                        // Kind 2 clears the pending update without checking updating itself. Here
                        // only z3, computed above, reflects that flag.
                        G3 = new MainActivityCallback(mainActivity, 2);
                        composer_2.a0(G3);
                    }
                    Function0 dismissAction = (Function0) G3;
                    composer_2.p(false);
                    H.n1_2.g(dismissAction, null, z3, null, null, null, null, null, null, UpdateButtonLabels.dismiss, composer_2, 805306368, 506);
                }
                return unit;
            case 2:
                K.p_2 composer_3 = (K.p_2) obj;
                if ((((Number) obj_2).intValue() & 3) == 2 && composer_3.x()) {
                    composer_3.L();
                } else {
                    int i_3 = MainActivity.STABILITY;
                    DiagViewModel diagViewModel = (DiagViewModel) mainActivity.viewModel.getValue();
                    composer_3.Q(37715841);
                    boolean h_3 = composer_3.h(mainActivity);
                    Object G4 = composer_3.G();
                    Object empty_3 = K.l_2.a;
                    if (h_3 || G4 == empty_3) {
                        G4 = new Logger(1, mainActivity, MainActivity.class, "withPermissions", "withPermissions(Lkotlin/jvm/functions/Function0;)V", 0, 1);
                        composer_3.a0(G4);
                    }
                    FunctionReferenceImpl permissionsAction = (FunctionReferenceImpl) G4;
                    composer_3.p(false);
                    GarageScreens.mainContent(diagViewModel, (Function1) permissionsAction, composer_3, 0);
                    // updateDialog is emitted after the main content, with 0 as its changed value.
                    mainActivity.updateDialog(0, composer_3);
                }
                return unit;
            default:
                K.p_2 composer_4 = (K.p_2) obj;
                if ((((Number) obj_2).intValue() & 3) == 2 && composer_4.x()) {
                    composer_4.L();
                } else {
                    // The default kind must keep constructing kind 2. Constructing its own kind
                    // here would recurse without end.
                    ComposeUtilsKt.ThemedIcon(S.f_2.b(422721304, new MainScreenContent(mainActivity, 2), composer_4), composer_4, 6);
                }
                return unit;
        }
    }
}
