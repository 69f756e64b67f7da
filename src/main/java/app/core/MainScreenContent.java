/*
 * Composes the main activity screen and the update dialog's buttons, with kind choosing one of
 * four bodies that share the activity. The outermost kind wraps a kind-2 instance in AppTheme.
 * Kind 2 renders GarageScreens.mainScreen from the activity's DiagViewModel and then calls
 * Content. Kinds 0 and 1 are two text buttons, enabled only while busy is false and wired to
 * requestInstall and to a MainActivityCallback that clears the update. Each of the three
 * remembered callbacks is rebuilt only when the activity instance changes or its slot is empty.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.refs.ActivityMethodReference;
import app.ui.util.ComposeCalls;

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
 * kind wraps kind 2 in AppTheme.
 */
public final class MainScreenContent implements Function2 {
    public final int kind;
    /**
     * Every branch reads this activity. changedInstance on it decides whether a remembered
     * callback is rebuilt.
     */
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
                Composer composer = (Composer) obj;
                // Low two bits equal to 2 with a skipping composer mean no input changed, so the
                // group is skipped and busy is not read.
                if ((((Number) obj_2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int i = MainActivity.STABILITY;
                    // Enabled is the negation of busy, so while busy is true the install button is
                    // disabled.
                    boolean z2 = !((Boolean) mainActivity.busy.getValue()).booleanValue();
                    composer.startReplaceGroup(-148440460);
                    boolean h = composer.changedInstance(mainActivity);
                    Object G2 = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The cached reference to requestInstall is rebuilt only when composer.h returns
                    // true for mainActivity or the slot still holds K.l_2.a.
                    if (h || G2 == empty) {
                        // The new reference is stored with updateRememberedValue, so later passes
                        // hand TextButton the same onClick object instead of a new one each time.
                        G2 = new ActivityMethodReference(0, mainActivity, MainActivity.class, "requestInstall", "requestInstall()V", 0, 2);
                        composer.updateRememberedValue(G2);
                    }
                    FunctionReferenceImpl updateAction = (FunctionReferenceImpl) G2;
                    composer.endReplaceGroup();
                    ComposeCalls.TextButton((Function0) updateAction, null, z2, null, null, null, null, null, null, UpdateButtonLabels.update, composer, 805306368, 506);
                }
                return unit;
            case 1:
                Composer composer_2 = (Composer) obj;
                if ((((Number) obj_2).intValue() & 3) == 2 && composer_2.getSkipping()) {
                    composer_2.skipToGroupEnd();
                } else {
                    int i_2 = MainActivity.STABILITY;
                    boolean z3 = !((Boolean) mainActivity.busy.getValue()).booleanValue();
                    composer_2.startReplaceGroup(-148436729);
                    boolean h_2 = composer_2.changedInstance(mainActivity);
                    Object G3 = composer_2.rememberedValue();
                    Object empty_2 = Composer.Companion.getEmpty();
                    if (h_2 || G3 == empty_2) {
                        // MainActivityCallback kind 2 clears updateInfo and the message without
                        // looking at busy. This button's enabled flag, computed above from busy,
                        // keeps it inactive during an update.
                        G3 = new MainActivityCallback(mainActivity, 2);
                        composer_2.updateRememberedValue(G3);
                    }
                    Function0 dismissAction = (Function0) G3;
                    composer_2.endReplaceGroup();
                    ComposeCalls.TextButton(dismissAction, null, z3, null, null, null, null, null, null, UpdateButtonLabels.dismiss, composer_2, 805306368, 506);
                }
                return unit;
            case 2:
                Composer composer_3 = (Composer) obj;
                if ((((Number) obj_2).intValue() & 3) == 2 && composer_3.getSkipping()) {
                    composer_3.skipToGroupEnd();
                } else {
                    int i_3 = MainActivity.STABILITY;
                    // The view model is taken from the activity's delegate on each non-skipped
                    // pass rather than from a remembered slot.
                    DiagViewModel diagViewModel = (DiagViewModel) mainActivity.viewModel$delegate.getValue();
                    composer_3.startReplaceGroup(37715841);
                    boolean h_3 = composer_3.changedInstance(mainActivity);
                    Object G4 = composer_3.rememberedValue();
                    Object empty_3 = Composer.Companion.getEmpty();
                    if (h_3 || G4 == empty_3) {
                        // withPermissions takes one Function0, so its reference has one parameter
                        // and is handed to mainScreen as a Function1.
                        G4 = new ActivityMethodReference(1, mainActivity, MainActivity.class, "withPermissions", "withPermissions(Lkotlin/jvm/functions/Function0;)V", 0, 1);
                        composer_3.updateRememberedValue(G4);
                    }
                    FunctionReferenceImpl permissionsAction = (FunctionReferenceImpl) G4;
                    composer_3.endReplaceGroup();
                    GarageScreens.mainScreen(diagViewModel, (Function1) permissionsAction, composer_3, 0);
                    // The update dialog (Content) is emitted after the main content, with 0 as its changed value.
                    mainActivity.Content(0, composer_3);
                }
                return unit;
            default:
                Composer composer_4 = (Composer) obj;
                if ((((Number) obj_2).intValue() & 3) == 2 && composer_4.getSkipping()) {
                    composer_4.skipToGroupEnd();
                } else {
                    // rememberComposableLambda with a fixed key keeps one composable lambda across
                    // passes and only swaps in the new kind-2 block. This means the themed content
                    // does not get a new identity on every pass.
                    ComposeUtilsKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(422721304, true, new MainScreenContent(mainActivity, 2), composer_4, 54), composer_4, 6);
                }
                return unit;
        }
    }
}
