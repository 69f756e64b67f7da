/*
 * Wraps a vehicle selection as a zero-argument callback. invoke reads the captured vehicle's VIN,
 * passes it to the view model's selectCar and returns Unit. Both switch branches run the same
 * steps, so every variant value behaves alike.
 */
package app.screens;

import app.obd.VehicleInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectVehicleAction implements Function0 {
    public final int variant;
    public final VehicleInfo vehicle;
    public final DiagViewModel viewModel;

    public SelectVehicleAction(VehicleInfo vehicleInfo, DiagViewModel diagViewModel, int variant) {
        this.variant = variant;
        this.vehicle = vehicleInfo;
        this.viewModel = diagViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                VehicleInfo vehicleInfo = this.vehicle;
                String str = vehicleInfo.vin;
                // A null VIN skips the selection entirely, and the callback still returns Unit
                // normally.
                if (str != null) {
                    this.viewModel.selectCar(str);
                }
                return Unit.INSTANCE;
            default:
                VehicleInfo vehicleInfo2 = this.vehicle;
                String str2 = vehicleInfo2.vin;
                if (str2 != null) {
                    this.viewModel.selectCar(str2);
                }
                return Unit.INSTANCE;
        }
    }
}
