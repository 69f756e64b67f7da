package app.screens;

import app.obd.DiagModes;
import app.obd.ResponseConfig;
import app.obd.VehicleInfo;

import java.util.LinkedHashMap;

/**
 * Maps an action code to one view model call. Codes 2 and 11 both go to RESULTS, and 13 or any
 * unlisted code goes to SETTINGS.
 */
public final class NavAction implements q2.a_2 {
    public final int action;
    public final DiagViewModel viewModel;

    public NavAction(DiagViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        String noBrand = null;
        switch (action) {
            case 0:
                this.viewModel.setDialog("brand");
                return e2.n_2.a;
            case 1:
                this.viewModel.setDialog("garage_add");
                return e2.n_2.a;
            case 2:
                {
                    Screen screen = Screen.RESULTS;
                    this.viewModel.onNavigate(screen);
                    return e2.n_2.a;
                }
            case 3:
                {
                    DiagViewModel viewModel = this.viewModel;
                    // This negates the current tracking value. A null value there throws on
                    // unboxing.
                    viewModel.applyFrameFilter(!(Boolean) viewModel.tracking.getValue());
                    return e2.n_2.a;
                }
            case 4:
                {
                    Screen screen = Screen.MODULES;
                    this.viewModel.pushScreen(screen);
                    return e2.n_2.a;
                }
            case 5:
                {
                    DiagViewModel viewModel = this.viewModel;
                    viewModel.getClass();
                    viewModel.pushScreen(Screen.CHECK);
                    // checkPremium runs only when no pending car is set. The CHECK screen is
                    // pushed either way.
                    if ((ResponseConfig) viewModel.pendingCar.getValue() == null) {
                        viewModel.checkPremium();
                    }
                    return e2.n_2.a;
                }
            case 6:
                {
                    DiagViewModel viewModel = this.viewModel;
                    viewModel.getClass();
                    viewModel.pushScreen(Screen.LIVE);
                    A2.k0_2 job = viewModel.liveJob;
                    // Any earlier job has a(null) called before it is replaced, so liveJob holds
                    // only the newest launch. liveRunning is set before that launch.
                    if (job != null) {
                        job.a(null);
                    }
                    viewModel.liveRunning = true;
                    viewModel.liveJob = A2.D.s(androidx.lifecycle.M_2.i(viewModel), null, null,
                            new FileListLoader(viewModel, null), 3);
                    return e2.n_2.a;
                }
            case 7:
                this.viewModel.loadService();
                return e2.n_2.a;
            case 8:
                {
                    DiagViewModel viewModel = this.viewModel;
                    viewModel.getClass();
                    LinkedHashMap modes = DiagModes.MODE_MAP;
                    VehicleInfo vehicle = viewModel.getVehicle();
                    // The filter is "gm_modules" only when r2.i_2.a(brandKey, "gm_opel") holds,
                    // and "all" otherwise. With no vehicle, null is passed as the key. The filter
                    // is set before the screen is pushed.
                    String filter = r2.i_2.a(vehicle != null ? vehicle.brandKey : noBrand, "gm_opel") ? "gm_modules" : "all";
                    viewModel.filter.setValue(filter);
                    viewModel.pushScreen(Screen.SNIFF);
                    return e2.n_2.a;
                }
            case 9:
                {
                    Screen screen = Screen.LOG;
                    this.viewModel.pushScreen(screen);
                    return e2.n_2.a;
                }
            case 10:
                {
                    Screen screen = Screen.VEHICLE;
                    this.viewModel.onNavigate(screen);
                    return e2.n_2.a;
                }
            case 11:
                {
                    Screen screen = Screen.RESULTS;
                    this.viewModel.onNavigate(screen);
                    return e2.n_2.a;
                }
            case 12:
                {
                    Screen screen = Screen.SERVICE;
                    this.viewModel.onNavigate(screen);
                    return e2.n_2.a;
                }
            default:
                {
                    Screen screen = Screen.SETTINGS;
                    this.viewModel.onNavigate(screen);
                    return e2.n_2.a;
                }
        }
    }
}
