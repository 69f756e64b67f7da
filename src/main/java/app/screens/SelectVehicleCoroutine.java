package app.screens;

import app.obd.VehicleInfo;

import app.holder.MultiTaskHolder;

import app.ui.util.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Selects a vehicle: resets the session state and restarts the reading watcher. */
public final class SelectVehicleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiagViewModel viewModel;
    public final VehicleInfo vehicle;

    public SelectVehicleCoroutine(DiagViewModel diagViewModel, VehicleInfo vehicleInfo, Continuation continuation) {
        super(2, continuation);
        this.viewModel = diagViewModel;
        this.vehicle = vehicleInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each invoke call builds a fresh instance through create and runs its body once.
        SelectVehicleCoroutine coroutine = (SelectVehicleCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectVehicleCoroutine(this.viewModel, this.vehicle, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean isKnownCar;
        kotlin.ResultKt.throwOnFailure(obj);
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
            MultiTaskHolder garage = this.viewModel.garage;
            String vin = this.vehicle.vin;
            // A null VIN is never known. Otherwise the VIN must not be blank (StringsKt.isBlank) and be a
            // key under "cars" in the stored garage.
            try {
                isKnownCar = vin != null && !StringsKt.isBlank(vin) && garage.loadRoot().getJSONObject("cars").has(vin);
            } catch (org.json.JSONException e) {
                // Rethrown unwrapped, as the garage store's own methods do.
                throw MultiTaskHolder.sneakyThrow(e);
            }
        }
        this.viewModel.loading.setValue(Boolean.valueOf(isKnownCar));
        this.viewModel.refreshSession();
        this.viewModel.setScreens(CollectionsKt.listOf(new Screen[]{Screen.CONNECT, Screen.VEHICLE}));
        // The old job gets cancel(null) before the field is overwritten, since its only reference is
        // lost afterwards.
        Job job = this.viewModel.watchJob;
        if (job != null) {
            job.cancel(null);
        }
        // Storing the new job lets the next selection stop it the same way.
        this.viewModel.watchJob = BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReadingWatcher(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
