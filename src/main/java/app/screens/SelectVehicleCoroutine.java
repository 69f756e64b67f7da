package app.screens;

import app.obd.VehicleInfo;

import app.store.GarageStore;

import app.ui.util.ComposeUtilsKt;

/** Selects a vehicle: resets the session state and restarts the reading watcher. */
public final class SelectVehicleCoroutine extends k2.i_2 implements q2.e_2 {
    public final DiagViewModel viewModel;
    public final VehicleInfo vehicle;

    public SelectVehicleCoroutine(DiagViewModel diagViewModel, VehicleInfo vehicleInfo, i2.d_2 continuation) {
        super(2, continuation);
        this.viewModel = diagViewModel;
        this.vehicle = vehicleInfo;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        A2.A_2 scope = (A2.A_2) obj;
        // Each g call builds a fresh instance through j and runs its body once.
        SelectVehicleCoroutine coroutine = (SelectVehicleCoroutine) j((i2.d_2) obj2, scope);
        e2.n_2 unit = e2.n_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final i2.d_2 j(i2.d_2 continuation, Object obj) {
        return new SelectVehicleCoroutine(this.viewModel, this.vehicle, continuation);
    }

    @Override
    public final Object l(Object obj) {
        boolean isKnownCar;
        ComposeUtilsKt.throwIfFailure(obj);
        // The vehicle and query are set before refreshSession and the screen change, so both see
        // the new selection.
        this.viewModel.vehicle.setValue(this.vehicle);
        DiagViewModel diagViewModel = this.viewModel;
        String str = this.vehicle.voltage;
        diagViewModel.query.setValue(str);
        this.viewModel.queuedEvents.clear();
        // Demo mode never counts as a known car, so loading stays false.
        if (this.viewModel.demoMode) {
            isKnownCar = false;
        } else {
            GarageStore garage = this.viewModel.garage;
            String vin = this.vehicle.vin;
            // A null VIN is never known. Otherwise the VIN must pass the z2.h_2.A check and be a
            // key under "cars" in the stored garage.
            isKnownCar = vin != null && !z2.h_2.A(vin) && garage.read().getJSONObject("cars").has(vin);
        }
        this.viewModel.loading.setValue(Boolean.valueOf(isKnownCar));
        this.viewModel.refreshSession();
        this.viewModel.setScreens(f2.n_2.M(new Screen[]{Screen.CONNECT, Screen.VEHICLE}));
        // The old job gets a(null) before the field is overwritten, since its only reference is
        // lost afterwards.
        A2.k0_2 job = this.viewModel.watchJob;
        if (job != null) {
            job.a(null);
        }
        // Storing the new job lets the next selection stop it the same way.
        this.viewModel.watchJob = A2.D.s(androidx.lifecycle.M_2.i(this.viewModel), null, null, new ReadingWatcher(this.viewModel, null), 3);
        return e2.n_2.a;
    }
}
