package app.screens;

import app.obd.Event;
import app.obd.VehicleInfo;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Save of the garage_add dialog (kind 2): stores the connected car under its VIN with the name,
 * plate and notes typed in, together with the events recorded before it was in the garage.
 */
public final class ActionLambda implements Function3 {
    public final int kind;
    public final DiagViewModel viewModel;

    public ActionLambda(int kind, DiagViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object nameArg, Object plateArg, Object notesArg) {
        String name = (String) nameArg;
        String plate = (String) plateArg;
        String notes = (String) notesArg;
        Intrinsics.checkNotNullParameter(name, "n");
        Intrinsics.checkNotNullParameter(plate, "p");
        Intrinsics.checkNotNullParameter(notes, "no");
        DiagViewModel viewModel = this.viewModel;
        viewModel.setDialog(null);
        VehicleInfo vehicle = viewModel.getVehicle();
        // Without a VIN there is no key to store the car under.
        if (vehicle == null || vehicle.vin == null) {
            return Unit.INSTANCE;
        }
        List<Event> events;
        synchronized (viewModel.queuedEvents) {
            events = new ArrayList<>(viewModel.queuedEvents);
            viewModel.queuedEvents.clear();
        }
        viewModel.garage.saveCar(vehicle.vin, name, vehicle.make != null ? vehicle.make : "", plate, notes, events);
        viewModel.garageEnabled.setValue(Boolean.TRUE);
        viewModel.loadCars();
        return Unit.INSTANCE;
    }
}
