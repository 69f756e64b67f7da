/*
 * Maps an integer action code to one step on the shared DiagViewModel: opening a dialog, moving to
 * a screen, toggling the frame filter, starting the live job or loading service data. The code is
 * fixed at construction, so one instance always takes the same branch. Codes 0 to 12 have their
 * own branches, and any other value, such as 13, falls to SETTINGS. Codes 2 and 11 both call
 * onNavigate with RESULTS.
 */
package app.screens;

import app.obd.DiagModes;
import app.obd.ResponseConfig;
import app.obd.VehicleInfo;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class NavAction implements Function0 {
    /**
     * Branch selector read by invoke. It is final and never changes after construction.
     */
    public final int action;
    public final DiagViewModel viewModel;

    public NavAction(DiagViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Stays null. It is the key compared in code 8 when there is no vehicle.
        String noBrand = null;
        switch (action) {
            case 0:
                // Codes 0 and 1 only set a dialog key and leave the screens unchanged.
                this.viewModel.setDialog("brand");
                return Unit.INSTANCE;
            case 1:
                this.viewModel.setDialog("garage_add");
                return Unit.INSTANCE;
            case 2:
                {
                    Screen screen = Screen.RESULTS;
                    this.viewModel.onNavigate(screen);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    DiagViewModel viewModel = this.viewModel;
                    // The current tracking value is cast to Boolean and negated, so true is passed
                    // as false. A null value throws NullPointerException on unboxing.
                    viewModel.applyFrameFilter(!(Boolean) viewModel.tracking.getValue());
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Screen screen = Screen.MODULES;
                    this.viewModel.pushScreen(screen);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    DiagViewModel viewModel = this.viewModel;
                    // getClass() serves as a null check: a null viewModel throws
                    // NullPointerException here before any other step.
                    viewModel.getClass();
                    // The CHECK screen is pushed first. checkPremium runs after that, and only
                    // when no pending car is set.
                    viewModel.pushScreen(Screen.CHECK);
                    if ((ResponseConfig) viewModel.pendingCar.getValue() == null) {
                        viewModel.checkPremium();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    DiagViewModel viewModel = this.viewModel;
                    viewModel.getClass();
                    viewModel.pushScreen(Screen.LIVE);
                    Job job = viewModel.liveJob;
                    // Any earlier job is cancelled before it is replaced, so liveJob holds
                    // only the newest launch. liveRunning is set before that launch.
                    if (job != null) {
                        job.cancel(null);
                    }
                    viewModel.liveRunning = true;
                    // The launch runs FileListLoader in the view model's scope with default start,
                    // so it begins without being started by hand and is cancelled together with
                    // that scope.
                    viewModel.liveJob = BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new FileListLoader(viewModel, null));
                    return Unit.INSTANCE;
                }
            case 7:
                // Code 7 leaves the screen stack alone and only calls loadService.
                this.viewModel.loadService();
                return Unit.INSTANCE;
            case 8:
                {
                    DiagViewModel viewModel = this.viewModel;
                    viewModel.getClass();
                    LinkedHashMap modes = DiagModes.MODE_MAP;
                    VehicleInfo vehicle = viewModel.getVehicle();
                    // The filter is "gm_modules" only when brandKey equals "gm_opel" (areEqual),
                    // and "all" otherwise. With no vehicle, null is passed as the key. The filter
                    // is set before the screen is pushed.
                    String filter = Intrinsics.areEqual(vehicle != null ? vehicle.brandKey : noBrand, "gm_opel") ? "gm_modules" : "all";
                    viewModel.filter.setValue(filter);
                    viewModel.pushScreen(Screen.SNIFF);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Screen screen = Screen.LOG;
                    this.viewModel.pushScreen(screen);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Screen screen = Screen.VEHICLE;
                    this.viewModel.onNavigate(screen);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Screen screen = Screen.RESULTS;
                    this.viewModel.onNavigate(screen);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Screen screen = Screen.SERVICE;
                    this.viewModel.onNavigate(screen);
                    return Unit.INSTANCE;
                }
            // Any code outside 0 to 12, including negative values, lands here.
            default:
                {
                    Screen screen = Screen.SETTINGS;
                    this.viewModel.onNavigate(screen);
                    return Unit.INSTANCE;
                }
        }
    }
}
