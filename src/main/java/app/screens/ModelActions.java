/*
 * Callbacks that act on the view model, picked by kind. Kind 0 connects to an adapter and kind 1
 * selects a car by VIN. Any other kind opens the premium_sf paywall for a locked module or stores
 * an unlocked one as the pending preset.
 */
package app.screens;

import app.obd.AdapterInfo;
import app.obd.Car;
import app.obd.FrameInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModelActions implements Function0 {
    public final int kind;
    public final DiagViewModel viewModel;
    public final Object argument;

    public ModelActions(DiagViewModel reportviewmodel, Object obj, int i) {
        kind = i;
        viewModel = reportviewmodel;
        argument = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                viewModel.connectTo((AdapterInfo) argument);
                return Unit.INSTANCE;
            case 1:
                {
                    String vin = ((Car) argument).vin;
                    viewModel.selectCar(vin);
                    return Unit.INSTANCE;
                }
            default:
                {
                    FrameInfo module = (FrameInfo) argument;
                    // Locked modules are never stored as the pending preset here; they only
                    // trigger the paywall.
                    if (viewModel.isLocked(module)) {
                        viewModel.showPaywall("premium_sf");
                    } else {
                        // DiagnosticsActions kind 2 clears this value again when it starts its
                        // check.
                        viewModel.pendingPreset.setValue(module);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
