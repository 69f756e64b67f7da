/*
 * Three-argument callback for the vehicle form. It takes name, plate and notes, closes the form by
 * setting savingState to false, saves the car under the form's VIN and then reloads the car list.
 */
package app.screens;

import app.obd.Car;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SaveVehicleAction implements Function3 {
    public final MutableState savingState;
    public final DiagViewModel viewModel;
    public final Car vehicleForm;

    public SaveVehicleAction(DiagViewModel diagViewModel, Car car, MutableState savingState) {
        this.viewModel = diagViewModel;
        this.vehicleForm = car;
        this.savingState = savingState;
    }

    @Override
    public final Object invoke(Object nameArg, Object plateArg, Object notesArg) {
        String name = (String) nameArg;
        String plate = (String) plateArg;
        String notes = (String) notesArg;
        // A null name, plate or notes throws here, before any state changes.
        Intrinsics.checkNotNullParameter(name, "n");
        Intrinsics.checkNotNullParameter(plate, "p");
        Intrinsics.checkNotNullParameter(notes, "no");
        this.savingState.setValue(false);
        // The third argument is always an empty string and the last an empty list; only name,
        // plate and notes come from the caller.
        this.viewModel.garage.saveCar(this.vehicleForm.vin, name, "", plate, notes, CollectionsKt.emptyList());
        this.viewModel.loadCars();
        return Unit.INSTANCE;
    }
}
