/*
 * Replays one whole screen composable from GarageScreens for the captured view model, used as a
 * (composer, int) callback. Every case reads the Integer argument and ignores it. It then sets bit
 * 0 on the captured flags, passes them through updateChangedFlags, hands them with the view model
 * to the chosen screen, and returns Unit.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-runs one screen chosen by kind. The constructor's second argument is flags and the third is
 * kind. Some kinds share a screen: 3 and 4 both draw resultsScreen, 8 and 10 draw garageDetail, and
 * 9 and 14 draw vehicleScreen.
 */
public final class ScreenSectionInvoker implements Function2 {
    /**
     * Values 0 to 16 are matched explicitly; any other value, including negatives and 17 or more,
     * reaches the default and draws sfScreen.
     */
    public final int kind;
    public final DiagViewModel viewModel;
    /**
     * Flag bits for the replayed call; the same value is used whatever the kind.
     */
    public final int flags;

    /**
     * Arguments arrive as view model, flags, kind.
     */
    public ScreenSectionInvoker(DiagViewModel diagViewModel, int i, int i2) {
        this.kind = i2;
        this.viewModel = diagViewModel;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int kind = this.kind;
        // The composer comes first; the second argument is cast to Integer, so a non-Integer
        // throws, but its value is unused.
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Each case returns directly, so no case falls through into the next.
        switch (kind) {
            case 0:
                // Setting bit 0 (value 1) is the same step in every branch; it is the bit whose
                // presence makes skip tests such as (flags & 17) == 16 fail.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GarageScreens.logScreen(this.viewModel, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GarageScreens.checkScreen(this.viewModel, composer, changed2);
                return Unit.INSTANCE;
            case 2:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GarageScreens.settingsScreen(this.viewModel, composer, changed3);
                return Unit.INSTANCE;
            case 3:
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GarageScreens.resultsScreen(this.viewModel, composer, changed4);
                return Unit.INSTANCE;
            case 4:
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GarageScreens.resultsScreen(this.viewModel, composer, changed5);
                return Unit.INSTANCE;
            case 5:
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GarageScreens.liveScreen(this.viewModel, composer, changed6);
                return Unit.INSTANCE;
            case 6:
                int changed7 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GarageScreens.serviceScreen(this.viewModel, composer, changed7);
                return Unit.INSTANCE;
            case 7:
                int changed8 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GarageScreens.garageList(this.viewModel, composer, changed8);
                return Unit.INSTANCE;
            case 8:
                int changed9 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GarageScreens.garageDetail(this.viewModel, composer, changed9);
                return Unit.INSTANCE;
            case 9:
                int changed10 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GarageScreens.vehicleScreen(this.viewModel, composer, changed10);
                return Unit.INSTANCE;
            case 10:
                int changed11 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GarageScreens.garageDetail(this.viewModel, composer, changed11);
                return Unit.INSTANCE;
            case 11:
                int changed12 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GarageScreens.statusCards(this.viewModel, composer, changed12);
                return Unit.INSTANCE;
            case 12:
                int changed13 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GarageScreens.sniffScreen(this.viewModel, composer, changed13);
                return Unit.INSTANCE;
            case 13:
                int changed14 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GarageScreens.modulesScreen(this.viewModel, composer, changed14);
                return Unit.INSTANCE;
            case 14:
                int changed15 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GarageScreens.vehicleScreen(this.viewModel, composer, changed15);
                return Unit.INSTANCE;
            case 15:
                int changed16 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // premiumSection takes the same arguments as the screens: view model, composer,
                // flags.
                GarageScreens.premiumSection(this.viewModel, composer, changed16);
                return Unit.INSTANCE;
            case 16:
                int changed17 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GarageScreens.freezeScreen(this.viewModel, composer, changed17);
                return Unit.INSTANCE;
            // Catches every kind not listed above, so an unmatched kind shows sfScreen rather than
            // throwing.
            default:
                int changed18 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GarageScreens.sfScreen(this.viewModel, composer, changed18);
                return Unit.INSTANCE;
        }
    }
}
