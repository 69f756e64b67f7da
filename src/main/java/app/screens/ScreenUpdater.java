package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs one of GarageScreens' screens, chosen by the kind each screen attaches to its own scope:
 * 0 log, 1 check, 2 settings, 3 and 4 results, 5 live, 6 service functions, 7 garage list, 8 and 10
 * garage car, 9 and 14 vehicle, 11 status dialogs, 12 sniff, 13 modules, 15 premium, 16 freeze
 * frame, any other the service-function dialogs.
 */
public final class ScreenUpdater implements Function2 {
    public final DiagViewModel viewModel;
    public final int flags;
    public final int kind;

    public ScreenUpdater(DiagViewModel viewModel, int flags, int kind) {
        this.viewModel = viewModel;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Bit 1 forces the chosen screen to recompose on the re-run.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        switch (this.kind) {
            case 0:
                GarageScreens.logScreen(this.viewModel, composer, changed);
                return Unit.INSTANCE;
            case 1:
                GarageScreens.checkScreen(this.viewModel, composer, changed);
                return Unit.INSTANCE;
            case 2:
                GarageScreens.settingsScreen(this.viewModel, composer, changed);
                return Unit.INSTANCE;
            case 3:
                GarageScreens.resultsScreen(this.viewModel, composer, changed);
                return Unit.INSTANCE;
            case 4:
                GarageScreens.resultsScreen(this.viewModel, composer, changed);
                return Unit.INSTANCE;
            case 5:
                GarageScreens.liveScreen(this.viewModel, composer, changed);
                return Unit.INSTANCE;
            case 6:
                GarageScreens.serviceScreen(this.viewModel, composer, changed);
                return Unit.INSTANCE;
            case 7:
                GarageScreens.garageList(this.viewModel, composer, changed);
                return Unit.INSTANCE;
            case 8:
                GarageScreens.garageDetail(this.viewModel, composer, changed);
                return Unit.INSTANCE;
            case 9:
                GarageScreens.vehicleScreen(this.viewModel, composer, changed);
                return Unit.INSTANCE;
            case 10:
                GarageScreens.garageDetail(this.viewModel, composer, changed);
                return Unit.INSTANCE;
            case 11:
                GarageScreens.statusCards(this.viewModel, composer, changed);
                return Unit.INSTANCE;
            case 12:
                GarageScreens.sniffScreen(this.viewModel, composer, changed);
                return Unit.INSTANCE;
            case 13:
                GarageScreens.modulesScreen(this.viewModel, composer, changed);
                return Unit.INSTANCE;
            case 14:
                GarageScreens.vehicleScreen(this.viewModel, composer, changed);
                return Unit.INSTANCE;
            case 15:
                GarageScreens.premiumSection(this.viewModel, composer, changed);
                return Unit.INSTANCE;
            case 16:
                GarageScreens.freezeScreen(this.viewModel, composer, changed);
                return Unit.INSTANCE;
            default:
                GarageScreens.sfScreen(this.viewModel, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
