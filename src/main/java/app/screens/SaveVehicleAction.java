package app.screens;

import app.obd.Car;

import K.c0_2;
import f2.v_2;
import e2.n_2;
import r2.i_2;

public final class SaveVehicleAction implements q2.f_2 {
    public final c0_2 savingState;
    public final DiagViewModel viewModel;
    public final Car vehicleForm;

    public SaveVehicleAction(DiagViewModel diagViewModel, Car car, c0_2 savingState) {
        this.viewModel = diagViewModel;
        this.vehicleForm = car;
        this.savingState = savingState;
    }

    @Override
    public final Object f(Object nameArg, Object plateArg, Object notesArg) {
        String name = (String) nameArg;
        String plate = (String) plateArg;
        String notes = (String) notesArg;
        i_2.e(name, "n");
        i_2.e(plate, "p");
        i_2.e(notes, "no");
        // The saving flag is cleared before the garage write. The cars are then reloaded so the
        // list shows the new name, plate and notes.
        this.savingState.setValue(false);
        // The form's VIN is the key, and the fourth argument is always passed empty.
        this.viewModel.garage.n(this.vehicleForm.vin, name, "", plate, notes, v_2.e);
        this.viewModel.loadCars();
        return n_2.a;
    }
}
